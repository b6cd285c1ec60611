/*
 * Runs when a language download succeeds and switches the calling screen to that language. It
 * reads the chosen language and the target screen from the confirm listener that created it. It
 * swaps the screen's label array, updates the title and stores the choice through PreferenceStore.
 * It then rebuilds the events list adapter so the list is shown in the new language.
 */
package com.example.akmu.kvk_app_transfer;

import android.widget.Toast;

class LanguageDownloadSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {
    final LanguageConfirmListener dialogListener;

    LanguageDownloadSuccessListener(LanguageConfirmListener languageConfirmListener) {
        this.dialogListener=languageConfirmListener;
    }

    public void onSuccess(Void result) {
        // This toast reads labels[4] before the labels are swapped, so the message appears in the
        // language that was active when the download started.
        Toast.makeText(dialogListener.activity, dialogListener.activity.labels[4], 1).show();
        // Each language is matched by an exact, case-sensitive string in its own independent if. A
        // name matching none of them leaves the labels and title unchanged, but the adapter below
        // is still rebuilt with that name.
        if (dialogListener.language.equals("Bengali")) {
            // A clone is taken so later writes to labels cannot change the per-language source
            // array.
            dialogListener.activity.labels = dialogListener.activity.bengaliLabels.clone();
            dialogListener.activity.titleText.setText(dialogListener.activity.labels[0]);
            // Each language is saved under its own key, such as "SaveBengali", with the language
            // name as the value.
            PreferenceStore.save(dialogListener.activity, "SaveBengali", dialogListener.language);
        }
        if (dialogListener.language.equals("Tamil")) {
            dialogListener.activity.labels = dialogListener.activity.tamilLabels.clone();
            dialogListener.activity.titleText.setText(dialogListener.activity.labels[0]);
            PreferenceStore.save(dialogListener.activity, "SaveTamil", dialogListener.language);
        }
        if (dialogListener.language.equals("Marathi")) {
            dialogListener.activity.labels = dialogListener.activity.marathiLabels.clone();
            dialogListener.activity.titleText.setText(dialogListener.activity.labels[0]);
            PreferenceStore.save(dialogListener.activity, "SaveMarathi", dialogListener.language);
        }
        if (dialogListener.language.equals("Hindi")) {
            dialogListener.activity.labels = dialogListener.activity.hindiLabels.clone();
            dialogListener.activity.titleText.setText(dialogListener.activity.labels[0]);
            PreferenceStore.save(dialogListener.activity, "SaveHindi", dialogListener.language);
        }
        if (dialogListener.language.equals("Gujarati")) {
            dialogListener.activity.labels = dialogListener.activity.gujaratiLabels.clone();
            dialogListener.activity.titleText.setText(dialogListener.activity.labels[0]);
            PreferenceStore.save(dialogListener.activity, "SaveGujarati", dialogListener.language);
        }
        if (dialogListener.language.equals("Kannada")) {
            dialogListener.activity.labels = dialogListener.activity.kannadaLabels.clone();
            dialogListener.activity.titleText.setText(dialogListener.activity.labels[0]);
            PreferenceStore.save(dialogListener.activity, "SaveKannada", dialogListener.language);
        }
        if (dialogListener.language.equals("Telugu")) {
            dialogListener.activity.labels = dialogListener.activity.teluguLabels.clone();
            dialogListener.activity.titleText.setText(dialogListener.activity.labels[0]);
            PreferenceStore.save(dialogListener.activity, "SaveTelugu", dialogListener.language);
        }
        if (dialogListener.language.equals("Urdu")) {
            dialogListener.activity.labels = dialogListener.activity.urduLabels.clone();
            dialogListener.activity.titleText.setText(dialogListener.activity.labels[0]);
            PreferenceStore.save(dialogListener.activity, "SaveUrdu", dialogListener.language);
        }
        // This runs for every language, matched or not, replacing the old adapter with a
        // TranslationScreen built over the same eventsList.
        dialogListener.activity.eventsAdapter = new TranslationScreen(dialogListener.activity, dialogListener.activity.eventsList, dialogListener.language);
        dialogListener.activity.eventsListView.setAdapter(dialogListener.activity.eventsAdapter);
    }
}
