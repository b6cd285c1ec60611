/*
 * Task success callback holding only a reference to the selected_upcoming_event screen, and it
 * writes to one of that screen's views.
 */
package com.example.kvk_app_transfer;

/**
 * Puts the string delivered on success into contactPersonView.
 */
class SetTextSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<String> {
    final selected_upcoming_event activity;

    SetTextSuccessListener(selected_upcoming_event activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String str) {
        this.activity.contactPersonView.setText(str);
    }
}
