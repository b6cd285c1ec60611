/*
 * On click, if write-storage permission is missing, it only requests it with code 1, so the user
 * must tap again after granting. Otherwise it enqueues activity.audioUrl through
 * activity.downloadManager to an .mp3 file named by the current millisecond count, with a
 * notification when the download completes.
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

/**
 * Downloads the audio at activity.audioUrl into the root of external storage through the system
 * DownloadManager.
 */
class AudioDownloadClickListener implements View.OnClickListener {
    final Notification_activity activity;

    AudioDownloadClickListener(Notification_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + "" +System.currentTimeMillis() + ".mp3"));
            try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(activity.audioUrl));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(uri);
                activity.downloadManager.enqueue(request);
                Toast.makeText(activity, "Download started", Toast.LENGTH_LONG).show();
            }
            catch (IllegalArgumentException e) {
                Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
            }

        }
    }
}
