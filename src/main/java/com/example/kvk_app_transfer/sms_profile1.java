/*
 * One-row menu screen. onCreate builds a list with a single label and passes item clicks to
 * SmsProfileItemClickListener with this activity. The options menu offers logout, which starts the
 * login screen and removes the stored username and password from the shared preferences that
 * PrefsHolder names. A ConnectivityReceiver hears connectivity changes only between onStart and
 * onStop.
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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

/**
 * Home of an approved subject-matter specialist (sms_profile opens it on status "approved"; the
 * specialist screens' home item returns here). Row 0 opens the forwarded queries. Back is blocked.
 */
public class sms_profile1 extends AppCompatActivity {
    ListView listView;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_profile1);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        listView = (ListView) findViewById(R.id.list);
        // A new list is built in each onCreate; adding a row before this one would move it off
        // position 0, which is what the item click listener is handed.
        ArrayList<String> list = new ArrayList<>();
        list.add("Queries forwarded to you");
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list));
        listView.setOnItemClickListener(new SmsProfileItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back only shows the toast and this activity
        // stays open.
        Toast.makeText(this, "No back.please logout", Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar22, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only logout is acted on; the method still returns true for every item, so nothing falls
        // through.
        if (menuItem.getItemId() == R.id.action_logout) {
            startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            // commit writes synchronously, so both keys are removed by the time this method
            // returns.
            editor.commit();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // CONNECTIVITY_ACTION is the same action string that head_query_details_and_reply writes
        // out literally.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the register in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }
}
