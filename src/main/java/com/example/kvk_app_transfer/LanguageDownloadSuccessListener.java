/*
 * Runs when translation models finish downloading. It switches the past-events screen to the
 * string set of the chosen language, shows the loading icon, puts the new title in titleView and
 * records the language in preferences. It then toasts localStrings[3] and rebuilds the list
 * adapter for that language.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class LanguageDownloadSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {
    final LanguageDownloadDialogListener parent;

    LanguageDownloadSuccessListener(LanguageDownloadDialogListener dialogListener) {
        this.parent = dialogListener;
    }

    @Override
    public void onSuccess(Void result) {
        // Matching is an exact, case-sensitive equals, so "bengali" matches no block. The eight
        // names are distinct, so at most one block runs. A language outside the eight leaves
        // localStrings and the preferences unchanged, but the toast and the adapter rebuild below
        // still run.
        if (this.parent.language.equals("Bengali")) {
            // Cloning the array means later writes to localStrings do not alter bengaliStrings.
            // Index 0 of each string set is used as the screen title.
            this.parent.events.localStrings = this.parent.events.bengaliStrings.clone();
            this.parent.loadingIcon.setVisibility(View.VISIBLE);
            this.parent.events.titleView.setText(this.parent.events.localStrings[0]);
            // Each language writes two keys of its own plus the shared checkForLastDownloaded key,
            // so that key always holds the language downloaded most recently. For example, "Tamil"
            // stores "Tamil" under SaveTamil, checkedTamil and checkForLastDownloaded.
            PreferenceStore.save(this.parent.events, "SaveBengali", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkedBengali", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkForLastDownloaded", this.parent.language);
        }
        if (this.parent.language.equals("Tamil")) {
            this.parent.events.localStrings = this.parent.events.tamilStrings.clone();
            this.parent.loadingIcon.setVisibility(View.VISIBLE);
            this.parent.events.titleView.setText(this.parent.events.localStrings[0]);
            PreferenceStore.save(this.parent.events, "SaveTamil", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkedTamil", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkForLastDownloaded", this.parent.language);
        }
        if (this.parent.language.equals("Marathi")) {
            // This block sets the title before showing the icon, the reverse of the first two
            // blocks. Both happen in the same callback, so the result is the same.
            this.parent.events.localStrings = this.parent.events.marathiStrings.clone();
            this.parent.events.titleView.setText(this.parent.events.localStrings[0]);
            this.parent.loadingIcon.setVisibility(View.VISIBLE);
            PreferenceStore.save(this.parent.events, "SaveMarathi", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkedMarathi", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkForLastDownloaded", this.parent.language);
        }
        if (this.parent.language.equals("Hindi")) {
            this.parent.events.localStrings = this.parent.events.hindiStrings.clone();
            this.parent.events.titleView.setText(this.parent.events.localStrings[0]);
            this.parent.loadingIcon.setVisibility(View.VISIBLE);
            PreferenceStore.save(this.parent.events, "SaveHindi", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkedHindi", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkForLastDownloaded", this.parent.language);
        }
        if (this.parent.language.equals("Gujarati")) {
            this.parent.events.localStrings = this.parent.events.gujaratiStrings.clone();
            this.parent.events.titleView.setText(this.parent.events.localStrings[0]);
            this.parent.loadingIcon.setVisibility(View.VISIBLE);
            PreferenceStore.save(this.parent.events, "SaveGujarati", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkedGujarati", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkForLastDownloaded", this.parent.language);
        }
        if (this.parent.language.equals("Kannada")) {
            this.parent.events.localStrings = this.parent.events.kannadaStrings.clone();
            this.parent.events.titleView.setText(this.parent.events.localStrings[0]);
            this.parent.loadingIcon.setVisibility(View.VISIBLE);
            PreferenceStore.save(this.parent.events, "SaveKannada", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkedKannada", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkForLastDownloaded", this.parent.language);
        }
        if (this.parent.language.equals("Telugu")) {
            this.parent.events.localStrings = this.parent.events.teluguStrings.clone();
            this.parent.events.titleView.setText(this.parent.events.localStrings[0]);
            this.parent.loadingIcon.setVisibility(View.VISIBLE);
            PreferenceStore.save(this.parent.events, "SaveTelugu", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkedTelugu", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkForLastDownloaded", this.parent.language);
        }
        if (this.parent.language.equals("Urdu")) {
            this.parent.events.localStrings = this.parent.events.urduStrings.clone();
            this.parent.events.titleView.setText(this.parent.events.localStrings[0]);
            this.parent.loadingIcon.setVisibility(View.VISIBLE);
            PreferenceStore.save(this.parent.events, "SaveUrdu", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkedUrdu", this.parent.language);
            PreferenceStore.save(this.parent.events, "checkForLastDownloaded", this.parent.language);
        }
        // localStrings[3] comes from the newly chosen set when a block above matched, otherwise
        // from the set already in place.
        Toast.makeText(this.parent.events, this.parent.events.localStrings[3], Toast.LENGTH_LONG).show();
        // A new adapter replaces the old one, so the rows are rebuilt with the same events list
        // but the new language.
        this.parent.events.pastEventAdapter = new LanguageAdapter(this.parent.events, this.parent.events.events, this.parent.language);
        this.parent.events.pastEventsList.setAdapter(this.parent.events.pastEventAdapter);
    }
}
