/*
 * Keeps the Notification_details media player in step with its seek bar. When the user drags the
 * bar, playback seeks to the bar's progress, which seekTo takes as milliseconds.
 */
package com.example.kvk_app_transfer;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Notification_details activity;

    ProgressSeekListener(Notification_details notification_details) {
        this.activity = notification_details;

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Skips changes made from code, such as progress updates during playback, so they do not
        // send the player back to a position it is already at.
        if (fromUser) {
            this.activity.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
