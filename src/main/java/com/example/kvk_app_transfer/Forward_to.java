/*
 * KVK head screen that loads the KVK's subject-matter specialists and shows them in a list. It
 * also has a toolbar menu for logout and home. It listens for connectivity changes only while
 * visible.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * KVK head: lists the KVK's subject-matter specialists; each row's button forwards the query
 * whose id arrives in the "query_id" extra (ForwardQueryAdapter).
 */
public class Forward_to extends AppCompatActivity {
    LinearLayout expertLayout;
    ListView expertList;
    /**
     * Query id from the launching intent; it is null when the extra is absent.
     */
    String selectedQuery;
    /**
     * Registered in onStart and unregistered in onStop, so the two calls stay paired.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward_query_to);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        // Read before loadExperts so the id is already set when the response arrives.
        selectedQuery = getIntent().getStringExtra("query_id");
        expertLayout = (LinearLayout) findViewById(R.id.expert_layout);
        expertList = (ListView) findViewById(R.id.expert_list);
        loadExperts();
    }

    /** The specialists of the signed-in head's KVK; ForwardOptionsCallback fills the list. */
    public void loadExperts() {
        JSONObject params = new JSONObject();
        try {
            // The body is {"kvkid": organizationId}; a JSONException here is only printed and the
            // request is still sent.
            params.put("kvkid", UserSession.organizationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is asynchronous; ForwardOptionsCallback receives the JSON array with this
        // screen.
        AndroidNetworking.post("https://portal.example/android/Api/KMSN/GetListOfSubjectMatterSpecialist")
                .addJSONObjectBody(params).build().getAsJSONArray(new ForwardOptionsCallback(this));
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
                // The login screen is started before the stored username and password are removed,
                // and commit() writes the removal at once.
                startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
                // PrefsHolder.preferences is replaced by this lookup, so code that reads it
                // afterwards uses the same preference file.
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
        // Returning true marks every menu item as handled, including ones with no case here.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on onStart having run.
        unregisterReceiver(connectivityReceiver);
    }
}
