/*
 * Playback-finished callback: it reaches the activity through the AudioPlayPauseClickListener,
 * rewinds the player and swaps the pause button back to play.
 */
package com.example.kvk_app_transfer;

import android.media.MediaPlayer;
import android.view.View;

/**
 * When the notification audio ends, rewinds it so the next play starts from the beginning and
 * shows the play button again.
 */
class CompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioPlayPauseClickListener owner;

    CompletionListener(AudioPlayPauseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Zeroing the stored position keeps it in step with the seekTo(0) below.
        owner.activity.playbackPosition = 0;
        mp.seekTo(0);
        owner.activity.playButton.setVisibility(View.VISIBLE);
        owner.activity.pauseButton.setVisibility(View.GONE);
    }
}
