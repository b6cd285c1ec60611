/*
 * Spinner listener that copies the chosen district into the registration activity's fields each
 * time the selection changes. Clearing the selection leaves those fields as they were.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class DistrictSelectedListener implements AdapterView.OnItemSelectedListener {
     final register_activity activity;
    DistrictSelectedListener(register_activity register_activity) {
            activity = register_activity;
        }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
             activity.emailAddress = activity.districtSpinner.getSelectedItem().toString();
             // The spinner position indexes districtCodes directly, so that list must match the
             // spinner items in order and length.
             activity.selectedDistrict = activity.districtCodes.get(position);

        }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
