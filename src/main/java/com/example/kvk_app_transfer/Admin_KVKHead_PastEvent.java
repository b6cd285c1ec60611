/*
 * Lists the past events of one KVK in a RecyclerView. onCreate binds the views, reads the "KvkId"
 * extra and calls loadPastEvents. loadPastEvents sends a POST request and passes the JSON array
 * response to PastEventListListener. A ConnectivityReceiver receives connectivity broadcasts
 * between onStart and onStop. The toolbar menu opens the admin profile or logs out.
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
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

public class Admin_KVKHead_PastEvent extends AppCompatActivity {

    PastEventAdapter2 adapter;
    RecyclerView recyclerView;
    RelativeLayout mainLayout;
    String kvkId="";

    //internet connectivity
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public void loadPastEvents(){
        // The URL holds a {kvk_id} placeholder that addPathParameter fills in. For example, a
        // kvkId of "12" gives a query ending in KvkId=12.
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://portal.example/api/api/KMS/PastEvent?KvkId={kvk_id}");
        request.addPathParameter("kvk_id",kvkId);
        request.build().getAsJSONArray(new PastEventListListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_head_past_event_new);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        recyclerView = (RecyclerView)findViewById(R.id.recycler_view) ;
        mainLayout = (RelativeLayout)findViewById(R.id.layout_main);
        Intent intent = getIntent();
        // The id has to be read before loadPastEvents, because the path parameter takes its value
        // when the request is built.
        kvkId = intent.getStringExtra("KvkId");
        loadPastEvents();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This empty Intent is replaced in both cases; any other item starts nothing.
        Intent intent = new Intent();

        switch (item.getItemId()){

            case R.id.action_home:
                intent = new Intent(this,Admin_profile.class);
                startActivity(intent);
                break;

            case R.id.action_logout:
                // Stored credentials are removed and committed before the login screen is started.
                PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName,Context.MODE_PRIVATE);
                SharedPreferences.Editor sharedPreferencesEditor = PrefsHolder.preferences.edit();
                sharedPreferencesEditor.remove("username");
                sharedPreferencesEditor.remove("password");
                sharedPreferencesEditor.commit();
                intent = new Intent(this,Login_Home_Mobile_Activity.class);
                startActivity(intent);
                break;
        }

        return true;
    }

    //internet connectivity
    @Override
    public void onStart() {
        super.onStart();
        // CONNECTIVITY_ACTION broadcasts reach the receiver only while the activity is started.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this call must stay paired with the registration in onStart.
        unregisterReceiver(connectivityReceiver);
    }
}
