/*
 * Shows a pushed notification whose payload arrives as a JSON string in the "data" extra. onCreate
 * hides every media view, parses the payload, attaches the four download listeners and then
 * reveals only the sections whose URL is non-empty. Audio state is kept in the mediaPlayer,
 * handler and playbackPosition fields, which the listener classes built with this activity use.
 * updateProgress keeps the SeekBar in step during playback, onStop pauses and saves the position,
 * and onDestroy releases the player.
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

import org.json.JSONException;
import org.json.JSONObject;

public class Notification_activity extends AppCompatActivity {
    /**
     * Registered in onStart and removed in onStop; the two calls must stay paired, since
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    ConnectivityReceiver connectivityReceiver= new ConnectivityReceiver();
    /**
     * These start empty, so a section whose key is never read stays hidden by the isEmpty checks
     * below.
     */
    String pdfUrl="",videoUrl="",audioUrl="",imageUrl="",messageText="";
    TextView messageView;
    ImageView imageView;
    com.github.rtoshiro.view.video.FullscreenVideoView videoView;
    SeekBar seekBar;
    Button playButton, pauseButton;
    /**
     * Nothing in this class assigns a player; null tells updateProgress, onStop and onDestroy to
     * skip all player work.
     */
    MediaPlayer mediaPlayer=null;
    Button imageDownloadButton,audioDownloadButton,pdfDownloadButton,videoDownloadButton;
    DownloadManager downloadManager;
    Handler handler;
    Runnable progressRunnable;
    int playbackPosition;

    /**
     * Copies the player's position in milliseconds into the SeekBar and, while playback continues,
     * posts a fresh Runnable that calls this again after 1000 ms; once playback stops or the
     * player is null, the chain ends on its next run.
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
        setContentView(R.layout.activity_notification_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle((CharSequence) "");
        Bundle extras = getIntent().getExtras();
        // The intent must carry a "data" extra holding a JSON object.
        String data = extras.getString("data");
        System.out.println(" message is:" + data);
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


        try
        {
            JSONObject obj=new JSONObject(data);
            // getString throws JSONException when a key is missing; the catch only logs it, so
            // URLs read after the missing key stay empty, their sections stay hidden, and no
            // download listener is attached.
            messageText= obj.getString("message");
            audioUrl= obj.getString("audio");
            System.out.println("audio data:"+audioUrl);
            videoUrl=obj.getString("video");
            imageUrl=obj.getString("image");
            pdfUrl=obj.getString("pdf");
            System.out.println("video data:"+videoUrl);
            System.out.println("image data:"+imageUrl);
            messageView.setText(messageText);
            // replaceAll treats "\n" as a regex matching a line break, so newlines inside a URL
            // are removed before it reaches Uri.parse or Glide.
            audioUrl=audioUrl.replaceAll("\n","");
            videoUrl=videoUrl.replaceAll("\n","");
            imageUrl=imageUrl.replaceAll("\n","");
            pdfUrl=pdfUrl.replaceAll("\n","");

            downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            imageDownloadButton.setOnClickListener( new ImageDownloadListener(this));
            audioDownloadButton.setOnClickListener( new AudioDownloadClickListener(this) );
            videoDownloadButton.setOnClickListener( new DownloadClickListener2(this) );
            pdfDownloadButton.setOnClickListener( new PdfDownloadClickListener(this) );
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }


       if(!videoUrl.isEmpty() )
       {
           videoDownloadButton.setVisibility(View.VISIBLE);
           videoView.setVisibility(View.VISIBLE);
           try
           {
               // setVideoURI on this view declares IOException; a failure is only logged and the
               // view stays visible.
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
            // Glide loads the image in the background, shows R.drawable.gray until it arrives, and
            // ties the request to this activity's lifecycle.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestCreator=Glide.with(this).load(imageUrl);
            requestCreator.placeholder(R.drawable.gray);
            requestCreator.into(imageView);
        }

        if(!pdfUrl.isEmpty())
        {
            pdfDownloadButton.setVisibility(View.VISIBLE);
        }



        // Only the play button is revealed here; the pause button keeps the GONE set above.
        if(!audioUrl.isEmpty())
        {


            audioDownloadButton.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

            playButton.setOnClickListener( new AudioPlayPauseClickListener(this));

            pauseButton.setOnClickListener( new AudioPauseClickListener2(this));
        }


    }


    /**
     * Stops and releases the player, then clears the field so a later updateProgress run sees
     * null.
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

    /**
     * Only an active player is paused and has its position saved; a paused or null player is left
     * as is.
     */
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playbackPosition = mediaPlayer.getCurrentPosition();
        }
    }
}
