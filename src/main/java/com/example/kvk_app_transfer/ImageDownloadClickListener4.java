/*
 * On click, downloads the image at url through the details activity's DownloadManager into a new
 * .jpg file in external storage. Without write-storage permission the click only asks for it,
 * using request code 1, so the user must click again after granting.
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

class ImageDownloadClickListener4 implements View.OnClickListener {

    final Details_facility_farmer details;
    final String url;

    ImageDownloadClickListener4(Details_facility_farmer details, String url) {
        this.details = details;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        if (!(androidx.core.content.ContextCompat.checkSelfPermission(details, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            // Storage permission is missing, so request it
            ActivityCompat.requestPermissions(details, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else {
            // The current time in milliseconds names the file, so repeated downloads get distinct
            // names instead of overwriting one another.
            String pathcont = Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg";
            Uri fileUri = Uri.fromFile(new File(pathcont));
            try {
                // DownloadManager.Request rejects a URI whose scheme is not http or https with
                // IllegalArgumentException, which is caught below to show the failure label.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(fileUri);
                details.downloadManager.enqueue(request);
                // currentLabels[3] supplies the success message and currentLabels[4] the failure
                // message.
                Toast.makeText(details, details.currentLabels[3], Toast.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                Toast.makeText(details, details.currentLabels[4], Toast.LENGTH_LONG).show();
            }
        }

    }
}
