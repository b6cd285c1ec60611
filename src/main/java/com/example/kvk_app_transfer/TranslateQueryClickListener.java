/*
 * Click handler that starts a two-step chain. It reads entry 2 of the activity's details list,
 * which is the raw query text, not whatever queryText shows now. It asks the default language
 * identifier for that text's language and hands both the activity and the same text to
 * LanguageResultCallback.
 */
package com.example.kvk_app_transfer;

import android.view.View;

import app.translate.TranslatorProvider;

/**
 * Translate button: finds the language of the farmer's query text; LanguageResultCallback
 * translates it when it is English.
 */
class TranslateQueryClickListener implements View.OnClickListener {
    final head_query_details_and_reply activity;

    TranslateQueryClickListener(head_query_details_and_reply activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.details.get(2);
        TranslatorProvider.getDefaultInstance().getLanguageIdentifier().identifyLanguage(text)
                .addOnSuccessListener(new LanguageResultCallback(activity, text));
    }
}
