/*
 * Composes a broadcast message with optional image, video, audio and PDF attachments. It sends the
 * message either to the ATARI ids passed in the "list" extra or to all ATARI. File picks come back
 * through onActivityResult, which checks each file's size and stores its content URI string; the
 * remove and send buttons use separate listener classes. At send time, encodeAttachments reads
 * each stored URI into a Base64 string, and sendToSelectedAtari or sendToAllAtari packs these with
 * the saved credentials and the message into one JSON body whose reply goes to
 * MessageSendCallback. A ConnectivityReceiver is active between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DDG_broadcast_message extends AppCompatActivity {
    EditText messageInput;
    Button sendButton, pickImageButton, pickAudioButton, pickVideoButton, pickPdfButton;
    ImageView audioPreview, videoPreview, imagePreview, pdfPreview;
    Button removeImageButton, removeVideoButton, removeAudioButton, removePdfButton;
    /**
     * atariIds holds the "list" extra and totalAtariIds the "total" extra, both read in onCreate.
     */
    ArrayList<String> atariIds, totalAtariIds;
    /**
     * An empty string means no attachment of that kind is chosen. onActivityResult sets these, and
     * encodeAttachments skips the empty ones.
     */
    String imageUri = "", audioUri = "", videoUri = "", pdfUri = "";
    /**
     * These stay empty until encodeAttachments reads the matching URI. An empty value is sent as
     * an empty JSON field.
     */
    String imageBase64 = "", audioBase64 = "", videoBase64 = "", pdfBase64 = "";
    ProgressDialog progressDialog;
    /**
     * A single instance is kept so that onStop unregisters the same object that onStart
     * registered.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();


    /**
     * Returns the size in whole kilobytes by counting the stream's bytes and dividing by 1024, so
     * 5,000 bytes give 4. If opening or counting throws, the exception is printed and 0 is
     * returned.
     */
    public long getFileSizeKb(Uri fileUri) {
        InputStream is;
        long fileSize = 0;
        try {
            is = getContentResolver().openInputStream(fileUri);
            fileSize = MediaPathUtils.countBytes(is);
            fileSize = fileSize / 1024;
            is.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileSize;
    }

    /**
     * Shows a spinner and encodes the attachments synchronously before building the body. The JSON
     * holds username, password, userid, message, an "atari_id" array and the four Base64 fields.
     * The post is asynchronous, and its reply goes to MessageSendCallback.
     */
    public void sendToSelectedAtari(ArrayList<String> atari_ids) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Sending message.");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        encodeAttachments();
        String username, password, image_string, audio_string, video_string;

        JSONObject object = new JSONObject();
        try {
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
            username = PrefsHolder.preferences.getString("username", "");
            password = PrefsHolder.preferences.getString("password", "");
            // Base64.DEFAULT wraps its output with line breaks. Removing "\n" leaves one unbroken
            // string for the JSON field.
            image_string = imageBase64.replaceAll("\n", "");
            audio_string = audioBase64.replaceAll("\n", "");
            video_string = videoBase64.replaceAll("\n", "");
            JSONArray atari_array = new JSONArray();
            // For example, ids ["4","7"] become [{"atari_id":"4"},{"atari_id":"7"}].
            for (int index = 0; index < atari_ids.size(); index++) {
                JSONObject object1 = new JSONObject();
                object1.put("atari_id", atari_ids.get(index));
                atari_array.put(object1);
            }
            object.put("username", username);
            object.put("password", password);
            object.put("userid", UserSession.userId);
            object.put("message", messageInput.getText().toString());
            object.put("atari_id", atari_array);
            object.put("image", image_string);
            object.put("video", video_string);
            object.put("audio", audio_string);
            object.put("pdf", pdfBase64.replaceAll("\n", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://backend.example/api/api/KMS" +
                "/Broadcast_multiple_atari");
        request.addJSONObjectBody(object);
        request.build().getAsJSONObject(new MessageSendCallback(this));
    }

    /**
     * For each attachment whose URI is non-empty, reads the whole content stream into memory and
     * replaces the matching Base64 field. Kinds with an empty URI keep whatever Base64 value they
     * already held. If reading throws an IOException, which includes FileNotFoundException, the
     * assignment is never reached and that field is left unchanged.
     */
    public void encodeAttachments() {
        if (!imageUri.isEmpty()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(imageUri));
                byte[] inputData = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                imageBase64 = "";
                imageBase64 = Base64.encodeToString(inputData, Base64.DEFAULT);
            } catch (IOException e) {
            }
        }

        if (!audioUri.isEmpty()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(audioUri));
                byte[] inputData = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                audioBase64 = "";
                audioBase64 = Base64.encodeToString(inputData, Base64.DEFAULT);
            } catch (IOException e) {
            }
        }

        if (!videoUri.isEmpty()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(videoUri));
                byte[] inputData = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                videoBase64 = "";
                videoBase64 = Base64.encodeToString(inputData, Base64.DEFAULT);
            } catch (IOException e) {
            }
        }

        if (!pdfUri.isEmpty()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(pdfUri));
                byte[] inputData = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                pdfBase64 = "";
                pdfBase64 = Base64.encodeToString(inputData, Base64.DEFAULT);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    long image_size = getFileSizeKb(uri);
                    // The limit is in kilobytes from getFileSizeKb, where integer division
                    // truncates. A file of 3,276,799 bytes gives 3199 and passes, while one of
                    // 3,276,800 bytes gives 3200 and is rejected.
                    if (image_size < 3200) {
                        imageUri = uri.toString();
                        imagePreview.setVisibility(View.VISIBLE);
                        removeImageButton.setVisibility(View.VISIBLE);
                        // Glide loads the content URI string into the preview asynchronously, so
                        // the method returns before the picture appears.
                        Glide.with(DDG_broadcast_message.this).load(imageUri).
                                into(imagePreview);
                    } else
                        Toast.makeText(this, "Image Size should be less than 3 MB.", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(this, "File not selected.", Toast.LENGTH_LONG).show();
                break;
            case 2:
                if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    long video_size = getFileSizeKb(uri);
                    if (video_size < 3200) {
                        videoUri = uri.toString();
                        videoPreview.setVisibility(View.VISIBLE);
                        removeVideoButton.setVisibility(View.VISIBLE);
                        Glide.with(DDG_broadcast_message.this).load(videoUri)
                                .into(videoPreview);
                        System.out.println(" video address :" + videoUri);
                    } else
                        Toast.makeText(this, "Video Size should be less than 3 MB.", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(this, "File not selected.", Toast.LENGTH_LONG).show();
                break;
            case 3:
                if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    long audio_size = getFileSizeKb(uri);
                    if (audio_size < 3200) {
                        audioUri = uri.toString();
                        // Audio gets no Glide load; only the fixed preview view is made visible.
                        audioPreview.setVisibility(View.VISIBLE);
                        removeAudioButton.setVisibility(View.VISIBLE);
                        System.out.println(" audio address :" + audioUri);
                    } else
                        Toast.makeText(this, "Audio size should be less than 3 MB.", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(this, "File not selected.", Toast.LENGTH_LONG).show();
                break;
            case 6:
                if (requestCode == 6 && resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    long pdfSize = getFileSizeKb(uri);
                    // PDFs have their own limit of 6200 KB, so files of up to 6,348,799 bytes are
                    // accepted.
                    if (pdfSize < 6200) {
                        pdfUri = uri.toString();
                        pdfPreview.setVisibility(View.VISIBLE);
                        removePdfButton.setVisibility(View.VISIBLE);
                        System.out.println(" pdf address :" + pdfUri);
                    } else
                        Toast.makeText(this, "Size should be less than 5 MB.", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(this, "Pdf file not selected.", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddg_broadcast_message);

        Toolbar toolbar3 = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar3);
        setTitle("");

        messageInput = findViewById(R.id.message);
        sendButton = findViewById(R.id.send);
        // The extras bundle and its "list" and "total" entries are read with no check, so the
        // launching screen must supply both.
        Bundle bundle = getIntent().getExtras();
        atariIds = (ArrayList<String>) bundle.get("list");
        totalAtariIds = (ArrayList<String>) bundle.get("total");

        pickImageButton = findViewById(R.id.image);
        pickAudioButton = findViewById(R.id.audio);
        pickVideoButton = findViewById(R.id.video);
        pickPdfButton = findViewById(R.id.select_pdf);

        audioPreview = findViewById(R.id.audio_image);
        videoPreview = findViewById(R.id.video_image);
        imagePreview = findViewById(R.id.image_view1);
        pdfPreview = findViewById(R.id.pdf_image);

        removeImageButton = findViewById(R.id.remove_image);
        removeVideoButton = findViewById(R.id.remove_video);
        removeAudioButton = findViewById(R.id.remove_audio);
        removePdfButton = findViewById(R.id.remove_pdf);

        // Every preview and remove button starts hidden and appears only once a file of that kind
        // is accepted in onActivityResult.
        imagePreview.setVisibility(View.GONE);
        videoPreview.setVisibility(View.GONE);
        audioPreview.setVisibility(View.GONE);
        pdfPreview.setVisibility(View.GONE);

        removeImageButton.setVisibility(View.GONE);
        removeVideoButton.setVisibility(View.GONE);
        removeAudioButton.setVisibility(View.GONE);
        removePdfButton.setVisibility(View.GONE);

        removeImageButton.setOnClickListener(new RemoveImageClickListener(this));
        removeVideoButton.setOnClickListener(new ClearBroadcastClickListener(this));
        removeAudioButton.setOnClickListener(new BroadcastClearListener(this));
        removePdfButton.setOnClickListener(new ClearSelectionClickListener(this));
        sendButton.setOnClickListener(new SelectAllClickListener2(this));
        pickImageButton.setOnClickListener(new PickImageClickListener(this));
        pickAudioButton.setOnClickListener(new PickAudioClickListener(this));
        pickVideoButton.setOnClickListener(new PickVideoClickListener(this));
        pickPdfButton.setOnClickListener(new PickPdfClickListener(this));
    }

    //********************************************************************* menu bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu: add items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar18, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // logout: clear the stored credentials and open the login screen
        if (item.getItemId() == R.id.action_logout) {
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
            final SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            // The credentials are removed synchronously before the login screen is started.
            editor.commit();
            startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
        }
        // Returns true for every item, so menu items other than logout are consumed and nothing
        // happens for them.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        //*********************************************************** register connection status listener
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // CONNECTIVITY_ACTION broadcasts reach the receiver only while the activity is started,
        // because it is removed again in onStop.
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Builds the same body as sendToSelectedAtari, but with no atari_id key, and posts it to the
     * broadcast-to-all endpoint. The reply goes to the same MessageSendCallback.
     */
    public void sendToAllAtari() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Sending message.");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        encodeAttachments();
        String username, password, image_string, video_string, audio_string;

        JSONObject object = new JSONObject();
        try {
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
            username = PrefsHolder.preferences.getString("username", "");
            password = PrefsHolder.preferences.getString("password", "");
            image_string = imageBase64.replaceAll("\n", "");
            video_string = videoBase64.replaceAll("\n", "");
            audio_string = audioBase64.replaceAll("\n", "");
            final String pdf_base64 = pdfBase64.replaceAll("\n", "");

            object.put("username", username);
            object.put("password", password);
            object.put("userid", UserSession.userId);
            object.put("message", messageInput.getText().toString());
            object.put("image", image_string);
            object.put("video", video_string);
            object.put("audio", audio_string);
            object.put("pdf", pdf_base64);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://backend.example/api/api/KMS" +
                "/broadcast_message_all");
        request.addJSONObjectBody(object);
        request.build().getAsJSONObject(new MessageSendCallback(this));
    }

    /**
     * Returns false and shows a toast only when the message text is empty. The text is not
     * trimmed, so a message made only of spaces passes, and attachments are not checked.
     */
    public boolean validateMessage() {
        if (messageInput.getText().toString().isEmpty()) {
            Toast.makeText(this, "Message can not be empty.",
                    Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
}
