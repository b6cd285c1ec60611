// Stand-in for the YouTube Android Player API's YouTubePlayer and its callbacks (not served by Maven
// Central). The player here streams nothing: it reports the video id it was asked to play.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** Shows the video without starting it. */
    void cueVideo(String videoId);

    /** Shows the video and starts it. */
    void loadVideo(String videoId);

    void play();

    boolean isPlaying();
}
