/*
 * Shows the activity's labels[11] as a long toast when loading a past event fails; the exception
 * itself is not read.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class PastEventLoadFailureHandler implements com.google.android.gms.tasks.OnFailureListener {
    final selected_past_event activity;

    PastEventLoadFailureHandler(selected_past_event activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity.getApplicationContext(), activity.labels[11], Toast.LENGTH_LONG).show();
    }
}
