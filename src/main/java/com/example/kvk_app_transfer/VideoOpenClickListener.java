/*
 * Click handler on sms_video that starts Sms_video_screen with the video3Url field under the
 * "address" extra. The field is read at click time, so the value it holds when tapped is the one
 * sent.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Opens Sms_video_screen for the third address.
 */
class VideoOpenClickListener implements View.OnClickListener {
    final sms_video smsVideo;

    VideoOpenClickListener(sms_video sms_video) {
        this.smsVideo = sms_video;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(smsVideo, Sms_video_screen.class);
        intent.putExtra("address", smsVideo.video3Url);
        smsVideo.startActivity(intent);
    }
}
