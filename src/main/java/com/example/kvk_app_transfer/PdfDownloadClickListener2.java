/*
 * Downloads the PDF at Notification_details.pdfUrl through that activity's DownloadManager into a
 * new .pdf file in external storage, named after the current time in milliseconds. Without
 * write-storage permission the click only requests it, using request code 1, so a second click is
 * needed once it is granted.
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

class PdfDownloadClickListener2 implements View.OnClickListener {

    final Notification_details activity;

    PdfDownloadClickListener2(Notification_details activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!(androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            // Storage permission is missing, so request it
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else {
            String pathcont = Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".pdf";
            Uri fileUri = Uri.fromFile(new File(pathcont));
            try {
                // pdfUrl is read at click time, so the address that is current when the user taps
                // is the one used. A scheme other than http or https raises
                // IllegalArgumentException, and the catch shows "Error".
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(activity.pdfUrl));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(fileUri);
                // enqueue hands the transfer to the system service and returns at once; because of
                // the visibility setting, completion appears as a system notification.
                activity.downloadManager.enqueue(request);
                Toast.makeText(activity, "Download started", Toast.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
            }
        }

    }
}
