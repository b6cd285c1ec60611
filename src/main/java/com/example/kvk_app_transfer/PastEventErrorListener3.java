package com.example.kvk_app_transfer;

import android.widget.Toast;

class PastEventErrorListener3 implements c.d.a.a.g.f_2 {
    final selected_past_event pastEvent;

    PastEventErrorListener3(selected_past_event pastEvent) {
        this.pastEvent = pastEvent;
    }

    @Override
    public void a(Exception e) {
        // Any failure shows the message at pastEvent.labels[11]; the exception itself is
        // discarded.
        Toast.makeText(pastEvent.getApplicationContext(),pastEvent.labels[11],Toast.LENGTH_LONG).show();
    }
}
