/*
 * Handles a download tap for one entry in a list of image URLs. Without storage write permission
 * it only requests that permission; otherwise it queues the URL at this listener's position with
 * the owner's pastEvent DownloadManager, saving to the external storage root.
 */
package com.example.kvk_app_transfer;

import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.util.ArrayList;

class DownloadClickListener3 implements View.OnClickListener {
    final PastEventMediaListener owner;
    final ArrayList urls;
    final int position;


    DownloadClickListener3(PastEventMediaListener owner, ArrayList urls, int position) {
        this.owner = owner;
        this.urls = urls;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // download button click
        if (androidx.core.content.ContextCompat.checkSelfPermission(owner.pastEvent, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(owner.pastEvent, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            String url = (String) urls.get(position);

            // The current time in milliseconds names the file, so repeated downloads get distinct
            // names unless two start within the same millisecond. Every file gets a .jpg extension
            // whatever the URL points to.
            String milliSeconds = String.valueOf(System.currentTimeMillis());

            Uri destinationUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + milliSeconds + ".jpg"));
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            request.setDestinationUri(destinationUri);

            owner.pastEvent.downloadManager.enqueue(request);

        }
    }


}
