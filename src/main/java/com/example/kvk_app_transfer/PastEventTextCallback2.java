/*
 * Success callback for a Task<String> in selected_past_event; it writes the returned text into the
 * valueEndDate view.
 */
package com.example.kvk_app_transfer;

class PastEventTextCallback2 implements com.google.android.gms.tasks.OnSuccessListener<String> {
    final selected_past_event pastEvent;

    PastEventTextCallback2(selected_past_event pastEvent) {
        this.pastEvent = pastEvent;
    }

    @Override
    public void onSuccess(String s) {
        pastEvent.valueEndDate.setText(s);
    }
}
