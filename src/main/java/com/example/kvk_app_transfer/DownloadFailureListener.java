/*
 * Failure callback for a language download: the past_events screen falls back to its English
 * strings, resets the title, and rebuilds the list adapter with the owner's language.
 */
package com.example.kvk_app_transfer;

class DownloadFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final LanguageDownloadDialogListener owner;


    DownloadFailureListener(LanguageDownloadDialogListener languageDownloadDialogListener) {

        owner = languageDownloadDialogListener;

    }

    @Override
    public void onFailure(Exception e) {

        past_events pastEvents=owner.events;
        // The clone gives localStrings its own array, so later writes into it leave englishStrings
        // unchanged.
        pastEvents.localStrings = pastEvents.englishStrings.clone();
        pastEvents.titleView.setText(pastEvents.localStrings[0]);
        pastEvents.pastEventAdapter=new LanguageAdapter(pastEvents,pastEvents.events,owner.language);
        pastEvents.pastEventsList.setAdapter(pastEvents.pastEventAdapter);
    }
}
