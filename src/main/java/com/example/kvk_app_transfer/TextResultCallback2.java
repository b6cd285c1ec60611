/*
 * Success callback for a task that yields a String: it puts the text in engTextView, gives that
 * view the white color resource as background and makes hoverTextView visible. Failure of the task
 * needs a separate listener.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

class TextResultCallback2 implements com.google.android.gms.tasks.OnSuccessListener<String> {
    final TranslationScreen owner;
    final TextView engTextView;
    final TextView hoverTextView;

    TextResultCallback2(TranslationScreen owner, TextView engTextView, TextView hoverTextView) {
        this.owner = owner;
        this.engTextView = engTextView;
        this.hoverTextView = hoverTextView;
    }

    @Override
    public void onSuccess(String s) {
        engTextView.setText(s);
        engTextView.setBackgroundResource(R.color.white);
        hoverTextView.setVisibility(View.VISIBLE);
    }
}
