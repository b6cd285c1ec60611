/*
 * Runs when a task on past_events succeeds. It shows a confirmation, records the language under a
 * per-language preference key, and rebuilds the past events list with a LanguageAdapter for that
 * language.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class LanguageSelectSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {
    final past_events eventsActivity;
    final String language;

    LanguageSelectSuccessListener(past_events eventsActivity, String language) {
        this.eventsActivity = eventsActivity;
        this.language = language;
    }

    @Override
    public void onSuccess(Void v) {

        Toast.makeText(eventsActivity, eventsActivity.localStrings[3], Toast.LENGTH_LONG).show();
        // Each language has its own key, "Save" plus the language name. An unlisted language saves
        // nothing but still gets a new adapter.
        if (language.equals("Bengali")) {
            PreferenceStore.save(eventsActivity, "SaveBengali", language);
        }
        if (language.equals("Tamil")) {
            PreferenceStore.save(eventsActivity, "SaveTamil", language);
        }
        if (language.equals("Marathi")) {
            PreferenceStore.save(eventsActivity, "SaveMarathi", language);
        }
        if (language.equals("Hindi")) {
            PreferenceStore.save(eventsActivity, "SaveHindi", language);
        }
        if (language.equals("Gujarati")) {
            // Only Gujarati, Kannada, Telugu and Urdu set the shared static loadMode to 1; the
            // other four languages leave it as it was.
            past_events.loadMode = 1;
            PreferenceStore.save(eventsActivity, "SaveGujarati", language);
        }
        if (language.equals("Kannada")) {
            past_events.loadMode = 1;
            PreferenceStore.save(eventsActivity, "SaveKannada", language);
        }
        if (language.equals("Telugu")) {
            past_events.loadMode = 1;
            PreferenceStore.save(eventsActivity, "SaveTelugu", language);
        }
        if (language.equals("Urdu")) {
            past_events.loadMode = 1;
            PreferenceStore.save(eventsActivity, "SaveUrdu", language);
        }

        // A new adapter replaces the old one instead of refreshing it, so the list is redrawn from
        // events in the new language.
        eventsActivity.pastEventAdapter = new LanguageAdapter(eventsActivity, eventsActivity.events, language);
        eventsActivity.pastEventsList.setAdapter(eventsActivity.pastEventAdapter);
    }
}
