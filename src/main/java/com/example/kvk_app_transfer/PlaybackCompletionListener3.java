/*
 * When playback finishes, rewinds the player to the start and swaps the pause button back to the
 * play button.
 */
package com.example.kvk_app_transfer;

import android.media.MediaPlayer;
import android.view.View;

class PlaybackCompletionListener3 implements MediaPlayer.OnCompletionListener {
    final SmsAudioPlayClickListener holder;

    PlaybackCompletionListener3(SmsAudioPlayClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Clearing stoppedPosition and seeking to 0 make the next play start from the beginning
        // instead of the end.
        holder.player.stoppedPosition = 0;
        mp.seekTo(0);
        holder.player.playButton.setVisibility(View.VISIBLE);
        holder.player.pauseButton.setVisibility(View.INVISIBLE);
    }
}
