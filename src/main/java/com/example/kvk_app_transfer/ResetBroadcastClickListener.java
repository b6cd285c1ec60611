package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Clears the second attachment. An empty fpath1 means no file is chosen, and its controls are
 * hidden.
 */
class ResetBroadcastClickListener implements View.OnClickListener {
    final Atari_broadcast_message activity;

    ResetBroadcastClickListener(Atari_broadcast_message atari_broadcast_message) {
        this.activity = atari_broadcast_message;
    }

    @Override
    public void onClick(View view) {
        this.activity.fpath1 = "";
        this.activity.validate_file2.setVisibility(8);
        this.activity.clear_file2.setVisibility(8);
    }
}
