package com.example.kvk_app_transfer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {
    final head_audio_player_query activity;

    PlayPauseClickListener(head_audio_player_query head_audio_player_query) {
        this.activity = head_audio_player_query;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer mediaPlayer = this.activity.mediaPlayer;
        // An existing player resumes from the saved position. Otherwise one is created from
        // address, and the seek bar maximum and completion listener are set only on that
        // creation.
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(this.activity.pausedPosition);
            this.activity.mediaPlayer.start();
        } else {
            this.activity.mediaPlayer = MediaPlayer.create(this.activity, Uri.parse(this.activity.address));
            if (this.activity.mediaPlayer == null) return;
            this.activity.mediaPlayer.start();
            this.activity.seekBar.setMax(this.activity.mediaPlayer.getDuration());
            this.activity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener2(this));
        }
        this.activity.updateSeekBar();
        // Swaps to the pause button: 4 is INVISIBLE and 0 is VISIBLE.
        this.activity.playButton.setVisibility(View.INVISIBLE);
        this.activity.stopButton.setVisibility(View.VISIBLE);
    }
}
