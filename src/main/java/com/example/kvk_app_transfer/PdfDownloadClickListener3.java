/*
 * Click handler on the profile screen that downloads a fixed advisory PDF through the system
 * DownloadManager. It first checks the storage write permission. With the permission it queues the
 * download and shows a toast. Without it, it only asks for the permission.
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

class PdfDownloadClickListener3 implements View.OnClickListener {
    final profile activity;
    PdfDownloadClickListener3(profile activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request uses code 1 and nothing is queued on this tap. The user must tap again
            // after granting.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            // The file name is the current time in milliseconds plus ".pdf", so each tap targets a
            // new file in the storage root.
            Uri downloadUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/"+ System.currentTimeMillis()+".pdf"));

            try{
                DownloadManager.Request request=new DownloadManager.Request(Uri.parse("https://portal.example/download/StateAdvisoryforfarmers.pdf"));//url string of the pdf
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(downloadUri);//giving file path where the pdf will download.
                // enqueue returns at once and DownloadManager does the transfer, so "Download
                // started" means queued, not finished.
                activity.downloadManager.enqueue(request);
                Toast.makeText(activity,"Download started",Toast.LENGTH_LONG).show();
            }
            catch(IllegalArgumentException x){
                Toast.makeText(activity,"Error",Toast.LENGTH_LONG).show();
            }
        }
    }
}
