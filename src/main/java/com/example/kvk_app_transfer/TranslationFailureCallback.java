/*
 * Failure listener for one row's translation task. It keeps the adapter only for the context the
 * toast needs, plus the row's text view, the untranslated text and the row's number view. On
 * failure it shows a long toast, puts the untranslated text back and makes the number view
 * visible.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A row of TranslatingAdapter whose translation failed shows its English text and its number again.
 */
class TranslationFailureCallback implements com.google.android.gms.tasks.OnFailureListener {
    final TranslatingAdapter adapter;
    final TextView textView;
    final String originalText;
    final TextView numberView;

    TranslationFailureCallback(TranslatingAdapter adapter, TextView textView, String originalText, TextView numberView) {
        this.adapter = adapter;
        this.textView = textView;
        this.originalText = originalText;
        this.numberView = numberView;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(adapter.context, "Can not be translated", Toast.LENGTH_LONG).show();
        textView.setText(originalText);
        // Whatever visibility the number view had before, a failed translation always leaves it
        // VISIBLE.
        numberView.setVisibility(View.VISIBLE);
    }
}
