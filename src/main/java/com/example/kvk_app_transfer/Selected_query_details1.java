/*
 * Shows one submitted query read-only. onCreate takes an ordered list of strings from the
 * "details" extra, writes its text entries into disabled fields, and shows the image, video and
 * audio buttons for the question and the solution only where the matching entries are non-empty.
 * Labels come from the array chosen by UserSession.language. The menu leads home to the profile
 * screen or logs out by clearing stored credentials. A connectivity receiver is registered in
 * onStart and removed in onStop, so those two calls must stay paired.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class Selected_query_details1 extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Label views whose texts come from labels[0] to labels[5].
     */
    TextView headingLabel,commodityTypeLabel,commodityNameLabel,problemAreaLabel,descriptionLabel,solutionLabel;
    TextView solutionTextView;
    /**
     * Hold the query's values from detailsList; they are disabled once filled, so they act as
     * display only.
     */
    TextView queryTypeEdit,problemAreaEdit,commodityNameEdit,descriptionEdit,commodityTypeEdit;
    Button goToImageButton,goToVideoButton,goToAudioButton,imageSolutionButton,videoSolutionButton,audioSolutionButton;
    CardView solutionCardView,questionCardView;
    /**
     * Set from entry 15 of the details list in onCreate.
     */
    String queryNumber;
    ArrayList<String> detailsList;
    /**
     * Copy of one language array chosen in onCreate; it is null until then.
     */
    String[] labels;
    /**
     * Every language array has ten entries in the same order: heading, commodity type, commodity
     * name, problem area, description, solution, then the image, video, audio and pdf texts.
     */
    String[] englishLabels = new String[]{"QUERY DETAILS","COMMODITY TYPE","COMMODITY NAME","PROBLEM AREA","DESCRIPTION", "SOLUTION", "Image", "Video", "Audio", "Pdf"};
    String[] hindiLabels = new String[]{"समस्या विवरण", "कमोडिटी प्रका:", "वस्तु का नाम", "समस्या क्षेत्र", "विवरण", "उपाय", "चित्र","वीडियो","ऑडियो","पीडीएफ"};
    String[] bengaliLabels = new String[]{"প্রশ্নের বিবরণ", "পণ্য টাইপ ", "পণ্য নাম ", "সমস্যা এলাকা", "বর্ণনা", "সমাধান", "ভাবমূর্তি", "ভিডিও", "অডিও","পিডিএফ"};
    String[] tamilLabels = new String[]{"வினவல் விவரங்கள்", "பொருட்கள் வகை", "பொருட்களின் பெயர்", "சிக்கல் பகுதி", "விளக்கம்", "தீர்வு", "படத்தை", "\u0b95\u0bbe\u0ba3\u0bc6\u0bbe\u0bb3\u0bbf", "\u0b86\u0b9f\u0bbf\u0baf\u0bc7\u0bbe","பிடிஎஃப்"};
    String[] gujaratiLabels = new String[]{"ક્વેરી વિગતો", "કોમોડિટી પ્રકાર", "કોમોડિટી નામ", "તકલીફ વિસ્તાર", "વર્ણન", "સોલ્યુશન", "છબી", "વિડિઓ", "ઑડિઓ","પીડીએફ"};
    String[] kannadaLabels = new String[]{"ಪ್ರಶ್ನೆ ವಿವರಗಳು", "ವಾಣಿಜ್ಯ ಪ್ರಕಾರ", "ವಾಣಿಜ್ಯ ಹೆಸರು", "ಸಮಸ್ಯೆ ಪ್ರದೇಶ", "ವಿವರಣೆ", "ಪರಿಹಾರಗಳು", "ಚಿತ್ರ", "ವೀಡಿಯೊ", "ಆಡಿಯೋ","ಪಿಡಿಎಫ್"};
    String[] marathiLabels = new String[]{"चौकशी तपशील", "कमोडिटी प्रकार", "कमोडिटी नाव", "समस्या क्षेत्र", "वर्णन", "उपाय","प्रतिमा","व्हिडिओ","ऑडिओ","पीडीएफ"};
    String[] teluguLabels = new String[]{"ప్రశ్న వివరాలు", "కమోడిటీ టైప్", "వాణిజ్య పేరు", "సమస్య ప్రాంతం", "వివరణ", "పరిష్కారం","చిత్రం","వీడియో","ఆడియో","పిడిఎఫ్ ఫైల్"};
    /**
     * Created with the activity and reused for each onStart and onStop pair.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_query_details1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The tests are independent, so the last match wins. With no match, labels stays null, and
        // the setText calls further down need one of these eight names to match exactly, with
        // English capitalised here.
        if(UserSession.language.equals("English")) {labels = englishLabels.clone();}
        if(UserSession.language.equals("Hindi")) {labels = hindiLabels.clone();}
        if(UserSession.language.equals("Bengali")) {labels = bengaliLabels.clone();}
        if(UserSession.language.equals("Tamil")) {labels = tamilLabels.clone();}
        if(UserSession.language.equals("Gujarati")) {labels = gujaratiLabels.clone();}
        if(UserSession.language.equals("Kannada")) {labels = kannadaLabels.clone();}
        if(UserSession.language.equals("Marathi")) {labels = marathiLabels.clone();}
        if(UserSession.language.equals("Telugu")) {labels = teluguLabels.clone();}
        // The details list is positional: 0 query type, 1 commodity type, 2 commodity name, 3
        // problem area, 4 to 6 images, 7 to 9 videos, 10 to 12 audio, 13 pdf, 14 description, 15
        // query number and 16 to 18 solution media, so it needs at least 19 entries.
        Bundle bundle=getIntent().getExtras();
        detailsList = (ArrayList<String>) bundle.get("details");
        queryNumber = detailsList.get(15);
        goToImageButton=(Button)findViewById(R.id.go_to_image);
        goToVideoButton=(Button)findViewById(R.id.go_to_video);
        goToAudioButton=(Button)findViewById(R.id.go_to_audio);
        imageSolutionButton=(Button)findViewById(R.id.image_solution);
        videoSolutionButton=(Button)findViewById(R.id.video_solution);
        audioSolutionButton=(Button)findViewById(R.id.audio_solution);
        // The solution buttons and both cards start hidden, and each is shown below only when its
        // entry is non-empty, so a query with no media at all shows neither card.
        imageSolutionButton.setVisibility(View.GONE);
        videoSolutionButton.setVisibility(View.GONE);
        audioSolutionButton.setVisibility(View.GONE);
        solutionCardView = (CardView)findViewById(R.id.card_view_solution);
        questionCardView = (CardView)findViewById(R.id.card_view_question);
        solutionTextView=(TextView)findViewById(R.id.text_view_solution);
        solutionCardView.setVisibility(View.GONE);
        questionCardView.setVisibility(View.GONE);
        // Entries 16 to 18 hold the image, video and audio of the solution
        if(!detailsList.get(16).isEmpty()){imageSolutionButton.setVisibility(View.VISIBLE);solutionCardView.setVisibility(View.VISIBLE);}
        if(!detailsList.get(17).isEmpty()){videoSolutionButton.setVisibility(View.VISIBLE);solutionCardView.setVisibility(View.VISIBLE);}
        if(!detailsList.get(18).isEmpty()){audioSolutionButton.setVisibility(View.VISIBLE);solutionCardView.setVisibility(View.VISIBLE);}

        headingLabel=(TextView)findViewById(R.id.textView7);
        commodityTypeLabel=(TextView)findViewById(R.id.textView11);
        commodityNameLabel=(TextView)findViewById(R.id.textView13);
        problemAreaLabel=(TextView)findViewById(R.id.textView14);
        descriptionLabel=(TextView)findViewById(R.id.textView16);
        solutionLabel=(TextView)findViewById(R.id.textView17);
        // Button texts use indices 6 to 8 and the heading and field labels use 0 to 5.
        goToImageButton.setText(labels[6]);
        goToVideoButton.setText(labels[7]);
        goToAudioButton.setText(labels[8]);
        headingLabel.setText(labels[0]);
        commodityTypeLabel.setText(labels[1]);
        commodityNameLabel.setText(labels[2]);
        problemAreaLabel.setText(labels[3]);
        descriptionLabel.setText(labels[4]);
        solutionLabel.setText(labels[5]);
        // Each of the six buttons gets its own listener, built with this activity.
        goToImageButton.setOnClickListener(new ImageDetailsClickListener(this ));
        goToVideoButton.setOnClickListener(new OpenVideoClickListener3(this ));
        goToAudioButton.setOnClickListener(new DetailsClickListener(this ));
        imageSolutionButton.setOnClickListener(new OpenImageDetailsListener(this ));
        videoSolutionButton.setOnClickListener(new VideoSolutionClickListener(this ));
        audioSolutionButton.setOnClickListener(new AudioSolutionClickListener(this ));
        commodityNameEdit=(TextView)findViewById(R.id.editText50);
        problemAreaEdit=(TextView)findViewById(R.id.editText51);
        commodityTypeEdit=(TextView)findViewById(R.id.editText52);
        descriptionEdit=(TextView)findViewById(R.id.editText53);
        queryTypeEdit=(TextView)findViewById(R.id.editText54);
        // Entry 0 goes to queryTypeEdit and entry 14 to descriptionEdit, following the positional
        // layout above.
        commodityNameEdit.setText(detailsList.get(2));
        problemAreaEdit.setText(detailsList.get(3));
        commodityTypeEdit.setText(detailsList.get(1));
        descriptionEdit.setText(detailsList.get(14));
        queryTypeEdit.setText(detailsList.get(0));
        // These entries decide only which question buttons become visible below.
        String image1=detailsList.get(4);
        String image2=detailsList.get(5);
        String image3=detailsList.get(6);
        String video1=detailsList.get(7);
        String video2=detailsList.get(8);
        String video3=detailsList.get(9);
        String audio1=detailsList.get(10);
        String audio2=detailsList.get(11);
        String audio3=detailsList.get(12);
        String pdf=detailsList.get(13);
        // Disabling makes the fields display-only; their text colour is then set to black so the
        // content reads as normal text.
        commodityNameEdit.setEnabled(false);
        problemAreaEdit.setEnabled(false);
        commodityTypeEdit.setEnabled(false);
        descriptionEdit.setEnabled(false);
        queryTypeEdit.setEnabled(false);
        problemAreaEdit.setTextColor(Color.BLACK);
        commodityNameEdit.setTextColor(Color.BLACK);
        commodityTypeEdit.setTextColor(Color.BLACK);
        descriptionEdit.setTextColor(Color.BLACK);
        queryTypeEdit.setTextColor(Color.BLACK);
        // All three question buttons start hidden, and any non-empty slot of a kind reveals that
        // button and the question card. For example, if only entry 8 (the second video) is
        // non-empty, only the video button and the card appear.
        goToImageButton.setVisibility(View.GONE);goToVideoButton.setVisibility(View.GONE);goToAudioButton.setVisibility(View.GONE);
        if(!image1.isEmpty()){questionCardView.setVisibility(View.VISIBLE);goToImageButton.setVisibility(View.VISIBLE);}
        if(!image2.isEmpty()){questionCardView.setVisibility(View.VISIBLE);goToImageButton.setVisibility(View.VISIBLE);}
        if(!image3.isEmpty()){questionCardView.setVisibility(View.VISIBLE);goToImageButton.setVisibility(View.VISIBLE);}
        if(!video1.isEmpty()){questionCardView.setVisibility(View.VISIBLE);goToVideoButton.setVisibility(View.VISIBLE);}
        if(!video2.isEmpty()){questionCardView.setVisibility(View.VISIBLE);goToVideoButton.setVisibility(View.VISIBLE);}
        if(!video3.isEmpty()){questionCardView.setVisibility(View.VISIBLE);goToVideoButton.setVisibility(View.VISIBLE);}
        if(!audio1.isEmpty()){questionCardView.setVisibility(View.VISIBLE);goToAudioButton.setVisibility(View.VISIBLE);}
        if(!audio2.isEmpty()){questionCardView.setVisibility(View.VISIBLE);goToAudioButton.setVisibility(View.VISIBLE);}
        if(!audio3.isEmpty()){questionCardView.setVisibility(View.VISIBLE);goToAudioButton.setVisibility(View.VISIBLE);}



    }
    /**
     * Inflates this screen's menu, which holds the home and logout actions handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.selectedquerydetail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every selection returns true, including items not handled here, so no selection is passed on
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent;
        switch (item.getItemId()) {
            // Home passes the session's user, district and organisation ids to the profile screen
            // as extras.
            case R.id.action_home:
                intent = new Intent(this, profile.class);
                intent.putExtra("id", UserSession.userId);
                intent.putExtra("district_code", UserSession.districtCode);
                intent.putExtra("organization_id", UserSession.organizationId);
                startActivity(intent);
                return true;
            // Logout fetches the shared preferences again and removes only the saved username and
            // password. commit writes before returning, so the removal is stored before the login
            // screen starts.
            case R.id.action_logout:
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                intent = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent);
                return true;
        }
        return true;
    }
    /**
     * Listens for connectivity broadcasts only while the screen is started; the same receiver
     * object is registered here and removed in onStop.
     */
    @Override
    public void onStart(){
        super.onStart();
        IntentFilter intentFilter= new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }
    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so this
     * relies on the matching registration in onStart.
     */
    @Override
    public void onStop(){
        super.onStop();
        this.unregisterReceiver(connectivityReceiver);
    }
}
