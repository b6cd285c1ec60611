/*
 * Each run calls updateSeekBar on the held screen, which posts this runnable again, so the two
 * form the one-second refresh loop.
 */
package com.example.kvk_app_transfer;

/**
 * Posted by head_audio_player_query.updateSeekBar: moves the seek bar again one second later.
 */
class PlayerRunnable implements Runnable {
    final head_audio_player_query activity;

    PlayerRunnable(head_audio_player_query activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateSeekBar();
    }
}
