/*
 * Writes the string from a successful Play services task into the activity's event venue text
 * view. Failures are not handled here.
 */
package com.example.kvk_app_transfer;

class TextResultCallback implements com.google.android.gms.tasks.OnSuccessListener<String> {
    final selected_past_event activity;

    TextResultCallback(selected_past_event selected_past_event) {
        this.activity = selected_past_event;
    }

    @Override
    public void onSuccess(String str) {
        this.activity.valueEventVenue.setText(str);
    }
}
