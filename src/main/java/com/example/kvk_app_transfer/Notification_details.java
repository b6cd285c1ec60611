/*
 * Shows a notification whose text and four media URLs arrive as separate string extras named
 * "message", "audio", "video", "pdf" and "image". onCreate hides every media view, strips newlines
 * from the URLs, attaches the four download listeners and then reveals only the sections whose URL
 * is non-empty. Audio state lives in the mediaPlayer, handler and playbackPosition fields;
 * PlaybackCompletionListener resets the position and the play and pause buttons through this
 * activity, and updateProgress drives the SeekBar while audio plays.
 */
package com.example.kvk_app_transfer;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

import java.io.IOException;

public class Notification_details extends AppCompatActivity {
    /**
     * registerReceiver in onStart and unregisterReceiver in onStop must stay paired, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    ConnectivityReceiver connectivityReceiver= new ConnectivityReceiver();
    String pdfUrl="",videoUrl="",audioUrl="",imageUrl="",messageText="";
    TextView messageView;
    ImageView imageView;
    com.github.rtoshiro.view.video.FullscreenVideoView videoView;
    SeekBar seekBar;
    Button playButton, pauseButton;
    MediaPlayer mediaPlayer=null;
    Button imageDownloadButton,audioDownloadButton,pdfDownloadButton,videoDownloadButton;
    DownloadManager downloadManager;
    Handler handler;
    Runnable progressRunnable;
    int playbackPosition;

    /**
     * Reschedules itself every 1000 ms only while the player is playing, so the SeekBar follows
     * playback in milliseconds and the loop ends by itself after a pause or completion.
     */
    public void updateProgress() {
        if (mediaPlayer != null) {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            if (mediaPlayer.isPlaying()) {
                progressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        updateProgress();
                    }
                };
                handler.postDelayed(progressRunnable, 1000);
            }
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notification_details);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle((CharSequence) "");
        Bundle extras = getIntent().getExtras();
         // All five extras must be present: a missing one leaves its field null, and replaceAll
         // below then throws NullPointerException.
         messageText = extras.getString("message");
         audioUrl = extras.getString("audio");
         videoUrl = extras.getString("video");
         pdfUrl = extras.getString("pdf");
         imageUrl = extras.getString("image");
        videoView = findViewById(R.id.video);
        messageView = findViewById(R.id.message);

        imageView= findViewById(R.id.image);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        playButton = findViewById(R.id.play);
        pauseButton = findViewById(R.id.pause);
        imageDownloadButton=findViewById(R.id.image_download);
        videoDownloadButton=findViewById(R.id.video_download);
        audioDownloadButton=findViewById(R.id.audio_download);
        pdfDownloadButton=findViewById(R.id.pdf_download);
        handler = new Handler();

        videoView.setVisibility(View.GONE);

        imageView.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.GONE);
        imageDownloadButton.setVisibility(View.GONE);
        videoDownloadButton.setVisibility(View.GONE);
        audioDownloadButton.setVisibility(View.GONE);
        pdfDownloadButton.setVisibility(View.GONE);


        messageView.setText(messageText);
        // "\n" as a regex matches a line break, so a URL split across lines becomes a single line.
        audioUrl=audioUrl.replaceAll("\n","");
        videoUrl=videoUrl.replaceAll("\n","");
        imageUrl=imageUrl.replaceAll("\n","");
        pdfUrl=pdfUrl.replaceAll("\n","");

        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Listeners are attached for all four buttons, but each button stays hidden unless its URL
        // is non-empty.
        imageDownloadButton.setOnClickListener( new ImageDownloadClickListener3(this));
        audioDownloadButton.setOnClickListener( new NotificationAudioDownloadClickListener(this) );
        videoDownloadButton.setOnClickListener( new DownloadVideoClickListener(this) );
        pdfDownloadButton.setOnClickListener( new PdfDownloadClickListener2(this) );


       if(!videoUrl.isEmpty() )
       {
           videoDownloadButton.setVisibility(View.VISIBLE);
           videoView.setVisibility(View.VISIBLE);
           // A failed setVideoURI is only logged; the view has already been made visible.
           try
           {
               videoView.setVideoURI(Uri.parse(videoUrl));
               videoView.setFullscreen(false);
           }
           catch (IOException e)
           {
               e.printStackTrace();
           }
       }


        if(!imageUrl.isEmpty() )
        {


            imageView.setVisibility(View.VISIBLE);
            imageDownloadButton.setVisibility(View.VISIBLE);
            // The gray drawable shows while Glide fetches the image in the background.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestCreator=Glide.with(this).load(imageUrl);
            requestCreator.placeholder(R.drawable.gray);
            requestCreator.into(imageView);
        }

        if(!pdfUrl.isEmpty())
        {
            pdfDownloadButton.setVisibility(View.VISIBLE);
        }



        // Only play is revealed; pause stays GONE, the same state PlaybackCompletionListener
        // restores when a track ends.
        if(!audioUrl.isEmpty())
        {


            audioDownloadButton.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));

            playButton.setOnClickListener( new NotificationPlayClickListener(this) );

            pauseButton.setOnClickListener( new NotificationPauseClickListener(this) );
        }


    }


    /**
     * Releasing frees the player's media resources; setting the field to null makes updateProgress
     * and onStop skip it afterwards.
     */
    public void onDestroy() {
        super.onDestroy();


        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }



    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);
    }

    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
        // Only an active player is paused and has its position saved in playbackPosition, which
        // PlaybackCompletionListener resets to 0 when a track ends.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playbackPosition = mediaPlayer.getCurrentPosition();
        }
    }
}
