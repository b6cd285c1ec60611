/*
 * Runs when a language-dependent task on upcoming_events succeeds. It shows a confirmation label
 * and, for eight named languages, stores the language through PreferenceStore under a per-language
 * key. It then replaces the recycler's adapter with a TranslationScreen built for that language;
 * the adapter is replaced for any language string, even one with no stored key.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class LanguageSaveCallback2 implements com.google.android.gms.tasks.OnSuccessListener<Void> {
    final upcoming_events activity;
    final String language;

    LanguageSaveCallback2(upcoming_events upcoming_events, String str) {
        this.activity = upcoming_events;
        this.language = str;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Toast.makeText(this.activity, this.activity.labels[4], Toast.LENGTH_LONG).show();
        // Names must match exactly, case included. "Hindi" is saved as "Hindi" under "SaveHindi",
        // while "English" matches no branch and saves nothing.
        if (this.language.equals("Bengali")) {
            PreferenceStore.save(this.activity, "SaveBengali", this.language);
        }
        if (this.language.equals("Tamil")) {
            PreferenceStore.save(this.activity, "SaveTamil", this.language);
        }
        if (this.language.equals("Marathi")) {
            PreferenceStore.save(this.activity, "SaveMarathi", this.language);
        }
        if (this.language.equals("Hindi")) {
            PreferenceStore.save(this.activity, "SaveHindi", this.language);
        }
        if (this.language.equals("Gujarati")) {
            PreferenceStore.save(this.activity, "SaveGujarati", this.language);
        }
        if (this.language.equals("Kannada")) {
            PreferenceStore.save(this.activity, "SaveKannada", this.language);
        }
        if (this.language.equals("Telugu")) {
            PreferenceStore.save(this.activity, "SaveTelugu", this.language);
        }
        if (this.language.equals("Urdu")) {
            PreferenceStore.save(this.activity, "SaveUrdu", this.language);
        }
        // The new adapter receives the same eventItems list together with the chosen language
        // string.
        this.activity.upcomingAdapter = new TranslationScreen(this.activity, this.activity.eventItems, this.language);
        this.activity.upcomingRecyclerView.setAdapter(this.activity.upcomingAdapter);
    }
}
