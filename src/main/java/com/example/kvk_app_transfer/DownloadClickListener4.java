/*
 * Click handler that downloads sms_image's firstImageUrl. It first checks storage write permission
 * and asks for it if missing. With permission, it queues a DownloadManager request that notifies
 * on completion and writes a new .jpg into external storage.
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
 * Download button of sms_image's first image. Without write permission it only asks for it.
 */
class DownloadClickListener4 implements View.OnClickListener {
    final sms_image activity;

    DownloadClickListener4(sms_image activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1; this tap does not download, so the user must tap again once
            // permission is granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // The name is the current time in milliseconds, so a tap at 1700000000123 writes
            // "/1700000000123.jpg".
            Uri file = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg"));
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(activity.firstImageUrl));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationUri(file);
            activity.downloadManager.enqueue(request);
            // The application context is used for the toast, so it does not depend on this screen
            // staying open.
            Toast.makeText(activity.getApplicationContext(), "Downloading started.", Toast.LENGTH_SHORT).show();
        }
    }
}
