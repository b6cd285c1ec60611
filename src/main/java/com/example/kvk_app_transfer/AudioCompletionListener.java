package com.example.kvk_app_transfer;

import android.media.MediaPlayer;
import android.view.View;

/**
 * After playback ends, the play button shows again.
 */
class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioPlayClickListener owner;

    AudioCompletionListener(AudioPlayClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Reset to 0 because the play handler seeks to position, so the next play starts
        // from the beginning.
        owner.audioDetails.position = 0;
        mp.seekTo(owner.audioDetails.position);
        owner.audioDetails.secondButton.setVisibility(View.VISIBLE);
        owner.audioDetails.firstButton.setVisibility(View.INVISIBLE);
    }
}
