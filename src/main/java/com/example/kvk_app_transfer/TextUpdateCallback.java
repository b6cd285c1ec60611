/*
 * Success callback holding one selected_past_event screen: once the asynchronous task yields its
 * string, onSuccess replaces the contact person text with it, and nothing else changes.
 */
package com.example.kvk_app_transfer;

/**
 * Puts the translated contact person into the past event screen.
 */
class TextUpdateCallback implements com.google.android.gms.tasks.OnSuccessListener<String> {
    final selected_past_event activity;

    TextUpdateCallback(selected_past_event activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String text) {
        activity.valueContactPerson.setText(text);
    }
}
