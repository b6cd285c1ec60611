/*
 * Spinner listener that copies the picked district's name into agro_meterological_advisory's
 * selectedDistrict on every selection.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the advisory screen's selectedDistrict in step with the district spinner; position 0 is
 * the "Select District" prompt, which validateSelection rejects.
 */
class DistrictSpinnerListener implements AdapterView.OnItemSelectedListener {
    final agro_meterological_advisory activity;

    DistrictSpinnerListener(agro_meterological_advisory activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // districtNames must line up with the spinner's items: position i stores
        // districtNames.get(i), and a shorter list throws IndexOutOfBoundsException.
        activity.selectedDistrict = activity.districtNames.get(i);
    }

    /**
     * With nothing selected, selectedDistrict keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
