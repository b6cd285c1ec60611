package com.example.kvk_app_transfer;

/**
 * Success listener that writes the returned string into the event name view.
 */
class PastEventTextCallback3 implements c.d.a.a.g.g_2<String> {
        final selected_past_event pastEventScreen;

        PastEventTextCallback3(selected_past_event selectedPastEvent) {
            this.pastEventScreen = selectedPastEvent;
        }

        @Override
        public void a(String str) {
            this.pastEventScreen.valueEventName.setText(str);
        }
    }
