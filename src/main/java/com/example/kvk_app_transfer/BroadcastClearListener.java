/*
 * Click handler that discards the audio attached to a broadcast message: it empties the screen's
 * audioUri and hides both the audio preview and its remove button.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class BroadcastClearListener implements View.OnClickListener {
    final DDG_broadcast_message broadcastScreen;

    BroadcastClearListener(DDG_broadcast_message screen) {
        this.broadcastScreen = screen;
    }

    @Override
    public void onClick(View v) {
        broadcastScreen.audioUri = "";
        broadcastScreen.audioPreview.setVisibility(View.GONE);
        broadcastScreen.removeAudioButton.setVisibility(View.GONE);
    }
}
