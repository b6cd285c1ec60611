/*
 * Downloads a fixed PDF through the activity's downloadManager when clicked, but only once storage
 * write permission has been granted. Without permission, the click just requests it with request
 * code 1, and the user must click again after granting it.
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
import androidx.core.content.ContextCompat;

import java.io.File;

class PdfDownloadClickListener5 implements View.OnClickListener {
    final Atari_profile activity;

    PdfDownloadClickListener5(Atari_profile activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        else {
            // The destination is a new file in the external storage root named with the current
            // time in milliseconds, so repeated downloads get distinct file names.
            Uri uri=Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/"+System.currentTimeMillis()+".pdf"));
            try
            {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://portal.example/download/StateAdvisoryforfarmers.pdf"));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationUri(uri);
            activity.downloadManager.enqueue(request);
                Toast.makeText(activity,"Download started",Toast.LENGTH_LONG).show();}
            catch (IllegalArgumentException e)
            {
                Toast.makeText(activity,"Error",Toast.LENGTH_LONG).show();
            }
        }
    }
}
