/*
 * Dialog button handler that asks another app to display a downloaded PDF from the
 * PackageOfPractices folder under external storage, using the downloader's fileName. If no
 * installed app handles the view intent, it shows a short toast instead of letting
 * ActivityNotFoundException escape.
 */
package com.example.kvk_app_transfer;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class PdfOpenClickListener implements DialogInterface.OnClickListener {
    final FileDownloader.OwnerDialogListener ownerDialogListener;

    PdfOpenClickListener(FileDownloader.OwnerDialogListener ownerDialogListener) {
        this.ownerDialogListener = ownerDialogListener;
    }

    // Opens the downloaded PDF in an external viewer
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/PackageOfPractices/" + ownerDialogListener.downloader.fileName));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            ownerDialogListener.downloader.context.startActivity(intent);
            return;
        } catch (ActivityNotFoundException activitynotfoundexception) {
            Toast.makeText(ownerDialogListener.downloader.context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
