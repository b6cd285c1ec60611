/*
 * Starts a system download of the video URL held in the activity's videoUrl field when a view is
 * clicked. The file goes to a new timestamp-named .mp4 at the root of external storage. Without
 * the write-storage permission, the click only requests it under code 1, and the user must click
 * again. The toasts use fixed English texts.
 */
package com.example.kvk_app_transfer;

import android.Manifest;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.io.File;

class DownloadVideoClickListener implements View.OnClickListener {
    final Notification_details activity;

    DownloadVideoClickListener(Notification_details notification_details) {
        activity = notification_details;
    }

    @Override
    public void onClick(final View v) {
        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // No download happens on this click; the permission answer goes to the activity's
            // permission callback.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            // The file name is the click time in milliseconds with an .mp4 suffix.
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".mp4"));

            try {
                // videoUrl is read at click time, so it must be set before the user clicks.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(activity.videoUrl));
//set the notification Visibility as Visible  or Visible For completion
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(uri);
                activity.downloadManager.enqueue(request);
                Toast.makeText(activity, "Download started", Toast.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                // Reached when Request rejects a URL that is not http or https.
                Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
            }
        }
    }
}
