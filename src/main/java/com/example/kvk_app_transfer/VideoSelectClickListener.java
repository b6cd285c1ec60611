/*
 * Opens a system chooser for an mp4 video on head_facility_addition and allows at most three
 * videos. The result comes back to that activity's onActivityResult with request code 2.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class VideoSelectClickListener implements View.OnClickListener {
    final head_facility_addition facilityActivity;

    VideoSelectClickListener(head_facility_addition facilityActivity) {
        this.facilityActivity = facilityActivity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(facilityActivity, "select video is clicked", Toast.LENGTH_LONG).show();
        // At videos_count 3 or more the chooser is skipped, and the count itself is not changed
        // here.
        if (facilityActivity.videos_count < 3) {
            System.out.println("1 inside select video method");
            Intent intent = new Intent();
            intent.setType("video/mp4");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            facilityActivity.startActivityForResult(Intent.createChooser(intent, "Select Video"), 2);
            System.out.println("2 inside select video method ");
        } else {
            Toast.makeText(facilityActivity, "no more video ", Toast.LENGTH_LONG).show();
        }
    }
}
