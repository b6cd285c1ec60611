/*
 * Shows up to three buttons, one for each non-empty URL in the "video" list passed by the caller.
 * Each button has its own click listener. The toolbar offers logout and home. A connectivity
 * receiver is registered only between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.List;

public class head_video_selected_query extends AppCompatActivity {

    Button video1Button,video2Button,video3Button;
    String url1,url2,url3;
    List<String> videoUrls;
    ConnectivityReceiver connectivityReceiver=new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_video_selected_query);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        Bundle b3=getIntent().getExtras();
        // The intent must carry a "video" ArrayList with at least three strings. Fewer entries
        // make the get calls below throw, and with no extras at all b3 is null.
        videoUrls=(ArrayList<String>)b3.get("video");

        video1Button=(Button)findViewById(R.id.video1);
        video2Button=(Button)findViewById(R.id.video2);
        video3Button=(Button)findViewById(R.id.video3);

        // All buttons start hidden and only those with a non-empty URL are shown. For example,
        // [url, "", ""] shows only the first button.
        video1Button.setVisibility(Button.GONE);
        video2Button.setVisibility(Button.GONE);
        video3Button.setVisibility(Button.GONE);

        url1=videoUrls.get(0);
        url2=videoUrls.get(1);
        url3=videoUrls.get(2);
        if(!url1.isEmpty()){
            video1Button.setVisibility(Button.VISIBLE);
        }
        if(!url2.isEmpty()){
            video2Button.setVisibility(Button.VISIBLE);
        }
        if(!url3.isEmpty()){
            video3Button.setVisibility(Button.VISIBLE);
        }

        // Each button gets its own listener class. They are assumed to read url1, url2 and url3
        // from this activity.
        video1Button.setOnClickListener(new OpenVideoClickListener(this));
        video2Button.setOnClickListener(new VideoOpenClickListener2(this));
        video3Button.setOnClickListener(new VideoOpenListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.tool_bar7, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_logout:

                // Login opens, then the saved username and password are removed, with commit
                // writing them synchronously.
                Intent callLogout = new Intent(head_video_selected_query.this, Login_Home_Mobile_Activity.class);
                startActivity(callLogout);
                PrefsHolder.preferences = getSharedPreferences(
                        PrefsHolder.preferenceName, MODE_PRIVATE);
                SharedPreferences.Editor edit = PrefsHolder.preferences.edit();
                edit.remove("username");
                edit.remove("password");
                edit.commit();
                System.out.println(" username and password removed");
                break;

            case R.id.action_home:
                Intent callHome = new Intent(head_video_selected_query.this,kvk_head_new.class);
                startActivity(callHome);
                break;

        }
        // It returns true for every item, so unhandled ids never reach the superclass.
        return true;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so the receiver is active only while the
        // screen is visible.
        IntentFilter intentFilter=new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(connectivityReceiver, intentFilter);
    }
    @Override
    public void onStop() {
        super.onStop();
        this.unregisterReceiver(connectivityReceiver);
    }
}
