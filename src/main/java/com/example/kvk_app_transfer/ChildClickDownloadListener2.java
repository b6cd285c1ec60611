/*
 * Handles a tap on a child row of the farmer package list. Without the external storage write
 * permission it only asks for it, with request code 1. With the permission, it looks up the tapped
 * item's file path and hands it to FileDownloader together with the package screen.
 */
package com.example.kvk_app_transfer;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.core.app.ActivityCompat;

import java.io.File;

class ChildClickDownloadListener2 implements ExpandableListView.OnChildClickListener
{
    final farmer_package_new farmerPackage;

    ChildClickDownloadListener2(farmer_package_new farmer_package)
    {
        farmerPackage = farmer_package;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandablelistview, View view, int i, int j, long l)
    {
        // A tap made before the grant downloads nothing; the user has to tap the row again once
        // permission is given.
        if(androidx.core.content.ContextCompat.checkSelfPermission(farmerPackage, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(farmerPackage, new String[] {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }, 1);
        else
        {
            Uri uri1 = Uri.fromFile(new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/").append(System.currentTimeMillis()).append(".pdf").toString()));
            // The child name at (group i, child j) is the key into packageMap for its file path.
            Uri uri = Uri.parse(farmerPackage.packageMap.get(farmerPackage.child.get(farmerPackage.group.get(i)).get(j)));
            // The downloader is constructed and its reference dropped, so all of its work is
            // started by the constructor.
            new FileDownloader(farmerPackage, uri.toString());
            System.out.println((new StringBuilder()).append("urifordownload").append(uri.toString()).toString());
        }
        // Returning false reports the click as not consumed, so the list view's own child-click
        // handling still runs.
        return false;
    }
}
