/*
 * Copies the advisory activity's languageSpinner item into selectedLanguage on each selection,
 * except that an event arriving while ready is true only clears that flag.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class AdvisorySpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    private final agro_meterological_advisory activity;

    AdvisorySpinnerSelectionListener(agro_meterological_advisory activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Because the flag is cleared here, the next event reaches the else branch unless
        // something sets ready to true again.
        if (activity.ready) {
            activity.ready = false;
        } else {
            activity.selectedLanguage = (String) activity.languageSpinner.getSelectedItem();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
