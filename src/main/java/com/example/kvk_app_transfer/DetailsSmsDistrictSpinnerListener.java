/*
 * Second step of the Details_sms cascade. A district choice reads the name and code at the same
 * position of two parallel lists, stores the code in districtId and, when the code is non-empty,
 * loads the KVKs for that district.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

final class DetailsSmsDistrictSpinnerListener implements AdapterView.OnItemSelectedListener{
    final Details_sms activity;
    DetailsSmsDistrictSpinnerListener(Details_sms activity){
        this.activity=activity;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String ag_dist_name = activity.districtNames.get(position);
        activity.districtId = activity.districtCodes.get(position);
        // Printed to standard output for tracing; no other step depends on it.
        System.out.println(" name district  is:" + ag_dist_name);
        System.out.println(" code  district is:" + activity.districtId);



        // An empty code still overwrites districtId but requests no KVKs.
        if (!activity.districtId.isEmpty())
            activity.loadKvks(activity.districtId);

    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
