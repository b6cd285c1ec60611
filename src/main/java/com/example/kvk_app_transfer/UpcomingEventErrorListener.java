package com.example.kvk_app_transfer;

import android.widget.Toast;

final class UpcomingEventErrorListener implements c.d.a.a.g.f_2 {
    final selected_upcoming_event activity;
    UpcomingEventErrorListener(selected_upcoming_event activity){
        this.activity=activity;
    }
    public void a(Exception exception) {
        Toast.makeText(activity.getApplicationContext(), "Wifi Needed", Toast.LENGTH_LONG).show();
    }
}
