/*
 * Pauses the notification activity's audio and records where it stopped, so
 * AudioPlayPauseClickListener can seek back to playbackPosition on resume. It then swaps the pause
 * button for the play button.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class AudioPauseClickListener2 implements View.OnClickListener {
    private final Notification_activity activity;

    AudioPauseClickListener2(Notification_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mediaPlayer.pause();
        activity.playbackPosition = activity.mediaPlayer.getCurrentPosition();
        activity.playButton.setVisibility(View.VISIBLE);
        activity.pauseButton.setVisibility(View.GONE);
    }
}
