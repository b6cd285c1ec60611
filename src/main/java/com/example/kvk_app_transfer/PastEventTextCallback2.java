package com.example.kvk_app_transfer;

class PastEventTextCallback2 implements c.d.a.a.g.g_2<String> {
    final selected_past_event pastEvent;

    PastEventTextCallback2(selected_past_event pastEvent) {
        this.pastEvent = pastEvent;
    }

    @Override
    public void a(String s) {
        // The string goes straight into valueEndDate, with no parsing or formatting.
        pastEvent.valueEndDate.setText(s);
    }
}
