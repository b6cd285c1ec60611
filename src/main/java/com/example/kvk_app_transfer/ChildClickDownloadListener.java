/*
 * Child-tap handler of the practice list. If write permission is missing, it only asks for it.
 * Otherwise it maps the tapped child to a file address through three lookups: group title, then
 * child name, then pendingDownloads. It then queues a DownloadManager request to a new .pdf in
 * external storage, reporting with statusMessages[1] on success or statusMessages[0] on a rejected
 * address.
 */
package com.example.kvk_app_transfer;

import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.io.File;

/**
 * KVK head's practice list: a child tap downloads that item's file through the DownloadManager
 * into external storage as a .pdf, once storage write permission is held.
 */
class ChildClickDownloadListener implements ExpandableListView.OnChildClickListener {
    final head_package_practices_list activity;

    ChildClickDownloadListener(head_package_practices_list activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // Without permission this only asks for it (request code 1); the user taps again after.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            // The child name is the key into pendingDownloads for its file path.
            String url = activity.pendingDownloads.get(activity.practiceItems.get(activity.groupTitles.get(groupPosition)).get(childPosition));
            // The file name is the current time in milliseconds; a tap at 1700000000123 writes
            // "/1700000000123.pdf", so two taps never overwrite each other unless made in the same
            // millisecond.
            Uri destination = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".pdf"));
            try {
                // The DownloadManager.Request constructor throws IllegalArgumentException for a
                // URI that is not http or https, which the catch turns into the statusMessages[0]
                // toast.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(destination);
                activity.downloadManager.enqueue(request);
                Toast.makeText(activity, activity.statusMessages[1], Toast.LENGTH_LONG).show();
            } catch (IllegalArgumentException e) {
                Toast.makeText(activity, activity.statusMessages[0], Toast.LENGTH_LONG).show();
            }
        }
        // Returning false reports the click as not consumed, so the list's default child-click
        // handling still runs.
        return false;
    }
}
