/*
 * Clears the chosen audio on the broadcast screen by emptying its audio URI and hiding both the
 * preview and the remove button.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ClearBroadcastListener implements View.OnClickListener{
    final Head_kvk_broadcast headActivity;

    ClearBroadcastListener(Head_kvk_broadcast _activity){
        headActivity = _activity;
    }

    @Override
    public void onClick(View v) {
        headActivity.audioUri = "";
        headActivity.audioPreview.setVisibility(View.GONE);
        headActivity.removeAudioButton.setVisibility(View.GONE);
    }
}
