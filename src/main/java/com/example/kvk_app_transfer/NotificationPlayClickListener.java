/*
 * Click handler for the play button of Notification_details. The first press creates a player from
 * audioUrl, starts it, sizes the seek bar to the track and registers a PlaybackCompletionListener;
 * later presses seek to playbackPosition, which the pause listener records, and resume. After
 * starting it calls updateProgress and shows pause in place of play.
 */
package com.example.kvk_app_transfer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

class NotificationPlayClickListener implements View.OnClickListener {

    final Notification_details details;

    NotificationPlayClickListener(Notification_details details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        if (this.details.mediaPlayer != null) {
            this.details.mediaPlayer.seekTo(this.details.playbackPosition);
            this.details.mediaPlayer.start();
        } else {
            this.details.mediaPlayer = MediaPlayer.create(this.details, Uri.parse(this.details.audioUrl));
            // MediaPlayer.create returns null when the URL can't be prepared; the early return
            // leaves the buttons as they are, and a later press retries from scratch because
            // mediaPlayer is still null.
            if (this.details.mediaPlayer == null) {
                return;
            }
            this.details.mediaPlayer.start();
            // The maximum is the duration in milliseconds, matching the units of playback
            // positions.
            this.details.seekBar.setMax(this.details.mediaPlayer.getDuration());
            this.details.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        }
        this.details.updateProgress();
        this.details.playButton.setVisibility(View.GONE);
        this.details.pauseButton.setVisibility(View.VISIBLE);
    }
}
