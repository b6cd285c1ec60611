/*
 * On click, opens a system chooser limited to mp4 videos under request code 2. The result returns
 * to the activity's onActivityResult with that code, apart from code 1, which ImageSelectListener
 * uses on the same activity class.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class VideoPickerClickListener implements View.OnClickListener {
    final head_past_event_upload activity;

    VideoPickerClickListener(head_past_event_upload head_past_event_upload) {
        activity = head_past_event_upload;

    }


    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "video", Toast.LENGTH_LONG).show();

        Intent intentVedio = new Intent();
        // Only the video/mp4 type is offered, so other video formats are not listed.
        intentVedio.setType("video/mp4");

        intentVedio.setAction(Intent.ACTION_GET_CONTENT);

        activity.startActivityForResult(Intent.createChooser(intentVedio, "Select Video"), 2);
        System.out.println("2 inside select video method ");
    }
}
