/*
 * Handles a failed translation on the past-events screen by showing a message and still rebuilding
 * the list adapter with the requested language.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class PastEventsTranslationFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final past_events activity;
    final String language;
    PastEventsTranslationFailureListener(  past_events past_events,final String language) {
      this.activity=past_events;
      this.language=language;
    }

    public void onFailure(Exception exception) {
        Toast.makeText(this.activity, this.activity.localStrings[4], Toast.LENGTH_LONG).show();
        // The list is still rebuilt after the failure, so the screen never stays without an
        // adapter. It uses a new LanguageAdapter over the same events.
        this.activity.pastEventAdapter = new LanguageAdapter(this.activity,    this.activity.events, language);
        this.activity.pastEventsList.setAdapter(this.activity.pastEventAdapter);
    }
}
