/*
 * Starts or resumes the notification activity's audio. The first tap builds a MediaPlayer from
 * audioUrl, sizes the seek bar to its duration and attaches a CompletionListener; later taps
 * resume from the saved position. Both paths then start progress updates and show the pause
 * button.
 */
package com.example.kvk_app_transfer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

class AudioPlayPauseClickListener implements View.OnClickListener {
    final Notification_activity activity;

    AudioPlayPauseClickListener(Notification_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An existing player means playback was paused, so it resumes from playbackPosition instead
        // of restarting.
        if(activity.mediaPlayer != null) {
            activity.mediaPlayer.seekTo(activity.playbackPosition);
            activity.mediaPlayer.start();
        } else {
            activity.mediaPlayer = MediaPlayer.create(activity, Uri.parse(activity.audioUrl));
            // MediaPlayer.create returns null when the source cannot be prepared; returning here
            // leaves the play button showing and skips progress updates.
            if (activity.mediaPlayer == null) {
                return;
            }
            activity.mediaPlayer.start();
            // The seek bar maximum is the duration in milliseconds, the same unit that seekTo and
            // getCurrentPosition use.
            activity.seekBar.setMax(activity.mediaPlayer.getDuration());
            activity.mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        }
        activity.updateProgress();
        activity.playButton.setVisibility(View.GONE);
        activity.pauseButton.setVisibility(View.VISIBLE);
    }
}
