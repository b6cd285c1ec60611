/*
 * When a state is chosen in agro_meterological_advisory, stores that row's code and name from the
 * activity's parallel lists. When the code is non-empty, it also resets the districts and requests
 * the district list for that code.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    final agro_meterological_advisory activity;

    SpinnerItemSelectedListener(agro_meterological_advisory activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        activity.selectedStateCode=activity.stateCodes.get(i);
        activity.selectedState=activity.stateNames.get(i);
        // An empty code, as on a prompt row, still updates the stored state but skips the district
        // reset and reload.
        if(!activity.selectedStateCode.isEmpty())
        {
            activity.resetDistricts();
            activity.loadDistricts(activity.selectedStateCode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
