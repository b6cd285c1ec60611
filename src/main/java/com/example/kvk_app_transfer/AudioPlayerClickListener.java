/*
 * Opens Sms_audio_player on click, passing the activity's secondAudio value as the "address" extra
 * and starting it from that activity.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class AudioPlayerClickListener implements View.OnClickListener {
    final sms_audio activity;

    AudioPlayerClickListener(sms_audio activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        Intent ii=new Intent(activity,Sms_audio_player.class);
        ii.putExtra("address",activity.secondAudio);
        activity.startActivity(ii);

    }
}
