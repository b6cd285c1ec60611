/*
 * Clears the chosen video on DDG_broadcast_message: the stored uri becomes empty and both the
 * preview and its remove button are hidden, so the screen shows no attached video.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ClearBroadcastClickListener implements View.OnClickListener {
    final DDG_broadcast_message broadcastActivity;

    ClearBroadcastClickListener(DDG_broadcast_message broadcastActivity) {
        this.broadcastActivity = broadcastActivity;
    }

    @Override
    public void onClick(View v) {
        broadcastActivity.videoUri = "";
        broadcastActivity.videoPreview.setVisibility(View.GONE);
        broadcastActivity.removeVideoButton.setVisibility(View.GONE);
    }
}
