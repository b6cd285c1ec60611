/*
 * Builds and sends a broadcast message with optional image, video and audio attachments as one
 * JSON post. Pickers return through onActivityResult, which keeps a content URI per media type
 * after a 3200 KB size check. broadcastMessage then reads each picked URI through
 * encodeAttachments, strips line breaks from the Base64 text, and sends it with the stored
 * credentials and UserSession ids. A loader started in onCreate fills in the registered-farmer
 * count, and a connectivity receiver is registered only between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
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

public class Head_kvk_broadcast extends AppCompatActivity implements Marker {

    ImageView imagePreview;
    ImageView videoPreview;
    ImageView audioPreview;
    Button removeImageButton;
    Button removeVideoButton;
    Button removeAudioButton;

    /**
     * An empty URI string means no attachment of that type. The Base64 strings are filled only by
     * encodeAttachments and keep their last value until it overwrites them.
     */
    String imageUri = "", audioUri = "", videoUri = "", extraUri = "", imageBase64 = "", audioBase64 = "", videoBase64 = "";
    Button imageButton, audioButton, videoButton, sendButton;
    /**
     * Registered in onStart and unregistered in onStop, so the two calls stay paired.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    EditText messageInput;

    TextView farmerValue;
    /**
     * Created anew by broadcastMessage for each send.
     */
    ProgressDialog progressDialog;

    /**
     * Counts the stream's bytes and divides by 1024 with integer division, so 3,276,799 bytes
     * gives 3199 and 3,276,800 gives 3200. A file that cannot be opened or read returns 0.
     */
    public long getFileSizeKb(Uri uri) {
        long fileSize = 0;
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            fileSize = MediaPathUtils.countBytes(in);
            fileSize = fileSize / 1024;
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileSize;
    }

    /**
     * Shows a non-cancelable spinner and disables sendButton, encodes the attachments, then posts
     * one JSON body. The reply is handled asynchronously by a BroadcastCallback that receives this
     * activity.
     */
    public void broadcastMessage(String broadcastText) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Broadcasting Message ");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        sendButton.setEnabled(false);
        encodeAttachments();

        String imgStr = "", audioStr = "", videoStr = "";
        org.json.JSONObject object = new org.json.JSONObject();

            try {
                // Credentials come from shared preferences; once logout has removed them, both
                // read back as empty strings.
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                String usname = PrefsHolder.preferences.getString("username", "");
                String pass = PrefsHolder.preferences.getString("password", "");
                String uid = UserSession.userId;

                // Base64.DEFAULT wraps its output with line breaks, so they are removed to send
                // each attachment as one unbroken string. A type that was never encoded sends an
                // empty string.
                imgStr = imageBase64.replaceAll("\n", "");
                audioStr = audioBase64.replaceAll("\n", "");
                videoStr = videoBase64.replaceAll("\n", "");

                object.put("username", usname);
                object.put("userid", uid);
                object.put("password", pass);
                object.put("message", broadcastText);
                object.put("kvk_id", UserSession.organizationId);
                object.put("image", imgStr);
                object.put("video", videoStr);
                object.put("audio", audioStr);
                // logged copy leaves the password out
                org.json.JSONObject loggable = new org.json.JSONObject(object.toString());
                loggable.remove("password");
                Log.d("userID", loggable.toString());
                System.out.println(" objectIs:" + loggable);


            } catch (org.json.JSONException jsonException) {

            }

            ANRequest.PostRequestBuilder httpRequest = AndroidNetworking.post("https://broadcast.example/api/api/KMS/BroadcastMessageKvkHead");
            httpRequest.addJSONObjectBody(object);
            httpRequest.build().getAsJSONObject(new BroadcastCallback(this));
    }

    /**
     * setCancelable(false) blocks back and outside touches, so only the ok button closes the
     * dialog, through BroadcastDialogClickListener.
     */
    public void showInfoDialog(String text) {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialog.setTitle("Broadcast Message Info");
        alertDialog.setMessage(text);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("ok", new BroadcastDialogClickListener(this));
        androidx.appcompat.app.AlertDialog alert11 = alertDialog.create();
        alert11.show();
    }

    /**
     * Each picked file is read fully into memory until the end of its stream. An empty URI,
     * or a read that throws, leaves that Base64 field unchanged.
     */
    public void encodeAttachments() {
        if (!imageUri.isEmpty()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(imageUri));
                byte[] inputData = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                imageBase64 = "";
                imageBase64 = android.util.Base64.encodeToString(inputData, android.util.Base64.DEFAULT);
            } catch (IOException e) {
            }
        }

        if (!audioUri.isEmpty()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(audioUri));
                byte[] inputData = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                audioBase64 = "";
                audioBase64 = android.util.Base64.encodeToString(inputData, android.util.Base64.DEFAULT);
            } catch (IOException e) {
            }
        }

        if (!videoUri.isEmpty()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(videoUri));
                byte[] inputData = MediaPathUtils.readAll(inputStream);
                inputStream.close();
                videoBase64 = "";
                videoBase64 = android.util.Base64.encodeToString(inputData, android.util.Base64.DEFAULT);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1, 2 and 3 carry image, video and audio picks. Every branch ends in break,
        // so no case falls through to the next.
        super.onActivityResult(requestCode, resultCode, data);
        // size limits are in kilobytes
        switch (requestCode) {
            case 1:
                if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
                    Uri uri = data.getData();
                    // The limit is 3200 KB. A 3,000,000-byte file gives 2929 and is accepted,
                    // while 3,400,000 bytes gives 3320 and is rejected with a dialog.
                    if (getFileSizeKb(uri) < 3200L) {
                        imageUri = uri.toString();
                        imagePreview.setVisibility(View.VISIBLE);
                        removeImageButton.setVisibility(View.VISIBLE);
                        // The preview and its remove button appear only after a file passes the
                        // size check.
                        Glide.with(this).load(imageUri).into(imagePreview);
                        System.out.println(" image address :" + imageUri);
                        break;
                    } else {
                        showInfoDialog("Image Size should be less than 3 MB.");
                        break;
                    }
                } else {
                    showInfoDialog("File not selected.");
                    break;
                }
            case 2:
                if (requestCode == 2 && resultCode == RESULT_OK && null != data) {
                    Uri uri = data.getData();
                    if (getFileSizeKb(uri) < 3200L) {
                        videoUri = uri.toString();
                        videoPreview.setVisibility(View.VISIBLE);
                        removeVideoButton.setVisibility(View.VISIBLE);
                        Glide.with(this).load(videoUri).into(videoPreview);
                        System.out.println(" video address :" + videoUri);
                        break;
                    } else {
                        showInfoDialog("Video Size should be less than 3 MB.");
                        break;
                    }
                } else {
                    showInfoDialog("File not selected.");
                    break;
                }
            case 3:
                if (requestCode == 3 && resultCode == RESULT_OK && null != data) {
                    Uri uri = data.getData();
                    if (getFileSizeKb(uri) < 3200L) {
                        // Audio gets no Glide preview; only the audio preview view and its remove
                        // button are made visible.
                        audioUri = uri.toString();
                        audioPreview.setVisibility(View.VISIBLE);
                        removeAudioButton.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        showInfoDialog("Audio size should be less than 3 MB");
                        break;
                    }
                } else {
                    // Unlike the image and video cases, a missing audio pick is reported with a
                    // toast rather than the info dialog.
                    Toast.makeText(this, "File not selected.", Toast.LENGTH_LONG).show();
                    break;
                }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_kvk_broadcast);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        getWindow().setSoftInputMode(1);
        farmerValue = (TextView) findViewById(R.id.register_farmer_value);
        farmerValue.setText("");

        messageInput = (EditText) findViewById(R.id.edit_text);
        // A details extra, when present, prefills the message text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String details = extras.getString("details");
            messageInput.setText(details);
        }
        imageButton = (Button) findViewById(R.id.image);
        audioButton = (Button) findViewById(R.id.audio);
        videoButton = (Button) findViewById(R.id.video);
        sendButton = (Button) findViewById(R.id.button);
        audioPreview = (ImageView) findViewById(R.id.audio_image);
        videoPreview = (ImageView) findViewById(R.id.video_image);
        imagePreview = (ImageView) findViewById(R.id.image_view1);
        removeImageButton = (Button) findViewById(R.id.remove_image);
        removeVideoButton = (Button) findViewById(R.id.remove_video);
        removeAudioButton = (Button) findViewById(R.id.remove_audio);

        // Previews and remove buttons start hidden, and onActivityResult shows them after a valid
        // pick.
        imagePreview.setVisibility(View.GONE);
        videoPreview.setVisibility(View.GONE);
        audioPreview.setVisibility(View.GONE);

        removeImageButton.setVisibility(View.GONE);
        removeVideoButton.setVisibility(View.GONE);
        removeAudioButton.setVisibility(View.GONE);

        // Each remove button has its own listener type. Sending and picking are likewise handed to
        // separate listener classes that take this activity.
        removeImageButton.setOnClickListener(new ClearSearchClickListener(this));
        removeVideoButton.setOnClickListener(new HeadKvkClearListener(this));
        removeAudioButton.setOnClickListener(new ClearBroadcastListener(this));
        sendButton.setOnClickListener(new HeadBroadcastSendClickListener(this));
        imageButton.setOnClickListener(new PickImageClickListener(this));
        audioButton.setOnClickListener(new PickAudioClickListener(this));
        videoButton.setOnClickListener(new PickVideoClickListener(this));
        // initLoader reuses a loader only when one with the same id exists. An id taken from the
        // current time normally makes each creation start its own RegisteredFarmerLoader, and
        // forceLoad begins loading at once.
        getSupportLoaderManager().initLoader((int) System.currentTimeMillis(), null, new Head_kvk_broadcast.BroadcastLoaderCallbacks()).forceLoad();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.broadcast_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home opens kvk_head_new and send_sms opens KVKSend_Sms_Activity. Every item, known or not,
     * reports itself handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_home:
                intent = new Intent(Head_kvk_broadcast.this, kvk_head_new.class);
                startActivity(intent);
                return true;
            // Logout removes the stored username and password, which broadcastMessage reads.
            case R.id.action_logout:
                startActivity(new Intent(Head_kvk_broadcast.this, Login_Home_Mobile_Activity.class));
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.apply();
                return true;
            case R.id.send_sms:
                intent = new Intent(this, KVKSend_Sms_Activity.class);
                startActivity(intent);
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens for the connectivity-change broadcast action, given as a string;
        // ConnectivityReceiver handles each change while the activity is started.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must match the registration in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Rejects only an empty string, so a message made only of spaces is accepted. A rejection
     * shows a toast and returns false.
     */
    public boolean validateMessage() {
        String broadcasmessage = messageInput.getText().toString();

        if (broadcasmessage.isEmpty()) {
            Toast.makeText(Head_kvk_broadcast.this, "Message can not be empty.", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Loads the registered-farmer count for UserSession.organizationId as JSON with a "number" key. If
     * parsing fails, farmerValue keeps the "" set in onCreate.
     */
    public class BroadcastLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks<String> {
        @Override
        public androidx.loader.content.Loader<String> onCreateLoader(int i, Bundle strings) {
            // The loader is given this activity and the organization id as it stands when the
            // loader is created.
            return new RegisteredFarmerLoader(Head_kvk_broadcast.this, UserSession.organizationId);
        }

        @Override
        public void onLoadFinished(androidx.loader.content.Loader<String> loader, String data) {

            System.out.println("2:" + data);
              try {
                  org.json.JSONObject reader = new org.json.JSONObject(data);

                  // A missing number key throws JSONException here; a numeric value is accepted
                  // and shown in its text form.
                  String farmerCount = reader.getString("number");

                  farmerValue.setText(farmerCount);
              } catch (org.json.JSONException e) {
                  e.printStackTrace();
              }

        }

        @Override
        public void onLoaderReset(androidx.loader.content.Loader<String> loader) {
            System.out.println("3");
        }
    }
}
