/*
 * Shows a full-screen video from the address in the "address" extra, with autoplay switched on.
 */
package com.example.kvk_app_transfer;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.io.IOException;

public class Sms_video_screen  extends AppCompatActivity {
    com.github.rtoshiro.view.video.FullscreenVideoView videoView;
    String address;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_video_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        videoView=findViewById(R.id.videoview);
        // The extras are not checked, so the launching intent must carry an "address" value; the
        // cast expects it to be a String.
        address=(String) getIntent().getExtras().get("address");
        // If setting the URI throws IOException, the trace is printed, the fullscreen and autoplay
        // calls are skipped, and the screen stays open.
        try{ videoView.setVideoURI(Uri.parse(address));
            videoView.setFullscreen(true);
            videoView.setShouldAutoplay(true);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

}
