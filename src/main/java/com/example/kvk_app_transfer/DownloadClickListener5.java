/*
 * Starts a download of a fixed PDF through the activity's DownloadManager when the view is
 * clicked, provided external storage write permission is already held. Without the permission the
 * click only asks for it, so the user has to click again after granting it.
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

class DownloadClickListener5 implements View.OnClickListener {

    private final kvk_head_new activity;

    DownloadClickListener5(kvk_head_new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Request code 1 is the code the activity's permission result callback receives.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {

            // Naming the file after the current time in milliseconds gives each click its own
            // file, such as 123456789.pdf, in the top of external storage.
            String filename = System.currentTimeMillis() + ".pdf";

            Uri destinationUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + filename));
            try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://advisory.example/download/StateAdvisoryforfarmers.pdf"));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(destinationUri);

                activity.downloadManager.enqueue(request);


                Toast.makeText(activity, "Download started", Toast.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
            }

        }
    }
}
