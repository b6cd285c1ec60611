/*
 * Updates the advisory activity's selectedLanguage when its local-language spinner changes. One
 * event is skipped while the activity's ready flag is set, and AdvisorySpinnerSelectionListener
 * shares that same flag.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class AdvisoryDropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    private final agro_meterological_advisory activity;

    AdvisoryDropdownSelectionListener(agro_meterological_advisory activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (activity.ready) {
            activity.ready = false;
        } else {
            // Reads the item from the activity's selectLocalLangSpinner rather than from parent,
            // and casts it to String.
            activity.selectedLanguage = (String) activity.selectLocalLangSpinner.getSelectedItem();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
