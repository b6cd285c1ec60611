/*
 * Click handler for the pause button of Notification_details: it pauses the shared player, stores
 * the current position in playbackPosition for NotificationPlayClickListener to resume from, and
 * swaps pause for play.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class NotificationPauseClickListener implements View.OnClickListener {

    final Notification_details details;

    NotificationPauseClickListener(Notification_details details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        // Relies on mediaPlayer having been created by an earlier play press.
        this.details.mediaPlayer.pause();
        this.details.playbackPosition = this.details.mediaPlayer.getCurrentPosition();
        this.details.playButton.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden button frees its layout space.
        this.details.pauseButton.setVisibility(View.GONE);
    }
}
