package com.example.kvk_app_transfer;

/**
 * Writes the string from a successful task into the activity's start date field.
 */
class SelectedPastEventListener implements com.google.android.gms.tasks.OnSuccessListener<String> {
    final selected_past_event activity;

    SelectedPastEventListener(selected_past_event selected_past_event) {
        activity = selected_past_event;
    }


    @Override
    public void onSuccess(String s) {
        activity.valueStartDate.setText(s);
    }
}
