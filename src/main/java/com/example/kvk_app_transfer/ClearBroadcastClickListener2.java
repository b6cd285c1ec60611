package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Clears the first attachment. An empty fpath means no file is chosen, and both of its controls
 * are hidden.
 */
class ClearBroadcastClickListener2 implements View.OnClickListener {
    final Atari_broadcast_message activity;

    ClearBroadcastClickListener2(Atari_broadcast_message atari_broadcast_message) {
        this.activity = atari_broadcast_message;
    }

    @Override
    public void onClick(View view) {
        this.activity.fpath = "";
        this.activity.validate_file1.setVisibility(8);
        this.activity.clear_file1.setVisibility(8);
    }
}
