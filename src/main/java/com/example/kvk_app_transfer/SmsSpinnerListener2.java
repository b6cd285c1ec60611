/*
 * Spinner listener that records which KVK is chosen on the SMS details screen by copying the
 * matching code into its kvkId.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class SmsSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    final Details_sms detailsScreen;

    SmsSpinnerListener2(Details_sms screen) {
        this.detailsScreen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String kName = detailsScreen.kvkNames.get(position);
        // kvkCodes must stay index-aligned with the spinner's entries, so position 2 picks
        // kvkCodes.get(2).
        detailsScreen.kvkId = detailsScreen.kvkCodes.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
