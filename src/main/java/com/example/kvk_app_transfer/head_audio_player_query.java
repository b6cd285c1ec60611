/*
 * Plays one audio clip whose location arrives as the "address" intent extra, with play/pause and
 * stop buttons and a seek bar driven by separate listener classes that each receive this activity.
 * The player field starts null and is not created in this class. updateSeekBar keeps the bar in
 * step while audio plays. onStop pauses playback and saves the position, and onDestroy releases
 * the player.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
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

public class head_audio_player_query extends AppCompatActivity {
    Context context;
    String address;
    MediaPlayer mediaPlayer = null;
    SeekBar seekBar;
    Runnable progressRunnable;
    Handler progressHandler;

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    Button playButton, stopButton;
    /**
     * Millisecond position saved by onStop when it pauses playback; 0 until then.
     */
    int pausedPosition = 0;

    /**
     * Moves the bar to the player's current position in milliseconds. Only while audio is playing
     * does it post a new PlayerRunnable for one second later, so the bar ticks once a second and
     * the loop ends on its own once playback pauses or stops. Does nothing while the player is
     * null.
     */
    public void updateSeekBar() {
        if (mediaPlayer != null) {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            if (mediaPlayer.isPlaying()) {


                progressRunnable = new PlayerRunnable(this);

                progressHandler.postDelayed(progressRunnable, 1000);


            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_audio_player_query);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        // Created on the main thread, so runnables posted by updateSeekBar run there and can
        // update the seek bar.
        progressHandler = new Handler();
        seekBar = (SeekBar) findViewById(R.id.seekBar21);
        playButton = (Button) findViewById(R.id.button41);
        stopButton = (Button) findViewById(R.id.button40);

        stopButton.setVisibility(View.INVISIBLE);

        Bundle b = getIntent().getExtras();
        System.out.println("q.1");
        context = this;
        address = b.getString("address");
        System.out.println(" address  is:" + address);


        seekBar.setOnSeekBarChangeListener(new QueryPlayerSeekListener(this));

        playButton.setOnClickListener(new PlayPauseClickListener(this));

        stopButton.setOnClickListener(new AudioPauseClickListener(this));

    }

    //Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping and releasing frees the player's resources; nulling the field makes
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
            case R.id.action_home:
                startActivity(new Intent(this, kvk_head_new.class));
                break;
            case R.id.action_logout:
                startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                System.out.println(" username and password removed");
                break;
            default:
                return true;

        }
        // Home and logout reach here after starting their screen, so this activity is closed as
        // well; any other item returns earlier without leaving.
        onBackPressed();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
        // Only a playing player is paused, so pausedPosition changes only when there was playback
        // to interrupt.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pausedPosition = mediaPlayer.getCurrentPosition();
        }
    }
}
