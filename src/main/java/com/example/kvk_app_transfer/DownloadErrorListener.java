package com.example.kvk_app_transfer;

import android.util.Log;

//the listener that logs an error when downloading a table fails
class DownloadErrorListener implements com.google.android.gms.tasks.OnFailureListener {
    final head_query_details_and_reply activity;

    DownloadErrorListener(head_query_details_and_reply activity2) {
        activity = activity2;
    }

    /*what to do when fail to download table*/
    @Override
    public void onFailure(Exception e) {
        // Only logs; no screen state changes when the download fails.
        Log.d("NoTABLEtODOWNLOAD", e.getMessage());

    }
}
