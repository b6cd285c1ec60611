/*
 * Shows up to three buttons for the audio clips in the "audio" list extra, one for each non-empty
 * entry. Each button gets its own click listener class, which is given this activity. The first
 * three entries are copied into fields. Apart from that, the activity only handles the toolbar
 * menu and the connectivity receiver.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.List;

public class head_audio_selected_query_list extends AppCompatActivity {

    Context context;
    Button firstAudioButton,secondAudioButton,thirdAudioButton;
    List<String> audioList;
    /**
     * Copies of list entries 0, 1 and 2; an empty string means that slot has no clip and its
     * button stays hidden.
     */
    String firstAudio,secondAudio,thirdAudio;

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_audio_selected_query_list);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        Bundle bundle = getIntent().getExtras();

        context = this;
        // The list must hold at least three entries, because indexes 0 to 2 are read below.
        // Entries may be empty strings but not null, since each is tested with isEmpty.
        audioList = (ArrayList<String>) bundle.get("audio");


        firstAudioButton = (Button)findViewById(R.id.button43);
        secondAudioButton = (Button)findViewById(R.id.button44);
        thirdAudioButton = (Button)findViewById(R.id.button45);

        // All three start hidden and each is shown only if its entry is non-empty. With entries
        // "a", "" and "c", the first and third buttons appear and the middle one stays gone,
        // leaving no gap.
        firstAudioButton.setVisibility(View.GONE);
        secondAudioButton.setVisibility(View.GONE);
        thirdAudioButton.setVisibility(View.GONE);

        firstAudio = audioList.get(0);
        secondAudio = audioList.get(1);
        thirdAudio = audioList.get(2);

        System.out.println("audio 1:"+firstAudio);
        System.out.println("audio 2:"+secondAudio);
        System.out.println("audio 3:"+thirdAudio);

        if(!firstAudio.isEmpty()){
            firstAudioButton.setVisibility(View.VISIBLE);
        }
        if(!secondAudio.isEmpty()){
            secondAudioButton.setVisibility(View.VISIBLE);
        }
        if(!thirdAudio.isEmpty()){
            thirdAudioButton.setVisibility(View.VISIBLE);
        }



        firstAudioButton.setOnClickListener(new AudioOpenClickListener(this));


        secondAudioButton.setOnClickListener(new OpenAudioQueryListener(this));


        thirdAudioButton.setOnClickListener(new AudioQueryClickListener(this));

    }
    //Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home and logout both start a new screen without finishing this one; any other item is
        // ignored but still reported as handled.
        switch(id){
            case R.id.action_home:
                startActivity(new Intent(this,kvk_head_new.class));
                break;
            case R.id.action_logout:
                startActivity(new Intent(this,Login_Home_Mobile_Activity.class));
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName,MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                System.out.println(" username and password removed");
                break;

        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter( "android.net.conn.CONNECTIVITY_CHANGE");
        // Registered here and removed in onStop, so the receiver only hears connectivity changes
        // while the screen is started.
        registerReceiver(connectivityReceiver,intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
