/*
 * Shows a list screen whose contents come from the server. onCreate binds the layout and the
 * ListView, then calls loadActivityList. That method posts the user id and hands the JSON-array
 * reply, together with the spinner it opened, to ActivityListCallback2. A connectivity receiver is
 * active between onStart and onStop, and the menu offers logout.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class Activty_list_modification extends AppCompatActivity {
    LinearLayout layoutContainer;
    ListView activityList;

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * A cancelable spinner is shown before the request starts. It is passed to
     * ActivityListCallback2 along with this activity, so the reply handler holds it. A
     * JSONException while building the body is ignored, and the request is still sent.
     */
    public void loadActivityList() {
        final ProgressDialog progressDialog = new ProgressDialog(Activty_list_modification.this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        JSONObject loadInitialObject = new JSONObject();
        try {
            loadInitialObject.put("user_id", UserSession.userId);
        } catch (JSONException ignored) {

        }
        ANRequest.PostRequestBuilder loadRequest = AndroidNetworking.post("https://mobile-api.example/android/Api/KMSN/List_data_activity");
        loadRequest.addJSONObjectBody(loadInitialObject);
        loadRequest.build().getAsJSONArray(new ActivityListCallback2(Activty_list_modification.this, progressDialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activty_list_modification);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        layoutContainer = findViewById(R.id.layout);
        activityList = findViewById(R.id.list);
        // Called once per creation, so the list is fetched again only when the activity is
        // recreated.
        loadActivityList();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar_so1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        // Any item counts as handled; logout opens the login screen.
        if (menuItemId == R.id.action_logout) {
            Intent intent = new Intent(this, Login_Home_Mobile_Activity.class);
            startActivity(intent);
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop. The pair must stay matched, because unregistering
        // a receiver that isn't registered throws.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
