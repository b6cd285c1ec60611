/*
 * Receives the translated string from a successful translation task. It puts the string in the
 * target TextView on a white background and then shows the English text view.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

class TranslationSuccessHandler implements com.google.android.gms.tasks.OnSuccessListener<String> {

    private final LanguageAdapter owner;
    private final TextView textView;
    private final TextView englishView;

    TranslationSuccessHandler(LanguageAdapter owner, TextView textView, TextView englishView) {

        this.owner = owner;
        this.textView = textView;
        this.englishView = englishView;
    }

    @Override
    public void onSuccess(String translatedText) {

        textView.setText(translatedText);
        textView.setBackgroundResource(R.color.white);

        englishView.setVisibility(View.VISIBLE);
    }
}
