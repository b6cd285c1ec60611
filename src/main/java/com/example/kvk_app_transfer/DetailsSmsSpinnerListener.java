/*
 * First step of the Details_sms cascade. A state choice reads the name and code at the same
 * position of parallel lists, stores the code in stateId and, when the code is non-empty, loads
 * that state's districts.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

final class DetailsSmsSpinnerListener implements AdapterView.OnItemSelectedListener{
    final Details_sms activity;
    DetailsSmsSpinnerListener(Details_sms activity){
        this.activity=activity;
    }
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        String ag_state_name =activity.stateNames.get(position);
        activity.stateId=activity.stateCodes.get(position);
        System.out.println(" name is:"+ag_state_name);
        System.out.println(" code is:"+activity.stateId);

        // An empty code still overwrites stateId but requests no districts.
        if(!activity.stateId.isEmpty())
            activity.loadDistricts(activity.stateId);
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
