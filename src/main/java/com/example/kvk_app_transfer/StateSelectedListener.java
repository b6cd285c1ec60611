/*
 * Handles a state spinner choice in register_activity by storing the shown state name and its
 * code, then loading that state's districts.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class StateSelectedListener implements AdapterView.OnItemSelectedListener {
    final register_activity activity;

    StateSelectedListener(register_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
        activity.fullName = (String) activity.stateSpinner.getItemAtPosition(position);
        // stateCodes is indexed by spinner position, so the two must line up; an empty code, such
        // as a placeholder row, skips loading districts but still records the name.
        activity.selectedState = activity.stateCodes.get(position);
        if (!activity.selectedState.isEmpty()) {
            activity.loadDistricts(activity.selectedState);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        System.out.println("20");
    }
}
