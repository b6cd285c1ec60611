/*
 * Success callback for a string-producing Play services task used by FacilityAdapter: puts the
 * text into one view, sets that view's background to the white color resource, and makes the other
 * view visible.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

class StatusTextCallback implements com.google.android.gms.tasks.OnSuccessListener<String> {
        final FacilityAdapter owner;
        final TextView statusView;
        final TextView resultView;

        StatusTextCallback(FacilityAdapter facilityAdapter, TextView textView, TextView textView2) {
            this.owner = facilityAdapter;
            this.statusView = textView;
            this.resultView = textView2;
        }

        @Override
        public void onSuccess(String str) {
            this.statusView.setText(str);
            this.statusView.setBackgroundResource(R.color.white);
            this.resultView.setVisibility(View.VISIBLE);
        }
    }
