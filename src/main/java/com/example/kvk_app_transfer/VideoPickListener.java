/*
 * Handles send_query2_layout's video-pick button. It first asks for storage permissions. While
 * videoCount is below 3 it opens a system chooser limited to video/mp4 under request code 2, which
 * keeps the result apart from the image picker's code 1. At three or more it only shows the label
 * at index 7.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class VideoPickListener implements View.OnClickListener {
    final send_query2_layout activity;

    VideoPickListener(final send_query2_layout activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.requestStoragePermissions();
        if (this.activity.videoCount < 3) {
            Toast.makeText(this.activity, this.activity.labels[3], Toast.LENGTH_LONG).show();
            final Intent intent = new Intent();
            intent.setType("video/mp4");
            intent.setAction("android.intent.action.GET_CONTENT");
            this.activity.startActivityForResult(Intent.createChooser(intent, this.activity.labels[3]), 2);
        }
        else {
            Toast.makeText(this.activity, this.activity.labels[7], Toast.LENGTH_LONG).show();
        }
    }
}
