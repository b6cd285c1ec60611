/*
 * Task failure callback that ignores the exception and shows a long "Wifi Needed" toast using the
 * application context of selected_upcoming_event.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class WifiNeededFailureListener2 implements com.google.android.gms.tasks.OnFailureListener {
    final selected_upcoming_event activity;

    WifiNeededFailureListener2(selected_upcoming_event activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(this.activity.getApplicationContext(), "Wifi Needed", Toast.LENGTH_LONG).show();
    }
}
