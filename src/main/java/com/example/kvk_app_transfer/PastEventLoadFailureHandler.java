package com.example.kvk_app_transfer;

import android.widget.Toast;

class PastEventLoadFailureHandler implements c.d.a.a.g.f_2 {
    final selected_past_event activity;

    PastEventLoadFailureHandler(selected_past_event activity) {
        this.activity = activity;
    }

    @Override
    public void a(Exception e) {
        Toast.makeText(activity.getApplicationContext(), activity.labels[11], Toast.LENGTH_LONG).show();
    }
}
