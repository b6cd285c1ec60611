/*
 * Download button of Notification_details: saves the notification's audio through the system
 * DownloadManager once storage write permission is held.
 */
package com.example.kvk_app_transfer;

import android.Manifest;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class NotificationAudioDownloadClickListener implements View.OnClickListener {
    final Notification_details activity;

    NotificationAudioDownloadClickListener(Notification_details activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without the permission, this tap only requests it with request code 1. The download does
        // not start, so the user has to tap again after granting.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // The target file sits at the root of external storage, named by the current
            // millisecond count plus ".mp3", so repeated taps normally get separate files.
            Uri fromFile = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".mp3"));
            try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(activity.audioUrl));
                // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED: a notification
                // shows while downloading and stays after the download finishes.
                request.setNotificationVisibility(1);
                request.setDestinationUri(fromFile);
                activity.downloadManager.enqueue(request);
                Toast.makeText(activity, "Download started", Toast.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
            }
        }
    }
}
