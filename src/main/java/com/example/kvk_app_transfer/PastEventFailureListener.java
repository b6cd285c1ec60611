/*
 * Shows the activity's labels[11] message as a long toast when the task this listener is attached
 * to fails. The exception itself is ignored.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class PastEventFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final selected_past_event activity;

    PastEventFailureListener(selected_past_event selected_past_event) {
        this.activity = selected_past_event;

    }

    @Override
    public void onFailure( Exception e) {
        Toast.makeText(PastEventFailureListener.this.activity.getApplicationContext(), PastEventFailureListener.this.activity.labels[11], Toast.LENGTH_LONG).show();
    }
}
