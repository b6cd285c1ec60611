/*
 * Starts a system download of an image URL when a view is clicked. The file goes to a new
 * timestamp-named .jpg at the root of external storage. It first checks the write-storage
 * permission. Without it, this click only requests the permission under request code 1, and the
 * user must click again once it is granted. The success and error toasts take their texts from the
 * activity's currentLabels at indexes 3 and 4.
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

class DownloadImageClickListener implements View.OnClickListener {
    final Details_facility_farmer activity;

    final String url;

    DownloadImageClickListener(Details_facility_farmer details_facility_farmer, String url) {
        activity = details_facility_farmer;
        this.url = url;
    }

    @Override
    public void onClick(final View v) {
        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Nothing is downloaded on this click; the answer to the request goes to the activity's
        // permission callback.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            // The name is the current time in milliseconds, so clicks in different milliseconds
            // write to different files.
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg"));

            try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
//set the notification Visibility as Visible  or Visible For completion
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(uri);
                // enqueue hands the transfer to the system DownloadManager, so the download runs
                // outside this listener and shows a notification that stays until it completes.
                activity.downloadManager.enqueue(request);
                Toast.makeText(activity, activity.currentLabels[3], Toast.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                Toast.makeText(activity, activity.currentLabels[4], Toast.LENGTH_LONG).show();
            }
        }


    }
}
