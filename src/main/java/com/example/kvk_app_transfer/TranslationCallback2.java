/*
 * Failure callback for a translation task in LanguageAdapter: it shows a toast, puts the
 * untranslated text back in the text view and makes the hint view visible.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class TranslationCallback2 implements com.google.android.gms.tasks.OnFailureListener {
    final LanguageAdapter adapter;
    final TextView textView;
    final String originalText;
    final TextView hintView;

    TranslationCallback2(final LanguageAdapter languageHistoryAdapter, final TextView textView, final String originalText, final TextView hintView) {
        this.adapter = languageHistoryAdapter;
        this.textView = textView;
        this.originalText = originalText;
        this.hintView = hintView;
    }

    @Override
    public void onFailure(final Exception ex) {
        // Uses the adapter's context for the toast, so that context must still be valid when the
        // task fails.
        Toast.makeText(this.adapter.context, "Can not be translated", Toast.LENGTH_LONG).show();
        this.textView.setText(this.originalText);
        this.hintView.setVisibility(View.VISIBLE);
    }
}
