/*
 * Reports a failed task on the selected-event screen by showing a long toast through the
 * application context; the exception itself is ignored.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

//listener that shows a toast when the task fails
class NetworkErrorListener implements com.google.android.gms.tasks.OnFailureListener {
    final selected_upcoming_event selectedEvent;

    NetworkErrorListener(selected_upcoming_event selectedEvent1) {
        selectedEvent = selectedEvent1;
    }

    @Override
    public void onFailure(Exception e) {

        Toast.makeText(selectedEvent.getApplicationContext(), "Wifi Needed", Toast.LENGTH_LONG).show();

    }
}
