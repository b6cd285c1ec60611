/*
 * Plays one audio file whose address arrives as an intent extra, with play and pause buttons
 * labelled in the session language and a seek bar that follows the playback position. Click and
 * seek handling sit in listener classes that receive this activity. updateSeekBar keeps the bar in
 * step by posting a refresh task through handler once a second. A connectivity receiver is
 * registered in onStart and removed in onStop, where the player is also paused with its position
 * saved; onDestroy stops and releases the player.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

public class audio_player_query_details extends AppCompatActivity {
    /**
     * Is not created in this class; every use here checks for null first.
     */
    MediaPlayer mediaPlayer;
    Button firstButton, secondButton;
    String []labels;
    /**
     * Each language array holds the pause label at index 0 and the play label at index 1, matching
     * firstButton and secondButton.
     */
    String[] labelsEnglish={"pause","play"};
    String []labelsHindi={"\u0930\u0941\u0915\u0947\u0902","\u0906\u0917\u0947 \u092c\u0922\u093c\u094b"};

    String[] labelsBengali = {"\u09ac\u09bf\u09b0\u09a4\u09bf","\u0996\u09c7\u09b2\u09be"};
    String[] labelsTamil = {"\u0b87\u0b9f\u0bc8\u0ba8\u0bbf\u0bb1\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd", "\u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f"};
    String[] labelsGujarati = {"\u0aa5\u0acb\u0aad\u0acb","\u0ab0\u0aae\u0ab5\u0abe"};
    String[] labelsKannada = {"\u0cb5\u0cbf\u0cb0\u0cbe\u0cae","\u0c86\u0c9f\u0cb5\u0cbe\u0ca1\u0cbf"};
    String[] labelsMarathi = {"\u0925\u093e\u0902\u092c\u093e","\u0916\u0947\u0933\u093e"};
    String[] labelsTelugu = {"\u0c35\u0c3f\u0c30\u0c3e\u0c2e\u0c02","\u0c2a\u0c4d\u0c32\u0c47"};

    SeekBar seekBar;
    String address;
    Runnable progressUpdater;
    Handler handler;
    Context context;
    ConnectivityReceiver connectivityReceiver=new ConnectivityReceiver();//receiver for connectivity changes
    int position;//need when audio is paused ,use as reference to where to start
    //moves the seek bar along with the player, rescheduled every second while playing
    public void updateSeekBar() {
        // Once the player is null or no longer playing, no new refresh is posted, so the
        // once-a-second loop ends by itself.
        if (mediaPlayer != null) {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());

            if (mediaPlayer.isPlaying()) {
                // A fresh task object is made for each post, and the one second delay sets how
                // often the bar moves.
                progressUpdater = new AudioPlayerRefreshTask(this);
                handler.postDelayed(progressUpdater, 1000);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player_query_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // handler must exist before updateSeekBar runs, because that method posts through it.
        handler=new Handler();
        setTitle("");
        Bundle extras=getIntent().getExtras();
        context=this;
        // The checks are independent ifs; for a language such as Tamil only the Tamil block
        // matches, and labels becomes a copy of that array.
        if (UserSession.language.equals("English")) {
            labels=labelsEnglish.clone();
        }
        if (UserSession.language.equals("Hindi")) {
            labels=labelsHindi.clone();
        }
        if (UserSession.language.equals("Bengali")) {
            labels=labelsBengali.clone();
        }
        if (UserSession.language.equals("Tamil")) {
            labels=labelsTamil.clone();
        }
        if (UserSession.language.equals("Gujarati")) {
            labels=labelsGujarati.clone();
        }
        if (UserSession.language.equals("Kannada")) {
            labels=labelsKannada.clone();
        }
        if (UserSession.language.equals("Marathi")) {
            labels=labelsMarathi.clone();
        }
        if (UserSession.language.equals("Telugu")) {
            labels=labelsTelugu.clone();
        }
        seekBar=(SeekBar)findViewById(R.id.seekBar21);
        firstButton = (Button) findViewById(R.id.button40);
        secondButton = (Button) findViewById(R.id.button41);
        firstButton.setText(labels[0]);
        secondButton.setText(labels[1]);
        // Only the play button is visible at first; the pause button stays hidden until its
        // visibility is changed.
        firstButton.setVisibility(View.INVISIBLE);
        // The address is read once and kept in a field for later use.
        address=extras.getString("address");
        seekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));

        /*when playing clcak of the button*/
        secondButton.setOnClickListener(new AudioPlayClickListener(this));
        /*when pause click of the button*/
        firstButton.setOnClickListener(new AudioPauseClickListener3(this));


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping and releasing frees the player's resources, and setting the field to null makes
        // updateSeekBar and onStop skip it afterwards.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_home: {
                // The home screen is opened with the user's id, district code and organization id
                // from the session.
                Intent intent = new Intent(this, profile.class);
                intent.putExtra("id", UserSession.userId);
                intent.putExtra("district_code", UserSession.districtCode);
                intent.putExtra("organization_id", UserSession.organizationId);
                startActivity(intent);
                break;
            }
            case R.id.action_logout: {
                Intent logoutIntent = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(logoutIntent);
                // Only the stored username and password keys are removed; commit writes the change
                // synchronously before the method goes on.
                SharedPreferences.Editor editor;
                PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                break;
            }
            default:
                // Other menu items return at once, so only home and logout reach onBackPressed,
                // which leaves this screen after the new one has been started.
                return true;
        }
        onBackPressed();
        return true;
    }

    /*register the receiver when activity starts*/
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }
    /*unregister the r  when activoty stops*/
    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with the registration in onStart, so the receiver is active
        // only while the screen is started.
        unregisterReceiver(connectivityReceiver);
        //stops the activity and pause the player if running
        if (mediaPlayer != null) {

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // The position is saved only when the player was actually playing; a player that
                // was already paused keeps the earlier value.
                position=mediaPlayer.getCurrentPosition();
            }

        }

    }
}
