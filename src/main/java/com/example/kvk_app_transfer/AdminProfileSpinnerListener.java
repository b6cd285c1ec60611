/*
 * Stores the state code and name found at the chosen spinner position on Admin_profile, then asks
 * the activity to load details for that code.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

final class AdminProfileSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Admin_profile activity;
    AdminProfileSpinnerListener(Admin_profile activity){
        this.activity=activity;
    }
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedCode=activity.stateCodes.get(position);
        activity.selectedName=activity.stateNames.get(position);
        // An empty code at the chosen position still overwrites both fields but starts no load.
        if(!activity.selectedCode.isEmpty())
            activity.loadDetails(activity.selectedCode);
    }
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
