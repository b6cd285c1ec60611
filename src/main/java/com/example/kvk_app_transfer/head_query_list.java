/*
 * Fetches the queries for the organisation id in UserSession.organizationId and lets the user pick
 * one. onCreate sets up the toolbar and views, then calls loadQueries, which sends an asynchronous
 * GET whose JSON array result goes to a QueryResponseListener holding this activity. Clicks on
 * list rows go to QueryItemClickListener2. The toolbar menu offers logout and home, and a
 * connectivity receiver listens only between onStart and onStop.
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
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import com.androidnetworking.AndroidNetworking;

/**
 * Screen listing the queries raised for the KVK held in UserSession.organizationId.
 */
public class head_query_list extends AppCompatActivity {
    ListView queryList;
    /**
     * Allocated empty in onCreate before loadQueries is called, so it is non-null by the time any
     * response callback runs.
     */
    ArrayList<ArrayList<String>> queries;
    RelativeLayout contentLayout;
    /**
     * One instance per activity, registered in onStart and unregistered in onStop, so registration
     * and removal always come in pairs.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * The organisation id is appended as the kvkid query parameter. The call returns at once; the
     * result or error arrives later on the QueryResponseListener, and each call sends a fresh
     * request.
     */
    public void loadQueries() {
        AndroidNetworking.get("https://portal.example/api/api/KMS/Query_resolution?kvkid="+ UserSession.organizationId).build().getAsJSONArray(new QueryResponseListener(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_query_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        queries = new ArrayList<>();
        this.setTitle("");
        queryList = (ListView) findViewById(R.id.list_query);
        contentLayout = (RelativeLayout) findViewById(R.id.content_head_query_list);
        loadQueries();
        queryList.setOnItemClickListener(new QueryItemClickListener2(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar7, menu);
        return super.onCreateOptionsMenu(menu);
    }

    
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every item, matched or not, reaches the final return true, so the menu event is always
        // treated as handled here.
        switch (item.getItemId()){
            case R.id.action_logout:
                Intent login = new Intent(head_query_list.this, Login_Home_Mobile_Activity.class);
                startActivity(login);
                // Logout starts the login screen first, then removes the stored username and
                // password; apply writes the change in the background.
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.apply();
                break;
            case R.id.action_home:
                Intent home = new Intent(head_query_list.this, kvk_head_new.class);
                startActivity(home);
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,filter);
    }
    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
