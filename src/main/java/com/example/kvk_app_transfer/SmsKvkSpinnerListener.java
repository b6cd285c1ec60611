/*
 * Spinner listener for the SMS registration screen: stores the titleValues entry at the chosen
 * position as selectedTitle.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class SmsKvkSpinnerListener implements AdapterView.OnItemSelectedListener {
        final sms_register smsScreen;

        SmsKvkSpinnerListener(sms_register registerContactDialog) {
            this.smsScreen = registerContactDialog;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            // Position i indexes titleValues directly, so that list must line up with the
            // spinner's items.
            this.smsScreen.selectedTitle = this.smsScreen.titleValues.get(i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
