/*
 * Shows a "Wifi Needed" toast on selected_upcoming_event whenever the task it is attached to
 * fails. The exception itself is not read or logged.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class WifiNeededFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final selected_upcoming_event eventActivity;

    WifiNeededFailureListener(selected_upcoming_event eventActivity) {
        this.eventActivity = eventActivity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(eventActivity.getApplicationContext(), "Wifi Needed", Toast.LENGTH_LONG).show();
    }
}
