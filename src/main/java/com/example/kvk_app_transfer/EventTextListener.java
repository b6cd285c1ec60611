/*
 * Success callback of a string task: the result replaces the text of the past event screen's
 * valueEventVenue view.
 */
package com.example.kvk_app_transfer;

/**
 * Puts the translated event venue into the past event screen.
 */
class EventTextListener implements com.google.android.gms.tasks.OnSuccessListener<String> {
    final selected_past_event activity;

    EventTextListener(selected_past_event activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String text) {
        // Each success overwrites the view, so the last result to arrive is what stays shown.
        activity.valueEventVenue.setText(text);
    }
}
