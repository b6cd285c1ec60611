/*
 * When a track finishes, rewinds the player to the start and returns the activity reached through
 * owner.details to its ready-to-play state: saved position 0, play button shown, pause button
 * hidden.
 */
package com.example.kvk_app_transfer;

import android.media.MediaPlayer;
import android.view.View;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final NotificationPlayClickListener owner;

    PlaybackCompletionListener(NotificationPlayClickListener owner) {
        this.owner = owner;
    }

    public void onCompletion(MediaPlayer mp) {
        owner.details.playbackPosition = 0;
        mp.seekTo(0);
        owner.details.playButton.setVisibility(View.VISIBLE);
        owner.details.pauseButton.setVisibility(View.GONE);
    }
}
