package com.example.kvk_app_transfer;

import c.d.a.a.g.g_2;

/**
 * Puts the returned string as is into selected_past_event's valueContactEmail.
 */
class SetTextResponseListener implements g_2<String> {
    private final selected_past_event activity;

    SetTextResponseListener(selected_past_event activity) {
        this.activity = activity;
    }

    @Override
    public void a(String response) {
        activity.valueContactEmail.setText(response);
    }
}
