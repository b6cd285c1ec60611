/*
 * Handles the attach-audio button of send_query2_layout. It first requests storage permission. It
 * then opens a system chooser for any audio content while fewer than three clips are attached, and
 * otherwise shows a limit message.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class AttachAudioClickListener implements View.OnClickListener {

    final send_query2_layout activity;

    AttachAudioClickListener(send_query2_layout activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestStoragePermissions();
        if (activity.audioCount < 3) {
            Toast.makeText(activity, activity.labels[4], Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            intent.setType("audio/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The picked clip comes back to the activity's result handling under request code 3.
            activity.startActivityForResult(Intent.createChooser(intent, activity.labels[4]), 3);
        } else {
            Toast.makeText(activity, activity.labels[8], Toast.LENGTH_LONG).show();
        }
    }

}
