package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Opens Sms_video_screen for the first address. The number listener does the same with
 * video2Url.
 */
class SmsVideoAddressClickListener implements View.OnClickListener {
	final sms_video smsVideo;

	SmsVideoAddressClickListener(sms_video sms_video) {
		this.smsVideo = sms_video;
	}

	@Override
	public void onClick(View view)
	{
		Intent i = new Intent(smsVideo, Sms_video_screen.class);
		// The target screen reads the address under the "address" key.
		i.putExtra("address",smsVideo.video1Url);
		smsVideo.startActivity(i);
	}
}
