/*
 * Failure handler for a Play services task. On failure it shows a toast, puts the untranslated
 * text into textView and makes revealView visible. All four values are fixed at construction, so
 * one instance serves one view and one text.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class TranslationCallback implements com.google.android.gms.tasks.OnFailureListener {
    final TranslationScreen translationScreen;
    final TextView textView;
    final String text;
    final TextView revealView;

    TranslationCallback(TranslationScreen translationScreen, TextView textView, String text, TextView revealView) {
        this.translationScreen = translationScreen;
        this.textView = textView;
        this.text = text;
        this.revealView = revealView;
    }

    @Override
    public void onFailure(Exception exc) {
        Toast.makeText(this.translationScreen.context, "Can not be translated", Toast.LENGTH_LONG).show();
        this.textView.setText(this.text);
        this.revealView.setVisibility(View.VISIBLE);
    }
}
