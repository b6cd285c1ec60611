/*
 * Shows a long toast with the text at labels[11] of selected_past_event when a Play Services task
 * fails.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class ToastFailureListener implements com.google.android.gms.tasks.OnFailureListener {

    final selected_past_event activity;

    ToastFailureListener(selected_past_event activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        // labels must have at least twelve entries. The toast uses the application context rather
        // than the activity.
        Toast.makeText(
                activity.getApplicationContext(),
                activity.labels[11],
                Toast.LENGTH_LONG
        ).show();
    }
}
