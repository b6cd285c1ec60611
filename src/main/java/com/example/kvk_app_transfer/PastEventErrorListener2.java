package com.example.kvk_app_transfer;

import android.widget.Toast;

class PastEventErrorListener2 implements com.google.android.gms.tasks.OnFailureListener
{
    final selected_past_event pastEvent;

    PastEventErrorListener2(selected_past_event selected_past_event)
    {
        pastEvent = selected_past_event;
    }

    @Override
    public void onFailure(Exception exception)
    {
        // On failure it only shows the labels[11] message. Nothing else changes.
        Toast.makeText(pastEvent.getApplicationContext(), pastEvent.labels[11], 1).show();
    }
}
