/*
 * Positive-button handler of upcoming_events' translation prompt. It builds a translator for the
 * options captured at construction, starts the model download and hands the outcome to two
 * callbacks. Success goes to LanguageSaveCallback2 with the chosen language, and failure goes to
 * UpcomingEventsErrorHandler.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.widget.Toast;

class ModelDownloadConfirmListener implements DialogInterface.OnClickListener {
    final upcoming_events upcomingEvents;
    final app.translate.impl.TranslatorOptions options;
    final String language;
    ModelDownloadConfirmListener(  upcoming_events upcoming_events,final app.translate.impl.TranslatorOptions options,final String language) {
       this.upcomingEvents=upcoming_events;
       this.options=options;
       this.language=language;
    }

    public void onClick(DialogInterface dialog, int which) {
        app.translate.impl.Translator translator;
        // A new translator is made on every tap.
        translator = app.translate.TranslatorProvider.getDefaultInstance().newTranslator(options);
        // This toast appears as soon as the download starts, before it ends.
        Toast.makeText(this.upcomingEvents, this.upcomingEvents.labels[3], Toast.LENGTH_LONG).show();
        // Download the translation model, then apply the chosen language
        com.google.android.gms.tasks.Task<Void> downloadTask = translator.downloadModels(new app.sdk.ml.common.model.DownloadConditions.Builder().build());
        // Both listeners are attached to the same task, and only the one matching the outcome
        // runs.
        downloadTask.addOnSuccessListener(new LanguageSaveCallback2(upcomingEvents, language));
        downloadTask.addOnFailureListener(new UpcomingEventsErrorHandler(this));
    }


}
