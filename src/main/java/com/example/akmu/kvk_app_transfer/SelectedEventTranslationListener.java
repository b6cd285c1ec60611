package com.example.akmu.kvk_app_transfer;

class SelectedEventTranslationListener implements c.d.a.a.g.g_2<String> {
    final selected_upcoming_event activity;
    SelectedEventTranslationListener(selected_upcoming_event selected_upcoming_event) {
        this.activity=selected_upcoming_event;
    }

    public void a(String input) {
        this.activity.descriptionText.setText(input);
    }
}
