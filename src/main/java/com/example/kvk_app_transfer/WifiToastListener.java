package com.example.kvk_app_transfer;

import android.widget.Toast;

//listener that shows a toast when the task fails
class WifiToastListener implements com.google.android.gms.tasks.OnFailureListener {
    final QueryDataLoadListener owner;

    WifiToastListener(QueryDataLoadListener listener) {
        owner=listener;
    }


    /*show a message when the task fails*/
    @Override
    public void onFailure(Exception e) {
        // Every failure shows the same fixed text, whatever the exception.
        Toast.makeText(owner.queryActivity.getApplicationContext(), "Wifi Needed", Toast.LENGTH_LONG).show();
    }
}
