/*
 * Downloads one file URL, fixed at construction, into external storage when the bound view is
 * tapped, but only once write-storage permission is held. The DownloadManager and the message
 * strings are read from the Details_facility_farmer activity at click time. A toast reports
 * whether the download was queued or the URL was rejected.
 */
package com.example.kvk_app_transfer;

import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.io.File;

class DownloadOnClickListener implements View.OnClickListener {
    final Details_facility_farmer activity;

    DownloadOnClickListener(Details_facility_farmer details_facility_farmer, String fileUrl) {
        this.activity = details_facility_farmer;
        this.fileUrl = fileUrl;
    }

    @Override
    public void onClick(View v) {
        // Without the permission, this tap only raises the system request with request code 1 and
        // downloads nothing. The user has to tap again once the permission is granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            // The file name is the current time in milliseconds plus ".jpg", placed in the storage
            // root, so taps in different milliseconds write to different files.
            Uri destinationUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg"));
            try {
                DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(DownloadOnClickListener.this.fileUrl));
                request1.setNotificationVisibility(1);
                request1.setDestinationUri(destinationUri);
                DownloadOnClickListener.this.activity.downloadManager.enqueue(request1);
                Toast.makeText(DownloadOnClickListener.this.activity, DownloadOnClickListener.this.activity.currentLabels[3], Toast.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                // The DownloadManager.Request constructor throws IllegalArgumentException for a
                // URL that is not http or https. That case shows currentLabels[4] instead of the
                // success message currentLabels[3], and nothing is queued.
                Toast.makeText(DownloadOnClickListener.this.activity, DownloadOnClickListener.this.activity.currentLabels[4], Toast.LENGTH_LONG).show();
            }
        }
    }

    private final String fileUrl;
}
