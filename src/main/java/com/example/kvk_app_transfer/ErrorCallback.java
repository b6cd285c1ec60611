/*
 * Failure callback for a task on the selected_past_event screen; it shows that screen's labels[11]
 * text as a long toast.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class ErrorCallback implements com.google.android.gms.tasks.OnFailureListener
{
    final selected_past_event pastEvent;

    ErrorCallback(selected_past_event selected_past_event)
    {
        // The screen is kept so its labels array and application context can be read when the
        // failure arrives.
        pastEvent = selected_past_event;
    }

    @Override
    public void onFailure(Exception exception)
    {
        // On failure it only shows the labels[11] message. Nothing else changes.
        Toast.makeText(pastEvent.getApplicationContext(), pastEvent.labels[11], Toast.LENGTH_LONG).show();
    }
}
