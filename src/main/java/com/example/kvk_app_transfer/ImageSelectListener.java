/*
 * On click, opens a system chooser for any image type under request code 1. The chosen image comes
 * back to the activity's onActivityResult with that code. The toast and prints only give feedback.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ImageSelectListener implements View.OnClickListener {
    final head_past_event_upload activity;

    ImageSelectListener(head_past_event_upload head_past_event_upload) {
        this.activity = head_past_event_upload;
    }


    @Override
    public void onClick(View view) {
        Toast.makeText(activity, "image", Toast.LENGTH_LONG).show();
        Intent intentImage = new Intent();
        System.out.println("q.3.2");
        intentImage.setType("image/*");
        intentImage.setAction(Intent.ACTION_GET_CONTENT);
        System.out.println("q.3.3");
        // Code 1 here and code 2 in VideoPickerClickListener let the same activity class tell
        // image results from video results.
        activity.startActivityForResult(Intent.createChooser(intentImage, "select image "), 1);
    }
}
