/*
 * Downloads the file at the given URL into external storage through DownloadManager once write
 * permission is held; without the permission, a click only asks for it, and the user must click
 * again to download.
 */
package com.example.kvk_app_transfer;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.io.File;

class DownloadClickListener implements View.OnClickListener {
    final Activity_modification activity;
    final String url;

    DownloadClickListener(Activity_modification activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Request code 1 is the code the activity's permission result callback receives for this
        // request.
        if (permission != PackageManager.PERMISSION_GRANTED)
            //Asking request Permissions
            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        else {
            // An empty URL makes the click do nothing, with no message.
            if (!url.isEmpty()) {
                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // The current millisecond count names the file, so each download gets its own
                // .xlsx file in the storage root rather than overwriting an earlier one.
                String date = String.valueOf(System.currentTimeMillis());
                String file = Environment.getExternalStorageDirectory() + "/" + date + ".xlsx";
                File newfile = new File(file);
                Uri destination = Uri.fromFile(newfile);
                Uri uri = Uri.parse(url);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // VISIBILITY_VISIBLE keeps a system notification shown while the download runs.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                request.setDestinationUri(destination);
                downloadManager.enqueue(request);
                Toast.makeText(activity
                        , "Downloading started."
                        , Toast.LENGTH_SHORT).show();
            }
        }
    }
}
