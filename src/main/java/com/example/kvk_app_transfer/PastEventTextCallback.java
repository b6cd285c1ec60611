package com.example.kvk_app_transfer;

/**
 * Puts the translated description into valueDescription.
 */
class PastEventTextCallback implements com.google.android.gms.tasks.OnSuccessListener<String> {

    final selected_past_event pastEvent;

    PastEventTextCallback(selected_past_event pastEvent) {
        this.pastEvent = pastEvent;
    }

    @Override
    public void onSuccess(String text) {
        pastEvent.valueDescription.setText(text);
    }
}
