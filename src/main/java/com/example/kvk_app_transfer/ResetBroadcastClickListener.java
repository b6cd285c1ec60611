package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Clears the audio attachment. An empty audioUri means no file is chosen, and its controls are
 * hidden.
 */
class ResetBroadcastClickListener implements View.OnClickListener {
    final Atari_broadcast_message activity;

    ResetBroadcastClickListener(Atari_broadcast_message atari_broadcast_message) {
        this.activity = atari_broadcast_message;
    }

    @Override
    public void onClick(View view) {
        this.activity.audioUri = "";
        this.activity.audioPreview.setVisibility(View.GONE);
        this.activity.removeAudioButton.setVisibility(View.GONE);
    }
}
