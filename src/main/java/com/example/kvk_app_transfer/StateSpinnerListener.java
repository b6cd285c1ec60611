/*
 * Tracks the state picked in the spinner of Register_state_ag and loads that state's districts.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class StateSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Register_state_ag stateActivity;

    StateSpinnerListener(Register_state_ag stateActivity) {
        this.stateActivity = stateActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        stateActivity.selectedStateName = (String) stateActivity.stateSpinner.getItemAtPosition(position);

        // stateCodes must be parallel to the spinner items, since the same position gives both
        // name and code. An empty code skips the district load, but the name is still recorded.
        stateActivity.selectedStateCode = stateActivity.stateCodes.get(position);

        if (!stateActivity.selectedStateCode.isEmpty()) {
            stateActivity.loadDistricts(stateActivity.selectedStateCode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
