/*
 * Click handler of sms_audio that starts Sms_audio_player for thirdAudio.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class OpenPlayerClickListener implements View.OnClickListener {
    final sms_audio activity;

    OpenPlayerClickListener(sms_audio activity) {
        this.activity = activity;
    }

    /**
     * Opens the player, passing thirdAudio under the "address" extra.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Sms_audio_player.class);
        // thirdAudio is read at tap time, so the value passed is the one set most recently, even
        // if it changed after the listener was created.
        intent.putExtra("address", activity.thirdAudio);
        activity.startActivity(intent);
    }
}
