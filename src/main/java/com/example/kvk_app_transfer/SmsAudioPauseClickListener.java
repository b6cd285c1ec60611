/*
 * Pause handler for Sms_audio_player that stops playback and records in stoppedPosition where it
 * stopped.
 */
package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Pause button of Sms_audio_player: pauses, keeps the position for the next play and swaps the
 * buttons back.
 */
class SmsAudioPauseClickListener implements View.OnClickListener {
    final Sms_audio_player player;

    SmsAudioPauseClickListener(Sms_audio_player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.mediaPlayer.pause();
        // getCurrentPosition is in milliseconds and is read after pause, so it matches where the
        // sound stopped.
        player.stoppedPosition = player.mediaPlayer.getCurrentPosition();
        player.playButton.setVisibility(View.VISIBLE);
        player.pauseButton.setVisibility(View.INVISIBLE);
    }
}
