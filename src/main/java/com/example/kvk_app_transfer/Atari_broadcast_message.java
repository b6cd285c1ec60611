/*
 * Lets the user write a message, attach at most one image, one video and one audio file, and post
 * them with a list of KVK ids to the broadcast_message_by_atari endpoint. The ids arrive in the
 * launching intent's "list" extra. onActivityResult stores each picked file's URI as a string once
 * the file passes the size check. broadcastMessage then calls encodeAttachments, which turns each
 * stored URI into a Base64 string just before the JSON body is built and posted.
 * BroadcastMessageCallback gets the reply, and a connectivity receiver is registered in onStart
 * and unregistered in onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

import com.icar.iasri.kvkapp.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Atari_broadcast_message extends AppCompatActivity
{
    EditText messageInput;
    Button sendButton, imageButton, audioButton, videoButton, removeImageButton, removeVideoButton, removeAudioButton;
    ProgressDialog progressDialog;
    /**
     * Holds the KVK ids read from the "list" extra in onCreate.
     */
    ArrayList<String> receivedList;
    /**
     * An empty URI string means no attachment of that kind, and encodeAttachments then leaves the
     * matching Base64 string untouched; all six strings start empty.
     */
    String imageUri = "", audioUri = "", videoUri = "", imageBase64 = "", audioBase64 = "", videoBase64 = "";
    ImageView imagePreview, audioPreview, videoPreview;
    /**
     * Created with the activity but registered only between onStart and onStop.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Returns the size of the stream's content, in whole kilobytes rounded down. For example, 3,276,800
     * bytes gives 3200. Returns 0 when the URI cannot be opened or read.
     */
    public long getFileSizeKb(Uri path)
    {
        // Stays 0 when opening or reading fails, so an unreadable URI passes the caller's
        // under-3200 KB check.
        long size = 0;
        try {
            InputStream in = getContentResolver().openInputStream(path);
            size = MediaPathUtils.countBytes(in);
            // Integer division drops the remainder: 3,276,799 bytes gives 3199 and passes the size
            // check, while 3,276,800 gives 3200 and fails it.
            size = size / 1024;
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Builds one JSON body and posts it asynchronously. The body holds the stored username and
     * password, UserSession.userId, the message text, a kvk_id array with one object per list
     * entry, and the three attachments. The spinner cannot be cancelled and the send button is
     * disabled, so the user cannot start a second send. Nothing in this method closes the dialog
     * or re-enables the button.
     */
    public void broadcastMessage(ArrayList<String> list)
    {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Sending Request ");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        sendButton.setEnabled(false);

        JSONArray kvkArray = new JSONArray();
        JSONObject jsonRequest = new JSONObject();
        try {
            // For example, a list of "12" and "40" becomes [{"kvk_id":"12"},{"kvk_id":"40"}].
            for (int i = 0; i < list.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("kvk_id", list.get(i));
                kvkArray.put(obj);
            }
            // Must run before the Base64 fields are read below, since it is what fills them from
            // the stored URIs.
            encodeAttachments();
            // Credentials come from the private preference file named by
            // PrefsHolder.preferenceName; a missing key gives an empty string.
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);

            String username = PrefsHolder.preferences.getString("username", "");
            String password = PrefsHolder.preferences.getString("password", "");
            // Base64.DEFAULT wraps its output with line breaks; removing them sends each
            // attachment as one unbroken string.
            String trimmedImageString = imageBase64.replaceAll("\n", "");
            String trimmedAudioString = audioBase64.replaceAll("\n", "");
            String trimmedVideoString = videoBase64.replaceAll("\n", "");

            jsonRequest.put("username", username);
            jsonRequest.put("password", password);
            jsonRequest.put("userid", UserSession.userId);
            jsonRequest.put("message", messageInput.getText().toString());
            jsonRequest.put("kvk_id", kvkArray);
            jsonRequest.put("image", trimmedImageString);
            jsonRequest.put("audio", trimmedAudioString);
            jsonRequest.put("video", trimmedVideoString);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://portal.example/api/api/KMS/broadcast_message_by_atari");
        request.addJSONObjectBody(jsonRequest);

        // The reply goes to BroadcastMessageCallback, which is given this activity.
        request.build().getAsJSONObject(new BroadcastMessageCallback(this));
    }

    /*
     * Reads the selected files and stores them as Base64 strings
     * */
    public void encodeAttachments()
    {
        // Each attachment has its own try block, so a read failure on one leaves its Base64 string
        // as it was while the others are still encoded. The whole file is held in memory, then
        // again as Base64, which is about a third larger.
        if (!imageUri.isEmpty())
        {
            try
            {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(imageUri));
                byte[] imageData = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                imageBase64 = "";
                imageBase64 = Base64.encodeToString(imageData, Base64.DEFAULT);

            } catch (IOException e){

            }
        }
        if (!audioUri.isEmpty())
        {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(audioUri));
                byte[] fileByte = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                audioBase64 = "";
                audioBase64 = Base64.encodeToString(fileByte, Base64.DEFAULT);
            }catch (IOException e)
            {

            }
        }
        if (!videoUri.isEmpty())
        {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(videoUri));
                byte[] fileByte = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                videoBase64 = "";
                videoBase64 = Base64.encodeToString(fileByte, Base64.DEFAULT);

            }catch (IOException e)
            {

            }
        }

    }

    /**
     * Request code 1 is the image picker, 2 the video picker and 3 the audio picker. For each, an
     * OK result with data under 3200 KB stores the URI string and shows the preview and its remove
     * button; image and video previews are loaded through Glide. An oversized file shows a size
     * message instead. The inner break leaves the switch in both cases, so "File not selected."
     * appears only when the result is not OK or no data came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch(requestCode)
        {
            case 1:
                if(requestCode == 1)
                {
                    //data passed
                    if(resultCode == RESULT_OK)
                    {
                        if (data != null)
                        {
                            Uri selectedImage = data.getData();
                            long image_size;
                            image_size = getFileSizeKb(selectedImage);
                            // A 3 MB file of 3,145,728 bytes is 3072 KB and is accepted; anything
                            // up to 3199 whole KB passes.
                            if(image_size < 3200)
                            {
                                imageUri = selectedImage.toString();
                                imagePreview.setVisibility(View.VISIBLE);
                                removeImageButton.setVisibility(View.VISIBLE);
                                Glide
                                        .with(this)
                                        .load(imageUri)
                                        .into(imagePreview);
                            }
                            else
                                MessageUtil.showMessage(this, "Image Size should be less than 3 MB.");
                            break;
                        }
                    }
                }
                MessageUtil.showMessage(this, "File not selected.");
                break;
            case 2:
                if(requestCode == 2)
                {
                    //data passed
                    if(resultCode == RESULT_OK)
                    {
                        if (data != null)
                        {
                            Uri selectedImage = data.getData();
                            long image_size;
                            image_size = getFileSizeKb(selectedImage);
                            if(image_size < 3200)
                            {
                                videoUri = selectedImage.toString();
                                videoPreview.setVisibility(View.VISIBLE);
                                removeVideoButton.setVisibility(View.VISIBLE);
                                Glide
                                        .with(this)
                                        .load(videoUri)
                                        .into(videoPreview);
                            }
                            else
                                MessageUtil.showMessage(this, "Video Size should be less than 3 MB.");
                            break;
                        }
                    }
                }
                MessageUtil.showMessage(this, "File not selected.");
                break;
            case 3:
                if(requestCode == 3)
                {
                    //data passed
                    if(resultCode == RESULT_OK)
                    {
                        if (data != null)
                        {
                            Uri selectedImage = data.getData();
                            long image_size;
                            image_size = getFileSizeKb(selectedImage);
                            if(image_size < 3200)
                            {
                                // Audio gets no Glide load, so audioPreview shows whatever its
                                // layout defines.
                                audioUri = selectedImage.toString();
                                audioPreview.setVisibility(View.VISIBLE);
                                removeAudioButton.setVisibility(View.VISIBLE);

                            }
                            else
                                MessageUtil.showMessage(this, "Audio size should be less than 3 MB.");
                            break;
                        }
                    }
                }
                MessageUtil.showMessage(this, "File not selected.");
                break;

            default: break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atari_broadcast_message2);

        Toolbar appToolBar=findViewById(R.id.toolbar);
        setSupportActionBar(appToolBar);
        setTitle("");

        messageInput = findViewById(R.id.message);
        sendButton = findViewById(R.id.send);
        imageButton = findViewById(R.id.image);
        audioButton = findViewById(R.id.audio);
        videoButton = findViewById(R.id.video);
        audioPreview = findViewById(R.id.audio_image);
        videoPreview = findViewById(R.id.video_image);
        imagePreview = findViewById(R.id.image_view1);
        removeImageButton = findViewById(R.id.remove_image);
        removeVideoButton = findViewById(R.id.remove_video);
        removeAudioButton = findViewById(R.id.remove_audio);

        // Previews and remove buttons stay hidden until onActivityResult accepts a file of that
        // kind.
        imagePreview.setVisibility(View.GONE);
        videoPreview.setVisibility(View.GONE);
        audioPreview.setVisibility(View.GONE);
        removeImageButton.setVisibility(View.GONE);
        removeVideoButton.setVisibility(View.GONE);
        removeAudioButton.setVisibility(View.GONE);
        removeImageButton.setOnClickListener(new ImageClearClickListener(this));
        removeVideoButton.setOnClickListener(new ClearBroadcastClickListener2(this));
        removeAudioButton.setOnClickListener(new ResetBroadcastClickListener(this));

        // The launching intent must carry extras with a "list" entry, because getExtras returns
        // null when there are none. The unchecked cast expects an ArrayList of strings.
        receivedList = (ArrayList<String>) getIntent().getExtras().get("list");

        System.out.println(" list received:" + receivedList);

        sendButton.setOnClickListener(new SendMessageClickListener(this));
        imageButton.setOnClickListener(new PickImageClickListener(this));
        audioButton.setOnClickListener(new PickAudioClickListener(this));
        videoButton.setOnClickListener(new PickVideoClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.tool_bar17, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Logout removes the stored username and password with commit, which writes synchronously,
     * before opening the login screen. Every item, known or not, is reported as handled by
     * returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId()) {


            case R.id.action_logout:

                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                Intent intent = new Intent(Atari_broadcast_message.this, Login_Home_Mobile_Activity.class);
                startActivity(intent);
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registering here and unregistering in onStop keeps the calls paired; unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Only an empty message is rejected, with a toast; text made only of spaces passes.
     */
    public boolean validateMessage() {
        if (messageInput.getText().toString().isEmpty()) {
            Toast.makeText(Atari_broadcast_message.this, "Can not be empty", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
}
