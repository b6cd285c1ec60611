/*
 * Shows up to three video buttons for an SMS entry, one for each link in the "video" string list
 * extra. Each button starts hidden and becomes visible only if its link is non-empty. Clicks go to
 * three listener classes that receive this activity and can read its url fields. The toolbar menu
 * leads home or logs out, and a connectivity receiver is registered from onStart to onStop.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class sms_video extends AppCompatActivity
{

    ArrayList<String> videoUrls;
     Button button1,button2,button3;
    String video1Url,video2Url,video3Url;
    /**
     * One receiver instance is created per activity and reused by each onStart/onStop pair.
     */
    ConnectivityReceiver connectivityReceiver=new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_video);
        Toolbar toolbar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        Intent intent=getIntent();

        //get video links
        videoUrls= (ArrayList) intent.getExtras().get("video");
        button1 =findViewById(R.id.button1);
        button2=findViewById(R.id.button2);
        button3=findViewById(R.id.button3);
        // All three buttons are hidden first, so a button shows only when its matching link passes
        // the checks below.
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);
        // The extra must hold at least three entries. With only two, get(2) throws
        // IndexOutOfBoundsException and the screen fails to open.
        video1Url=videoUrls.get(0);
        video2Url=videoUrls.get(1);
        video3Url=videoUrls.get(2);
        button1.setOnClickListener(new SmsVideoAddressClickListener(this));
        button2.setOnClickListener(new SmsVideoNumberClickListener(this));
        button3.setOnClickListener(new VideoOpenClickListener(this));
        System.out.println("video 1:"+video1Url);
        System.out.println("video 2:"+video2Url);
        System.out.println("video 3:"+video3Url);
        // Entries must not be null, since isEmpty is called on each one. An empty string keeps its
        // button hidden.
        if(!video1Url.isEmpty())
        {
            button1.setVisibility(View.VISIBLE);
        }
        if(!video2Url.isEmpty())
        {
            button2.setVisibility(View.VISIBLE);

        }
        if(!video3Url.isEmpty())
        {
            button3.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.tool_bar21, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.home:
                // The home item starts sms_profile1 as a new activity on top of the current one.
                Intent intent=new Intent(this,sms_profile1.class);
                startActivity(intent);
                break;
            case R.id.action_logout:
                // Logout removes only the stored username and password keys and leaves other
                // preferences in place. commit writes them synchronously, before the login screen
                // starts.
                PrefsHolder.preferences=getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                Intent intent1=new Intent(this,Login_Home_Mobile_Activity.class);
                startActivity(intent1);

                break;
        }
        // true is returned for every item, matched or not, so the selection counts as handled
        // here.
        return true;
    }
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registering in onStart and unregistering in onStop keeps the calls paired. Unregistering
        // a receiver that was never registered would throw IllegalArgumentException.
        registerReceiver(connectivityReceiver,intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
