/*
 * Shows a successfully produced string as the description text on the selected upcoming event
 * screen.
 */
package com.example.kvk_app_transfer;

class SelectedEventTranslationListener implements com.google.android.gms.tasks.OnSuccessListener<String> {
    final selected_upcoming_event activity;
    SelectedEventTranslationListener(selected_upcoming_event selected_upcoming_event) {
        this.activity=selected_upcoming_event;
    }

    public void onSuccess(String input) {
        this.activity.descriptionView.setText(input);
    }
}
