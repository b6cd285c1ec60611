/*
 * Click handler that opens sms_video with an ArrayList extra "video" holding the reply screen's
 * videoUrl1, videoUrl2 and videoUrl3 at indices 0 to 2, always three entries even when a field is
 * null.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class SmsVideoClickListener implements View.OnClickListener {

    final sms_query_reply smsReply;

    SmsVideoClickListener(sms_query_reply smsReply) {
        this.smsReply = smsReply;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> video = new ArrayList();
        video.add(0, smsReply.videoUrl1);
        video.add(1, smsReply.videoUrl2);
        video.add(2, smsReply.videoUrl3);
        Intent i2 = new Intent(this.smsReply, sms_video.class);
        i2.putExtra("video", video);
        this.smsReply.startActivity(i2);
    }
}
