/*
 * Click handler that checks the write-storage permission each time. Without the permission, it
 * requests it with request code 1 and downloads nothing on that click. With it, it builds a
 * time-named destination file and queues the download on the activity's DownloadManager.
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

/**
 * Saves the image at the activity's imageUrl to external storage through DownloadManager.
 */
class ImageDownloadListener implements View.OnClickListener {
    /**
     * Supplies imageUrl and downloadManager, and is also the context for the permission check and
     * the toasts.
     */
    final Notification_activity activity;

    ImageDownloadListener(Notification_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // Names the file by the current time in milliseconds, so each click writes a separate
            // file in the storage root.
            Uri destination = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg"));
            try {
                // The Request constructor throws IllegalArgumentException when the URL isn't http
                // or https, and the catch below turns that into an Error toast.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.activity.imageUrl));
                // The system notification stays visible while downloading and after completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(destination);
                this.activity.downloadManager.enqueue(request);
                // The toast means the download was queued, not that it finished.
                Toast.makeText(this.activity, "Download started", Toast.LENGTH_LONG).show();

            } catch (IllegalArgumentException e) {
                Toast.makeText(this.activity, "Error", Toast.LENGTH_LONG).show();
            }
        }
    }
}
