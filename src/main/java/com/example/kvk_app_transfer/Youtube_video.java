/*
 * Activity hosting the YouTube player fragment declared in its layout. onCreate stores the "url"
 * extra in videoUrl before initialising the player with the key and a YoutubeInitListener bound to
 * this activity. The id is therefore already in place when that listener is called back.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.icar.iasri.kvkapp.R;

/**
 * Plays one YouTube video; its id comes in the "url" extra (VideoGalleyActivity.playVideo).
 */
public class Youtube_video extends AppCompatActivity {
    /** Key handed to the player; an empty one is refused with DEVELOPER_KEY_INVALID. */
    static final String DEVELOPER_KEY = "kvk-video-gallery";
    String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_video_player);
        videoUrl = getIntent().getStringExtra("url");
        // The cast requires the layout fragment to be a YouTubePlayerSupportFragment; any other
        // type throws ClassCastException here.
        YouTubePlayerSupportFragment player = (YouTubePlayerSupportFragment) getSupportFragmentManager()
                .findFragmentById(R.id.youtube_player_fragment);
        player.initialize(DEVELOPER_KEY, new YoutubeInitListener(this));
    }
}
