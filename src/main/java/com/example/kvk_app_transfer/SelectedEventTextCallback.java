package com.example.kvk_app_transfer;

class SelectedEventTextCallback implements c.d.a.a.g.g_2<String> {
    final selected_upcoming_event owner;

    SelectedEventTextCallback(selected_upcoming_event selected_upcoming_event) {

        owner=selected_upcoming_event;

    }

    @Override
    public void a(String translated_text) {
        // The received text replaces whatever the venue view was showing.
        owner.venueView.setText(translated_text);

    }
}
