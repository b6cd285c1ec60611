/*
 * onCreate unpacks one string list, passed as the "details" extra, into fields by fixed index. It
 * then wires each button to a listener object that gets this activity and reads those fields and
 * views back from it. Media buttons stay hidden unless at least one of their URLs is non-empty,
 * and the earlier-answer block hides only when it has neither text nor media. Search filters
 * detailLines into a new list and never changes it. A picked video arrives through
 * onActivityResult into attachmentPath, and the connectivity receiver is registered only between
 * onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.translate.TranslatorProvider;
import app.translate.impl.LanguageCodes;
import app.translate.impl.Translator;
import app.translate.impl.TranslatorOptions;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * KVK head: one farmer query (the "details" row of head_query_list, order in QueryResponseListener)
 * with its media, the earlier answer, a search in its details, translation into Bengali, the reply
 * (text and an optional video) and forwarding to a specialist.
 */
public class head_query_details_and_reply extends AppCompatActivity {
    /**
     * Kept whole because other listeners read entries from it directly, such as
     * TranslateQueryClickListener with entry 2.
     */
    ArrayList<String> details;
    String queryId;
    // the farmer's images, audios and videos (image_1..3, audio_1..3, video_1..3)
    String imageView1, imageView2, imageView3;
    String firstAudio, secondAudio, thirdAudio;
    String videoPath, videoTitle, videoDescription;
    // the earlier answer's media (scientist_image, scientist_audio, scientist_video) and text
    String queryImage, audioPath, videoUrl;
    String replyValue;
    /**
     * Starts empty and is set only when a video pick succeeds.
     */
    String attachmentPath = "";
    /**
     * Spinner entries; position 0 is a prompt, not a language.
     */
    List<String> languages = Arrays.asList("Select language", "Bengali");
    int languageFlag = 0;
    /**
     * The four labelled query lines that both the list and search work from.
     */
    List<String> detailLines = new ArrayList<>();
    ArrayAdapter<String> queryAdapter;
    TextView queryText, resultText, earlierAnswer, attachmentName;
    EditText questionText, replyText;
    ListView queryList;
    View replyLayout, replyPanel, attachmentView, bengaliView;
    /**
     * One receiver instance per activity, so the register in onStart and the unregister in onStop
     * act on the same object.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_query_details_reply);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        // details must have at least 20 entries, or one of the get calls below throws
        // IndexOutOfBoundsException; a null entry throws NullPointerException at the first isEmpty
        // below.
        details = (ArrayList<String>) getIntent().getExtras().get("details");
        queryId = details.get(0);
        imageView1 = details.get(4);
        imageView2 = details.get(5);
        imageView3 = details.get(6);
        // The video triple sits at 7 to 9, ahead of the audios at 10 to 12, so these indices do
        // not follow the field declaration order.
        videoPath = details.get(7);
        videoTitle = details.get(8);
        videoDescription = details.get(9);
        firstAudio = details.get(10);
        secondAudio = details.get(11);
        thirdAudio = details.get(12);
        // Entry 3 is the earlier reply text; entries 13 to 16 feed detailLines further down, and
        // 17 to 19 are the answer media.
        replyValue = details.get(3);
        queryImage = details.get(17);
        videoUrl = details.get(18);
        audioPath = details.get(19);

        queryText = (TextView) findViewById(R.id.query_text);
        queryText.setText(details.get(2));
        Spinner languageSpinner = (Spinner) findViewById(R.id.language_spinner);
        languageSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, languages));
        languageSpinner.setOnItemSelectedListener(new LanguageSpinnerListener(this));
        bengaliView = findViewById(R.id.translate_query);
        // The translate view starts hidden, and nothing in this file makes it visible again.
        bengaliView.setVisibility(View.GONE);
        bengaliView.setOnClickListener(new TranslateQueryClickListener(this));

        // Example: with only image 2 set, and entries 4 and 6 empty, the images button still
        // shows, because one non-empty URL is enough.
        showIfAny(R.id.query_images, new QueryImageClickListener(this), imageView1, imageView2, imageView3);
        showIfAny(R.id.query_audio, new AudioListClickListener(this), firstAudio, secondAudio, thirdAudio);
        // The video button also shows when only a title or description is present, since all three
        // strings count.
        showIfAny(R.id.query_video, new ViewVideoClickListener(this), videoPath, videoTitle, videoDescription);

        replyLayout = findViewById(R.id.reply_layout);
        earlierAnswer = (TextView) findViewById(R.id.earlier_answer);
        earlierAnswer.setText(replyValue);
        showIfAny(R.id.answer_image, new OpenImageQueryClickListener(this), queryImage);
        showIfAny(R.id.answer_audio, new AudioQueryClickListener2(this), audioPath);
        showIfAny(R.id.answer_video, new OpenVideoClickListener2(this), videoUrl);
        findViewById(R.id.clear_answer).setOnClickListener(new ClearReplyListener(this));
        // Any one of reply text, image, audio or video keeps the block visible; all four empty
        // hides it.
        replyLayout.setVisibility(replyValue.isEmpty() && queryImage.isEmpty() && audioPath.isEmpty() && videoUrl.isEmpty() ? View.GONE : View.VISIBLE);

        // Each line carries its label, so a search for "area" matches the problem-area line
        // whatever its value.
        detailLines.add("Main problem: " + details.get(13));
        detailLines.add("Category item: " + details.get(14));
        detailLines.add("Problem area: " + details.get(15));
        detailLines.add("Language: " + details.get(16));
        // search sets a new adapter on queryList each time, so after any search queryAdapter is no
        // longer the one the list shows.
        queryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, detailLines);
        queryList = (ListView) findViewById(R.id.query_detail_list);
        queryList.setAdapter(queryAdapter);
        questionText = (EditText) findViewById(R.id.search_query);
        questionText.addTextChangedListener(new SearchTextWatcher(this));
        resultText = (TextView) findViewById(R.id.search_result);

        replyPanel = findViewById(R.id.reply_panel);
        replyText = (EditText) findViewById(R.id.reply_text);
        attachmentView = findViewById(R.id.attachment);
        // No attachment at start; onActivityResult shows this view once a video is picked.
        attachmentView.setVisibility(View.GONE);
        attachmentName = (TextView) findViewById(R.id.attachment_name);
        attachmentName.setOnClickListener(new ClearQueryClickListener2(this));
        findViewById(R.id.remove_attachment).setOnClickListener(new ClearQueryClickListener(this));
        findViewById(R.id.select_video).setOnClickListener(new SelectVideoClickListener(this));
        findViewById(R.id.submit_answer).setOnClickListener(new SubmitSolutionClickListener(this));
        findViewById(R.id.reset_reply).setOnClickListener(new QueryResetClickListener(this));
        findViewById(R.id.forward_query).setOnClickListener(new ForwardClickListener(this));
    }

    /** Shows the button with the listener only when one of the URLs is set. */
    void showIfAny(int id, View.OnClickListener listener, String... urls) {
        Button button = (Button) findViewById(id);
        button.setOnClickListener(listener);
        // The button is hidden first and only ever switched to visible in the loop, so URL order
        // does not matter; with no URLs passed it stays hidden, and a null URL throws at isEmpty.
        button.setVisibility(View.GONE);
        for (String url : urls) {
            if (!url.isEmpty()) {
                button.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Lists the detail lines that contain the text, and how many they are. */
    public void search(String constraint) {
        // Matching is case-insensitive, with both sides lower-cased in the default locale.
        // Example: "PROBLEM" matches "Main problem: …" and "Problem area: …", so resultText reads
        // "2 found". An empty string matches all four lines, since every string contains "".
        ArrayList<String> found = new ArrayList<>();
        for (String line : detailLines) {
            if (line.toLowerCase().contains(constraint.toLowerCase())) {
                found.add(line);
            }
        }
        // A new adapter on a new list leaves detailLines untouched, so every later search still
        // sees all four lines.
        queryList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, found));
        resultText.setText(found.size() + " found");
    }

    /** The query is English: translates it into Bengali (languageFlag 1) once the model is downloaded. */
    public void handleEnglishText(String text) {
        // The target is always Bengali with English as source, whatever the spinner shows.
        TranslatorOptions options = new TranslatorOptions.OptionsBuilder().setSourceLanguage(LanguageCodes.EN).setTargetLanguage(LanguageCodes.BN).build();
        Translator translator = TranslatorProvider.getDefaultInstance().newTranslator(options);
        // Nothing is translated until the download finishes. On success QueryDataLoadListener gets
        // the translator and the text; on failure DownloadErrorListener gets this activity.
        translator.downloadModels(new app.sdk.ml.common.model.DownloadConditions.Builder().build())
                .addOnSuccessListener(new QueryDataLoadListener(this, translator, text))
                .addOnFailureListener(new DownloadErrorListener(this));
    }

    /** Request 2 (SelectVideoClickListener): the picked video becomes the reply's attachment. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick, or a result without data or a URI leaves the
        // current attachment as it was.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // Only the URI string is kept for upload; the label shows the URI's last path segment.
            attachmentPath = uri.toString();
            attachmentName.setText(uri.getLastPathSegment());
            attachmentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar7, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_logout:
                // The login screen is started first, then the stored username and password are
                // removed from the shared preferences that PrefsHolder names. commit writes
                // synchronously, so both keys are gone when this method returns.
                startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                break;
            case R.id.action_home:
                startActivity(new Intent(this, kvk_head_new.class));
                break;
        }
        // True for every item, including ones not matched above, so no selection falls through to
        // the superclass.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop so broadcasts arrive only while the screen is
        // visible. The calls must stay paired, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
