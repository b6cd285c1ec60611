/*
 * Spinner listener for the district choice on the state registration screen: it stores the chosen
 * district's name and code, then asks the screen to load that district's KVKs.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class StateSelectListener2 implements AdapterView.OnItemSelectedListener {
    final Register_state_ag stateScreen;

    StateSelectListener2(Register_state_ag screen) {
        this.stateScreen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        stateScreen.selectedDistrictName = stateScreen.districtSpinner.getSelectedItem().toString();
        stateScreen.selectedDistrictCode = stateScreen.districtCodes.get(position);
        // An empty code skips the KVK request and leaves the KVK list as it was.
        if (!stateScreen.selectedDistrictCode.isEmpty()) {
            stateScreen.loadKvksForDistrict(stateScreen.selectedDistrictCode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
