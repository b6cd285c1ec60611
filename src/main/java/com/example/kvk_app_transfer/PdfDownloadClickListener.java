/*
 * Handles a tap by downloading the activity's PDF through the system DownloadManager into the root
 * of external storage, with a completion notification. The file name is the current time in
 * milliseconds plus ".pdf", so downloads started at different moments get different names. If
 * write permission is missing, the tap only requests it with request code 1 and starts no
 * download.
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

class PdfDownloadClickListener implements View.OnClickListener {
    final Notification_activity activity;

    PdfDownloadClickListener(Notification_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".pdf"));
            try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(activity.pdfUrl));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(uri);
                activity.downloadManager.enqueue(request);
                Toast.makeText(activity, "Download started", Toast.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
            }
        }
    }
}
