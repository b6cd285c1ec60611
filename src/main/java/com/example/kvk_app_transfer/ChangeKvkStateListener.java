/*
 * When a state is picked, reads the code at the same position in stateCodes and asks
 * change_kvk_improved to load that state's districts.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

/**
 * change_kvk_improved's state spinner: a state with a code loads its districts.
 */
class ChangeKvkStateListener implements AdapterView.OnItemSelectedListener {
    final change_kvk_improved activity;

    ChangeKvkStateListener(change_kvk_improved activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // stateCodes must hold an entry for every spinner position, or get throws
        // IndexOutOfBoundsException.
        String stateCode = activity.stateCodes.get(position);
        // An empty code skips the load, leaving the district list as it was.
        if (!stateCode.isEmpty()) {
            activity.loadDistricts(stateCode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
