package com.example.kvk_app_transfer;

/**
 * Puts the translated description into translatedText.
 */
class PastEventTextCallback implements c.d.a.a.g.g_2<String> {

    final selected_past_event pastEvent;

    PastEventTextCallback(selected_past_event pastEvent) {
        this.pastEvent = pastEvent;
    }

    @Override
    public void a(String text) {
        pastEvent.translatedText.setText(text);
    }
}
