/*
 * Puts a successful string result into the selected_past_event activity's valueContactEmail view,
 * replacing whatever text it held.
 */
package com.example.kvk_app_transfer;

import com.google.android.gms.tasks.OnSuccessListener;

class SetTextResponseListener implements OnSuccessListener<String> {
    private final selected_past_event activity;

    SetTextResponseListener(selected_past_event activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.valueContactEmail.setText(response);
    }
}
