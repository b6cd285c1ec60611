package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Clears the video attachment. An empty videoUri means no file is chosen, and both of its controls
 * are hidden.
 */
class ClearBroadcastClickListener2 implements View.OnClickListener {
    final Atari_broadcast_message activity;

    ClearBroadcastClickListener2(Atari_broadcast_message atari_broadcast_message) {
        this.activity = atari_broadcast_message;
    }

    @Override
    public void onClick(View view) {
        this.activity.videoUri = "";
        this.activity.videoPreview.setVisibility(View.GONE);
        this.activity.removeVideoButton.setVisibility(View.GONE);
    }
}
