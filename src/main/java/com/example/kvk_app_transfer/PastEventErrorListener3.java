/*
 * Failure callback for a Play services Task in selected_past_event; it shows labels[11] as a long
 * toast through the application context.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class PastEventErrorListener3 implements com.google.android.gms.tasks.OnFailureListener {
    final selected_past_event pastEvent;

    PastEventErrorListener3(selected_past_event pastEvent) {
        this.pastEvent = pastEvent;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(pastEvent.getApplicationContext(),pastEvent.labels[11],Toast.LENGTH_LONG).show();
    }
}
