/*
 * Handles a dialog button by downloading the translation models for the chosen language options,
 * showing labels[2] as a toast while that runs. On success, SaveLanguageSuccessListener switches
 * the screen's texts. On failure, FacilityLoadFailureHandler runs. Both are given this object so
 * they can reach the activity and the language name.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.widget.Toast;

class SaveLanguageDialogListener implements DialogInterface.OnClickListener {

    final list_of_facility activity;

    final app.translate.impl.TranslatorOptions translatorOptions;

    final String language;

    SaveLanguageDialogListener(list_of_facility list_of_facility, app.translate.impl.TranslatorOptions options, String language) {

        this.activity = list_of_facility;

        this.translatorOptions = options;
        this.language = language;



    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        app.translate.impl.Translator translator = app.translate.TranslatorProvider.getDefaultInstance()
                .newTranslator(translatorOptions);

        Toast.makeText(activity, activity.labels[2],Toast.LENGTH_LONG).show();
        // DownloadConditions is built with defaults; no download constraint is set here.
        com.google.android.gms.tasks.Task<Void> done = translator.downloadModels(new app.sdk.ml.common.model.DownloadConditions.Builder().build());
        done.addOnSuccessListener(new SaveLanguageSuccessListener(this));
        done.addOnFailureListener(new FacilityLoadFailureHandler(this));
    }
}
