/*
 * Failure callback for a Play services task: shows a long "Translation failed" toast through the
 * adapter's context, puts the fallback string given at construction into the error view, and makes
 * the banner view visible. The exception itself is not inspected.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class TranslationFailureCallback2 implements com.google.android.gms.tasks.OnFailureListener {
        final FacilityAdapter owner;
        final TextView errorView;
        final String fallbackText;
        final TextView bannerView;

        TranslationFailureCallback2(FacilityAdapter owner, TextView errorView, String str, TextView bannerView) {
            this.owner = owner;
            this.errorView = errorView;
            this.fallbackText = str;
            this.bannerView = bannerView;
        }

        @Override
        public void onFailure(Exception exc) {
            Toast.makeText(this.owner.context, "Translation failed Please try again..", Toast.LENGTH_LONG).show();
            this.errorView.setText(this.fallbackText);
            this.bannerView.setVisibility(View.VISIBLE);
        }
    }
