/*
 * Shows an admin the upcoming events of one KVK. onCreate reads the KVK id from the launching
 * intent, wires the list's tap handler and posts the event request, whose callback fills the list.
 * The toolbar menu either goes home or logs out. A connectivity receiver is registered only while
 * the screen is started.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

/**
 * Admin: upcoming events of the KVK passed in the "KvkId" extra. UpcomingEventsCallback fills
 * eventDetails (one positional list per row) and the list; a tap opens
 * Admin_head_upcoming_event_details through UpcomingEventClickListener.
 */
public class Admin_head_upcoming_event_list extends AppCompatActivity {

    ListView eventList;
    LinearLayout eventLayout;
    /**
     * Filled by UpcomingEventsCallback and read by UpcomingEventClickListener, so both sides share
     * the same row order.
     */
    ArrayList<ArrayList<String>> eventDetails = new ArrayList<>();
    String kvkId = "";

    //internet connectivity
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Sends the KVK id as a query parameter of a POST with no body. The reply arrives
     * asynchronously in UpcomingEventsCallback.
     */
    public void loadEvents() {
        AndroidNetworking.post("https://portal.example/api/api/KMS/Event?KvkId=" + kvkId).build().getAsJSONArray(new UpcomingEventsCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_head_upcoming_event_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        // This is null if the launching intent has no such extra, and the query then carries the
        // text "null".
        kvkId = getIntent().getStringExtra("KvkId");
        eventLayout = (LinearLayout) findViewById(R.id.admin_upcoming_event_layout);
        eventList = (ListView) findViewById(R.id.admin_upcoming_event_list);
        eventList.setOnItemClickListener(new UpcomingEventClickListener(this));
        loadEvents();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_home) {
            startActivity(new Intent(this, Admin_profile.class));
        } else if (id == R.id.action_logout) {
            // Logout reloads the shared preferences into PrefsHolder and removes only the stored
            // username and password. It writes them synchronously via commit before opening the
            // login screen, and this activity itself is not finished.
            PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPreferencesEditor = PrefsHolder.preferences.edit();
            sharedPreferencesEditor.remove("username");
            sharedPreferencesEditor.remove("password");
            sharedPreferencesEditor.commit();
            startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop so the two calls stay balanced;
        // unregistering a receiver that was never registered would throw.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
