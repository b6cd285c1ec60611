/*
 * Click handler that opens sms_audio with an ArrayList extra "audio" holding the reply screen's
 * audioUrl1, audioUrl2 and audioUrl3 at indices 0 to 2, always three entries even when a field is
 * null.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class SmsAudioClickListener implements View.OnClickListener {

    final sms_query_reply smsReply;

    SmsAudioClickListener(sms_query_reply smsReply) {
        this.smsReply = smsReply;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> audio = new ArrayList();
        audio.add(0, smsReply.audioUrl1);
        audio.add(1, smsReply.audioUrl2);
        audio.add(2, smsReply.audioUrl3);
        Intent i2 = new Intent(this.smsReply, sms_audio.class);
        i2.putExtra("audio", audio);
        this.smsReply.startActivity(i2);
    }
}
