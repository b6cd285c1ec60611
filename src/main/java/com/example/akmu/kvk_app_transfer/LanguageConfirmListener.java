package com.example.akmu.kvk_app_transfer;

import android.content.DialogInterface;
import android.widget.Toast;

class LanguageConfirmListener implements DialogInterface.OnClickListener {
    final upcoming_events activity;
    final app.translate.impl.TranslatorOptions options;
    final String language;
    LanguageConfirmListener(  upcoming_events upcoming_events,final app.translate.impl.TranslatorOptions options,final String language) {
       this.activity=upcoming_events;
       this.options=options;
       this.language=language;
    }

    public void onClick(DialogInterface dialog, int which) {
        app.translate.impl.Translator translator;
        translator = app.translate.TranslatorProvider.getDefaultInstance().newTranslator(options);
        Toast.makeText(this.activity, this.activity.labels[3], 1).show();
        // Download the translation model, then apply the chosen language
        com.google.android.gms.tasks.Task<Void> k1 = translator.downloadModels(new app.sdk.ml.common.model.DownloadConditions.Builder().build());
        k1.addOnSuccessListener(new LanguageDownloadSuccessListener( this));
        k1.addOnFailureListener(new SyncFailureListener(this));
    }


}
