/*
 * Downloads the spreadsheet at Activity_view's excelPath into external storage through the system
 * DownloadManager when the button is tapped. It first requests write permission if that has not
 * been granted yet.
 */
package com.example.kvk_app_transfer;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

class ExcelDownloadListener implements View.OnClickListener {
    final Activity_view viewActivity;

    ExcelDownloadListener(Activity_view activity_view) {
        viewActivity = activity_view;
    }

    @Override
    public void onClick(View view) {
        if (ContextCompat.checkSelfPermission(viewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // When permission is missing, the click only asks for it with request code 1. No
            // download starts, so the user has to tap again after granting.
            ActivityCompat.requestPermissions(viewActivity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // An empty excelPath makes the click do nothing, and no message is shown.
            if (!viewActivity.excelPath.isEmpty()) {
                // The DownloadManager service is fetched again on each click rather than kept in a
                // field.
                DownloadManager downloadManager = (DownloadManager) viewActivity
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                File to_directory = Environment.getExternalStorageDirectory();
                // The file is named after the current time in milliseconds with ".xlsx", so clicks
                // made at different milliseconds write to separate files.
                Uri to_uri = Uri.fromFile(new File(to_directory + "/" + System.currentTimeMillis() + ".xlsx"));
                Uri download_uri = Uri.parse(viewActivity.excelPath);
                DownloadManager.Request request = new DownloadManager.Request(download_uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(to_uri);
                downloadManager.enqueue(request);
                Toast.makeText(viewActivity, "Downloading started.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
