package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Opens Sms_video_screen for the second address. The address listener passes video1Url instead.
 */
class SmsVideoNumberClickListener implements View.OnClickListener {
	final sms_video smsVideo;

	SmsVideoNumberClickListener(sms_video sms_video) {
		this.smsVideo = sms_video;
	}

	@Override
	public void onClick(View view)
	{
		Intent in = new Intent(smsVideo, Sms_video_screen.class);
		// The target screen reads this under the same "address" key.
		in.putExtra("address",smsVideo.video2Url);
		smsVideo.startActivity(in);
	}
}
