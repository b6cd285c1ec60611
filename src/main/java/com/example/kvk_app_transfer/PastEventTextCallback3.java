/*
 * Success callback for a Play services task that produces a string: writes the text into the event
 * name field of the selected past event screen.
 */
package com.example.kvk_app_transfer;

class PastEventTextCallback3 implements com.google.android.gms.tasks.OnSuccessListener<String> {
        final selected_past_event pastEventScreen;

        PastEventTextCallback3(selected_past_event selectedPastEvent) {
            this.pastEventScreen = selectedPastEvent;
        }

        @Override
        public void onSuccess(String str) {
            this.pastEventScreen.valueEventName.setText(str);
        }
    }
