/*
 * Shows one query read-only and, when entry 18 of its details is empty, lets the user write and
 * submit a reply. onCreate reads the query's fields and media URLs from fixed positions in the
 * details list passed by intent, fills and locks the text fields, and shows each media button only
 * when at least one of its three URLs is set. submitReply posts the reply to the resolution
 * service and hands the raw response to a listener built on this activity.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class sms_query_reply extends AppCompatActivity {
    EditText queryField;
    EditText queryDescriptionField;
    EditText mainProblemField;
    EditText categoryItemField;
    EditText problemAreaField;
    Button submitButton;
    Button imageButton;
    Button videoButton;
    Button audioButton;
    /**
     * A positional record. Index 2 is the query and 3 the description; 4-6 are images, 7-9 videos
     * and 10-12 audio; 15-17 are the main problem, category item and problem area; 18 decides
     * whether replying is allowed. The list needs at least 19 entries.
     */
    ArrayList<String> queryDetails;
    String imageUrl1;
    String imageUrl2;
    String imageUrl3;
    String videoUrl1;
    String videoUrl2;
    String videoUrl3;
    String audioUrl1;
    String audioUrl2;
    String audioUrl3;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Builds a body with an empty kvkid, the query id, the given text as the resolution
     * description and the signed-in user id as scientist_id.
     */
    public void submitReply(String responseText, String queryId) {
        // Disabled before sending so a second tap cannot post the same reply twice; this method
        // never re-enables it.
        submitButton.setEnabled(false);
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("kvkid", "");
            jsonobject.put("query_id", queryId);
            jsonobject.put("query_resolution_description", responseText);
            jsonobject.put("scientist_id", UserSession.userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder httprequest = AndroidNetworking.post("https://kvk.icar.gov.in/api/api/KMS/Query_Resolution_Insertion");
        httprequest.addJSONObjectBody(jsonobject);
        // The listener receives both the OkHttp response and its body as a string.
        httprequest.build().getAsOkHttpResponseAndString(new SmsReplyResponseListener(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sms_query_reply);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        // Unchecked cast of the intent extra. A missing extra or a list that is too short throws
        // in the lines below.
        queryDetails = (ArrayList) getIntent().getExtras().get("details");
        getWindow().setSoftInputMode(1);
        queryField = (EditText) findViewById(R.id.query);
        queryDescriptionField = (EditText) findViewById(R.id.query_description);
        mainProblemField = (EditText) findViewById(R.id.main_problem);
        categoryItemField = (EditText) findViewById(R.id.category_item);
        problemAreaField = (EditText) findViewById(R.id.problem_area);
        submitButton = (Button) findViewById(R.id.submit);
        imageButton = (Button) findViewById(R.id.image);
        videoButton = (Button) findViewById(R.id.video);
        audioButton = (Button) findViewById(R.id.audio);
        imageButton.setVisibility(View.GONE);
        videoButton.setVisibility(View.GONE);
        audioButton.setVisibility(View.GONE);
        queryField.setText(queryDetails.get(2));
        queryDescriptionField.setText(queryDetails.get(3));
        mainProblemField.setText(queryDetails.get(15));
        categoryItemField.setText(queryDetails.get(16));
        problemAreaField.setText(queryDetails.get(17));
        imageUrl1 = queryDetails.get(4);
        imageUrl2 = queryDetails.get(5);
        imageUrl3 = queryDetails.get(6);
        videoUrl1 = queryDetails.get(7);
        videoUrl2 = queryDetails.get(8);
        videoUrl3 = queryDetails.get(9);
        audioUrl1 = queryDetails.get(10);
        audioUrl2 = queryDetails.get(11);
        audioUrl3 = queryDetails.get(12);
        // Every field starts locked, including submit; only an empty entry 18 unlocks editing
        // below.
        queryField.setEnabled(false);
        queryDescriptionField.setEnabled(false);
        mainProblemField.setEnabled(false);
        categoryItemField.setEnabled(false);
        problemAreaField.setEnabled(false);
        submitButton.setEnabled(false);
        // Black text keeps the locked fields readable.
        queryField.setTextColor(Color.BLACK);
        queryDescriptionField.setTextColor(Color.BLACK);
        mainProblemField.setTextColor(Color.BLACK);
        categoryItemField.setTextColor(Color.BLACK);
        problemAreaField.setTextColor(Color.BLACK);
        // Example: an empty entry 18 re-enables the description field and the submit button. Any
        // non-empty value keeps the whole form read-only.
        if (queryDetails.get(18).isEmpty()) {
            queryDescriptionField.setEnabled(true);
            submitButton.setEnabled(true);
        }
        // A button shows if any of its three URLs is non-empty. For example, image URLs "", "x",
        // "" still show the image button.
        if (!imageUrl1.isEmpty() || !imageUrl2.isEmpty() || !imageUrl3.isEmpty()) {
            imageButton.setVisibility(View.VISIBLE);
        }
        if (!videoUrl1.isEmpty() || !videoUrl2.isEmpty() || !videoUrl3.isEmpty()) {
            videoButton.setVisibility(View.VISIBLE);
        }
        if (!audioUrl1.isEmpty() || !audioUrl2.isEmpty() || !audioUrl3.isEmpty()) {
            audioButton.setVisibility(View.VISIBLE);
        }
        // Listeners are attached even to hidden buttons, so visibility alone controls access.
        submitButton.setOnClickListener(new SmsReplyClickListener(this));
        imageButton.setOnClickListener(new SmsImageOnClickListener(this));
        videoButton.setOnClickListener(new SmsVideoClickListener(this));
        audioButton.setOnClickListener(new SmsAudioClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar21, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int i = menuItem.getItemId();
        if (i == R.id.action_logout) {
            // The login screen opens first; then the stored username and password are removed with
            // a synchronous commit.
            startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            editor.commit();
        } else if (i == R.id.home) {
            startActivity(new Intent(this, sms_profile1.class));
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentfilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered only while the screen is started, matched by the unregister call in onStop.
        registerReceiver(connectivityReceiver, intentfilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
