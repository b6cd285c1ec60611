/*
 * Shows a full-screen video player for the address passed in the starting intent. Setting the URI,
 * switching to full screen and requesting autoplay share one try block, so an IOException from any
 * of them skips the remaining steps. The exception is then logged and reported with a long toast.
 */
package com.example.kvk_app_transfer;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.io.IOException;

public class Head_video_screen extends androidx.appcompat.app.AppCompatActivity {
    ConnectivityReceiver connectivityReceiver=new ConnectivityReceiver();
    com.github.rtoshiro.view.video.FullscreenVideoView videoView;
    String Vdurl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_video_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        videoView = (com.github.rtoshiro.view.video.FullscreenVideoView) findViewById(R.id.videoview);
        // getExtras() is used without a null check, so the screen must be started with an
        // "address" extra.
        Vdurl= (String) getIntent().getExtras().get("address");

        try {
            videoView.setVideoURI(Uri.parse(Vdurl));
            videoView.setFullscreen(true);
            videoView.setShouldAutoplay(true);
        } catch (IOException e) {

            e.printStackTrace();
            Toast.makeText(this,"can not play video.There is error.", Toast.LENGTH_LONG).show();
        }



    }
}
