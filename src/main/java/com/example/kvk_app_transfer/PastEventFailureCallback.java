/*
 * Failure listener for a Play services task tied to a selected_past_event screen; any failure
 * becomes a long toast from the screen's label array, built with its application context.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

/**
 * Shows labels[11] when the translation fails.
 */
class PastEventFailureCallback implements com.google.android.gms.tasks.OnFailureListener {


    final selected_past_event pastEvent;

    PastEventFailureCallback(selected_past_event pastEvent) {
        this.pastEvent = pastEvent;
    }

    @Override
    public void onFailure(Exception exception) {
        Toast.makeText(this.pastEvent.getApplicationContext(), this.pastEvent.labels[11], Toast.LENGTH_LONG).show();
    }
}
