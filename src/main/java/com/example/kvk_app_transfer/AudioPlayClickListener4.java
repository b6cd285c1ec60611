/*
 * Opens the Sms_audio_player screen when clicked, passing the sms_audio activity's firstAudio
 * value as the "address" extra.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class AudioPlayClickListener4 implements View.OnClickListener {
    final sms_audio audioActivity;

    AudioPlayClickListener4(sms_audio audio) {
        audioActivity = audio;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(audioActivity, Sms_audio_player.class);
        // firstAudio is read at click time, so the value it holds at that moment is what gets
        // sent.
        i.putExtra("address", audioActivity.firstAudio);
        audioActivity.startActivity(i);
    }
}
