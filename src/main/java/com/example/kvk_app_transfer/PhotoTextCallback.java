/*
 * Receives a successful string result and shows it in the bound TextView on a white background,
 * then reveals the hint view. The views it touches are fixed when the callback is constructed.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnSuccessListener;

import com.icar.iasri.kvkapp.R;

class PhotoTextCallback implements OnSuccessListener<String> {
    private final TextView hintView;
    private final TranslatingAdapter parent;
    private final TextView textView;

    PhotoTextCallback(TranslatingAdapter parent, TextView textView, TextView hintView) {
        this.parent = parent;
        this.textView = textView;
        this.hintView = hintView;
    }

    @Override
    public void onSuccess(String response) {
        textView.setText(response);
        textView.setBackgroundResource(R.color.white);
        hintView.setVisibility(View.VISIBLE);

    }
}
