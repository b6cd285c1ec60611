/*
 * Plays one audio address passed in the "address" extra, with play and pause buttons and a seek
 * bar whose progress follows the player in milliseconds. SmsAudioPlayClickListener,
 * SmsAudioPauseClickListener and SeekBarChangeListener receive this activity and use its fields.
 * While visible, the screen registers a connectivity receiver. On stop it pauses playback and
 * remembers the position, and on destroy it releases the player. The toolbar menu offers logout
 * and a home screen.
 */
package com.example.kvk_app_transfer;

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

public class Sms_audio_player  extends AppCompatActivity {
    MediaPlayer mediaPlayer;
    SeekBar seekBar;
    int stoppedPosition;
    Button pauseButton,playButton;
    Handler handler;
    Runnable progressUpdater;
    String[] buttonLabels = {"pause", "play"};
    String address;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Reads the position into the seek bar and, while playing, posts a new ProgressUpdater 1000 ms
     * later. Once the player is paused, stopped or null, nothing more is posted.
     */
    public void updateProgress() {
        if (mediaPlayer != null) {
            // Progress is the playback position in milliseconds, so 12.5 seconds into a track sets
            // progress 12500.
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            if ( mediaPlayer.isPlaying() )
            {  progressUpdater = new ProgressUpdater(this);
                handler.postDelayed(progressUpdater,1000 );
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_audio_player);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Created in onCreate on the main thread, so runnables posted to it run there too.
        handler = new Handler();
        setTitle("");
        Intent intent=getIntent();
        Bundle extras=intent.getExtras();
        // getExtras is not checked, so the launching intent must carry extras with an "address"
        // string.
        address=extras.getString("address");
        seekBar=findViewById(R.id.seekBar21);
        pauseButton=findViewById(R.id.button40);
        playButton=findViewById(R.id.button41);
        pauseButton.setText(buttonLabels[0]);
        playButton.setText(buttonLabels[1]);
        // Only the play button is visible at first.
        pauseButton.setVisibility(View.INVISIBLE);
        /* Code to handle seekbar responding to dragging*/


// Listener for the seekbar
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));

          /* Code to handle start button */
        playButton.setOnClickListener(new SmsAudioPlayClickListener(this));
        // Code to handle stop button 
        pauseButton.setOnClickListener(new SmsAudioPauseClickListener(this));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.tool_bar21, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the field makes updateProgress and onStop skip the released player.
            mediaPlayer = null;

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        Intent intent;
        switch (id){
            case R.id.action_logout:
                // Logout removes the saved username and password. commit writes the change
                // synchronously before the login screen starts.
                PrefsHolder.preferences=getSharedPreferences(PrefsHolder.preferenceName,MODE_PRIVATE);
                SharedPreferences.Editor editor=PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                intent= new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent);
                // onBackPressed closes this screen after the next one has been started.
                onBackPressed();
                return true;
            case R.id.home:
                intent = new Intent(this, sms_profile1.class);
                startActivity(intent);
                onBackPressed();
                return true;
            default:
                // Every other item is reported as handled without doing anything.
                return true;
        }
    }    // When user starts moving toward this screen


    @Override
    public void onStart() {
        super.onStart();     // Listen for changes in availability of data network
        // Registered here and unregistered in onStop, so each register has exactly one matching
        // unregister. Unregistering a receiver that is not registered throws.
        IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, networkFilter);    }    // When user exits this screen down


    @Override
    public void onStop() {
        super.onStop();        // Stop listening for changes in connectivity
        unregisterReceiver(connectivityReceiver);

        // if player is playing audio

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // stoppedPosition holds the paused position in milliseconds and is written only when
            // the player was playing.
            stoppedPosition = mediaPlayer.getCurrentPosition();
        } 
    }
}
