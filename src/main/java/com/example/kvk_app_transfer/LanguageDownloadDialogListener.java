/*
 * Dialog button handler for the past-events screen that starts a model download for the chosen
 * translator options and shows localStrings[2] meanwhile. It passes itself to the success and
 * failure listeners, which read its screen, language and loading icon.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.Toast;

class LanguageDownloadDialogListener implements DialogInterface.OnClickListener {
    final past_events events;
    final app.translate.impl.TranslatorOptions translatorOptions;
    final String language;
    final ImageView loadingIcon;

    LanguageDownloadDialogListener(past_events events, app.translate.impl.TranslatorOptions translatorOptions, String language, ImageView loadingIcon) {
        this.events = events;
        this.translatorOptions = translatorOptions;
        this.language = language;
        this.loadingIcon = loadingIcon;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Each click builds a new translator from the stored options.
        app.translate.impl.Translator translator = app.translate.TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions);
        Toast.makeText(this.events, this.events.localStrings[2], Toast.LENGTH_LONG).show();
        // The conditions come from a builder with no options set.
        com.google.android.gms.tasks.Task<Void> download = translator.downloadModels(new app.sdk.ml.common.model.DownloadConditions.Builder().build());
        download.addOnSuccessListener(new LanguageDownloadSuccessListener(this));
        download.addOnFailureListener(new DownloadFailureListener(this));
    }
}
