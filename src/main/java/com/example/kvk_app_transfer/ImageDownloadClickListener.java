/*
 * Downloads the sms_image activity's secondImageUrl to external storage through the system
 * DownloadManager. When write permission is missing, it asks for it first instead.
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

class ImageDownloadClickListener implements View.OnClickListener {
    private final sms_image activity;

    ImageDownloadClickListener(sms_image activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Without permission, this tap only requests it with request code 1. Nothing is
            // queued, so the user must tap again once permission is granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // The file name is the current time in milliseconds plus .jpg, placed at the root of
            // external storage, so separate taps normally write separate files.
            Uri file = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg"));
            Uri uri = Uri.parse(activity.secondImageUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationUri(file);
            activity.downloadManager.enqueue(request);
            Toast.makeText(activity.getApplicationContext(), "Downloading started.", Toast.LENGTH_SHORT).show();
        }
    }
}
