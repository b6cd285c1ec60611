/*
 * Downloads a fixed PDF through the activity's DownloadManager into the root of external storage,
 * naming the file from the current time in milliseconds. Without write permission it only requests
 * it, with request code 1, and returns. The user must therefore tap again after granting before a
 * download starts.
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

class PdfDownloadClickListener4 implements View.OnClickListener {
    final DDG_profile activity;

    PdfDownloadClickListener4(DDG_profile dDG_profile) {
        this.activity = dDG_profile;
    }

    @Override
    public void onClick(View view) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            return;
        }
        // Example: a click when currentTimeMillis() returns 1000 writes 1000.pdf, so clicks at
        // different milliseconds get separate files.
        Uri destination = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".pdf"));
        // An IllegalArgumentException from building or enqueueing the request becomes a generic
        // "Error" toast, and no download is queued.
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://portal.example/download/StateAdvisoryforfarmers.pdf"));
            // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED: a notification
            // shows during the download and stays after it completes.
            request.setNotificationVisibility(1);
            request.setDestinationUri(destination);
            this.activity.downloadManager.enqueue(request);
            Toast.makeText(this.activity, "Download started", Toast.LENGTH_LONG).show();
        } catch (IllegalArgumentException e) {
            Toast.makeText(this.activity, "Error", Toast.LENGTH_LONG).show();
        }
    }
}
