/*
 * Handles send_query2_layout's image-pick button. It first asks for storage permissions. While
 * imageCount is below 3 it opens a system chooser for any image type under request code 1, which
 * keeps the result apart from the video picker's code 2. At three or more it only shows the label
 * at index 6.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ImagePickListener implements View.OnClickListener {
    final send_query2_layout activity;

    ImagePickListener(final send_query2_layout activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.requestStoragePermissions();
        if (this.activity.imageCount < 3) {
            Toast.makeText(this.activity, this.activity.labels[2], Toast.LENGTH_LONG).show();
            final Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            this.activity.startActivityForResult(Intent.createChooser(intent, this.activity.labels[2]), 1);
        } else {
            Toast.makeText(this.activity, this.activity.labels[6], Toast.LENGTH_LONG).show();
        }
    }
}
