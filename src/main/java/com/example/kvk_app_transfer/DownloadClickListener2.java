/*
 * On click, downloads the video at the notification activity's videoUrl through the activity's
 * DownloadManager into external storage. It first requests write permission if that has not been
 * granted yet.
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
import androidx.core.content.ContextCompat;

import java.io.File;

class DownloadClickListener2 implements View.OnClickListener {
    final Notification_activity notificationActivity;

    DownloadClickListener2(Notification_activity notification_activity) {
        notificationActivity = notification_activity;
    }

    @Override
    public void onClick(View view) {

        if (ContextCompat.checkSelfPermission(notificationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // When permission is missing, the click only asks for it with request code 1. No
            // download starts, so the user has to tap again after granting.
            ActivityCompat.requestPermissions(notificationActivity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            File directory = Environment.getExternalStorageDirectory();
            // The file name is the current time in milliseconds plus ".mp4", so clicks made at
            // different milliseconds write to separate files.
            Uri uri = Uri.fromFile(new File(directory + "/" + System.currentTimeMillis() + ".mp4"));
            try {
                Uri download_uri = Uri.parse(notificationActivity.videoUrl);
                DownloadManager.Request request = new DownloadManager.Request(download_uri);
                // The system notification stays visible during the download and after it
                // completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(uri);
                notificationActivity.downloadManager.enqueue(request);
                Toast.makeText(notificationActivity, "Download started", Toast.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                Toast.makeText(notificationActivity, "Error", Toast.LENGTH_LONG).show();
            }
        }
    }
}
