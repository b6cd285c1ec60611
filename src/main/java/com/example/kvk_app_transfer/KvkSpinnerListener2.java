/*
 * Reacts to a choice in the state spinner by storing its label and the matching state code on
 * show_select_kvk, then loading that state's districts.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class KvkSpinnerListener2 implements AdapterView.OnItemSelectedListener {

    private final show_select_kvk activity;

    KvkSpinnerListener2(show_select_kvk activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        System.out.println("9");
        activity.districtCode = activity.stateSpinner.getSelectedItem().toString();

        // position must index stateCodes in the same order as the stateSpinner items; an empty
        // code skips the district load.
        activity.stateCode = activity.stateCodes.get(position);
        if (!activity.stateCode.isEmpty()) {

            activity.loadDistricts();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
