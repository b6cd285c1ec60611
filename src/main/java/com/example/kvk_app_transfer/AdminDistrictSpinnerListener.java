/*
 * Reacts to a choice on Admin_profile's district spinner by recording the district name and, for a
 * real district, asking the activity to fetch that district's KVK list.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

/**
 * District spinner of Admin_profile: remembers the district and loads its KVKs; the "Select
 * District" entry (empty code) loads nothing.
 */
class AdminDistrictSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Admin_profile activity;

    AdminDistrictSpinnerListener(Admin_profile activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This relies on nameList and codeList staying the same length and in the same order.
        activity.selectedDistrict = activity.nameList.get(position);
        String code = activity.codeList.get(position);
        if (!code.isEmpty())
            activity.loadKvks(code);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
