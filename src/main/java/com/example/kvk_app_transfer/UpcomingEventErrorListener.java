/*
 * Failure callback for a Play services Task on selected_upcoming_event. It ignores the exception
 * and shows a fixed "Wifi Needed" toast through the application context.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

final class UpcomingEventErrorListener implements com.google.android.gms.tasks.OnFailureListener {
    final selected_upcoming_event activity;
    UpcomingEventErrorListener(selected_upcoming_event activity){
        this.activity=activity;
    }
    public void onFailure(Exception exception) {
        Toast.makeText(activity.getApplicationContext(), "Wifi Needed", Toast.LENGTH_LONG).show();
    }
}
