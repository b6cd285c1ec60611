/*
 * Shows the package-of-practices entries for UserSession.organizationId in an expandable list.
 * onCreate gets the system DownloadManager and prepares empty group and item collections, then
 * calls loadPractices. loadPractices posts to the server and passes the JSON array reply, along
 * with this activity, to PracticesCallback. Child clicks go to ChildClickDownloadListener, which
 * also receives this activity and can reach its fields.
 */
package com.example.kvk_app_transfer;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class head_package_practices_list extends AppCompatActivity {
    /**
     * Obtained in onCreate from the DOWNLOAD_SERVICE system service.
     */
    DownloadManager downloadManager;
    ExpandableListView practicesList;
    List<String> groupTitles;
    /**
     * groupTitles and practiceItems start empty in onCreate; practiceItems maps a String key to a
     * list of Strings, the two-level shape an ExpandableListView shows.
     */
    HashMap<String, List<String>> practiceItems;
    /**
     * Not assigned anywhere in this class.
     */
    PackageAdapter adapter;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Index 0 holds the error text and index 1 the started text.
     */
    String[] statusMessages = new String[]{"Error","Downloading started"};
    HashMap<String,String> pendingDownloads = new HashMap<String, String>();
    LinearLayout contentLayout;

    /**
     * UserSession.organizationId is read each time this runs and is concatenated into the query string.
     */
    public void loadPractices(){
        // The id is joined by string concatenation, so a null organizationId sends the literal
        // text null as KvkId.
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://kvk.icar.gov.in/api/api/KMS/packprat?KvkId=" + UserSession.organizationId);
        request.setPriority(Priority.MEDIUM);
        // Returns at once; the reply arrives later on PracticesCallback, which receives this
        // activity.
        request.build().getAsJSONArray(new PracticesCallback(this));

    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_head_package_practices_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);

        groupTitles = new ArrayList<>();
        practiceItems = new HashMap<>();
        practicesList = (ExpandableListView) findViewById(R.id.lvExp);

        contentLayout = (LinearLayout)findViewById(R.id.layout);
//getPracitcs to load packageOfPractices
        loadPractices();

        practicesList.setOnChildClickListener(new ChildClickDownloadListener(this));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menuOptin) {
        getMenuInflater().inflate(R.menu.tool_bar7, menuOptin);

        return super.onCreateOptionsMenu(menuOptin);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_home) {
            startActivity(new Intent(head_package_practices_list.this, kvk_head_new.class));
        } else if (itemId == R.id.action_logout) {
            intent = new Intent(head_package_practices_list.this, Login_Home_Mobile_Activity.class);
            head_package_practices_list.this.startActivity(intent);

// Removing username and Password from preferences
            PrefsHolder.preferences = head_package_practices_list.this.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            editor.commit();
        }
        return true;
    }

//broadcastReceiver
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter weekDayFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,weekDayFilter);
    }

//Unregistering Broadcast reciever
    @Override
    public void onStop(){
        super.onStop();
        // Mirrors the registration in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }

}
