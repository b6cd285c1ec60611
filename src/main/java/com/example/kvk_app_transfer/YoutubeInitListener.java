/*
 * Once the YouTube player is initialised, it cues the video given by the owning Youtube_video's
 * videoUrl and starts playback; a failed initialisation does nothing.
 */
package com.example.kvk_app_transfer;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

class YoutubeInitListener implements YouTubePlayer.OnInitializedListener {
    final Youtube_video video;

    YoutubeInitListener(Youtube_video video) {
        this.video = video;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // cueVideo loads the video without playing it, so play() is needed to start playback.
        player.cueVideo(video.videoUrl);
        player.play();
    }
}
