/*
 * When playback ends, rewinds head_audio_player_query to the start. Both the saved position and
 * the player go back to 0, so the next play tap starts from the beginning, and the play button
 * replaces the stop button.
 */
package com.example.kvk_app_transfer;

import android.media.MediaPlayer;
import android.view.View;

class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
    final PlayPauseClickListener clickListener;

    PlaybackCompletionListener2(PlayPauseClickListener playPauseClickListener) {
        this.clickListener = playPauseClickListener;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.clickListener.activity.pausedPosition = 0;
        mediaPlayer.seekTo(0);
        this.clickListener.activity.playButton.setVisibility(View.VISIBLE);
        this.clickListener.activity.stopButton.setVisibility(View.INVISIBLE);
    }
}
