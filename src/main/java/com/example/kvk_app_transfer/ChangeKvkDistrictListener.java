/*
 * When a district is picked, reads the code at the same position in districtCodes and asks
 * change_kvk_improved to load that district's KVKs.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

/**
 * change_kvk_improved's district spinner: a district with a code loads its KVKs.
 */
class ChangeKvkDistrictListener implements AdapterView.OnItemSelectedListener {
    final change_kvk_improved activity;

    ChangeKvkDistrictListener(change_kvk_improved activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // districtCodes must hold an entry for every spinner position, or get throws
        // IndexOutOfBoundsException.
        String districtCode = activity.districtCodes.get(position);
        // An empty code skips the load, so the KVK list keeps what it had.
        if (!districtCode.isEmpty()) {
            activity.loadKvks(districtCode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
