/*
 * Lets the user scrub the audio in Sms_audio_player by moving the seek bar.
 */
package com.example.kvk_app_transfer;

import android.widget.SeekBar;

class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final Sms_audio_player player;

    SeekBarChangeListener(Sms_audio_player player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek, so progress set from code during playback does not seek back.
        // Progress goes straight to seekTo, so the bar's range must be in milliseconds.
        if (fromUser)
            player.mediaPlayer.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
