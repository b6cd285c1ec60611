/*
 * A click downloads the sms_image screen's third image through the system DownloadManager into a
 * .jpg in the external storage root. When storage write permission is missing, the click only asks
 * for it, with request code 1.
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

class ImageDownloadClickListener2 implements android.view.View.OnClickListener
{
    final sms_image screen;

    ImageDownloadClickListener2(sms_image sms_image)
    {
        screen = sms_image;
    }

    @Override
    public void onClick(View view)
    {
        if(androidx.core.content.ContextCompat.checkSelfPermission(screen, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(screen, new String[] {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }, 1);
        else
        {
            // The file is named after the current time in milliseconds, so taps made at different
            // moments write separate files.
            Uri uri = Uri.fromFile(new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/").append(System.currentTimeMillis()).append(".jpg").toString()));
            Uri uri1 = Uri.parse(screen.thirdImageUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri1);
            // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification
            // is shown while the download runs and stays after it completes.
            request.setNotificationVisibility(1);
            request.setDestinationUri(uri);
            // enqueue returns at once and the system service does the transfer, so the toast
            // reports only that the download was queued.
            screen.downloadManager.enqueue(request);
            Toast.makeText(screen.getApplicationContext(), "Downloading started.", Toast.LENGTH_SHORT).show();
        }
    }
}
