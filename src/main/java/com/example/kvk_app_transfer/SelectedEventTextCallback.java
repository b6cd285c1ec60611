/*
 * Success callback for a text translation: the translated string replaces the venue text on the
 * selected_upcoming_event screen.
 */
package com.example.kvk_app_transfer;

class SelectedEventTextCallback implements com.google.android.gms.tasks.OnSuccessListener<String> {
    final selected_upcoming_event owner;

    SelectedEventTextCallback(selected_upcoming_event selected_upcoming_event) {

        owner=selected_upcoming_event;

    }

    @Override
    public void onSuccess(String translated_text) {
        owner.venueView.setText(translated_text);

    }
}
