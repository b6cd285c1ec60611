package com.example.kvk_app_transfer;

//listener that shows the received text
//in the selected event screen
class SelectedEventTextListener implements com.google.android.gms.tasks.OnSuccessListener<String> {
    final selected_upcoming_event selectedEvent;

    SelectedEventTextListener(selected_upcoming_event selectedEvent1) {
        selectedEvent = selectedEvent1;
    }

    @Override
    public void onSuccess(String s) {
        // Overwrites whatever the event name view showed with the received string.
        selectedEvent.eventNameView.setText(s);
    }
}
