package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

//class which helps to see the click on any type of facility list
class FacilitySpinnerListener implements AdapterView.OnItemSelectedListener {
    final head_facility_addition facilityAddition;

    FacilitySpinnerListener(head_facility_addition facilityAddition1) {
        facilityAddition = facilityAddition1;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //hide the other facility field by default
        facilityAddition.others.setVisibility(View.GONE);
        // The enabled flag skips exactly one selection and then resets, so the next one is
        // handled.
        if (facilityAddition.status) {
            System.out.println(" inside if :");
            facilityAddition.status = false;
        } else {
            System.out.println(" inside else:");
            facilityAddition.otherValue = (String) facilityAddition.facilityType.getItemAtPosition(position);
            System.out.println(" selected facility type is :" + facilityAddition.otherValue);
            //get the selected type id
            facilityAddition.selectedFacility = FacilityListTask.facilityIdByName.get(facilityAddition.otherValue);
            System.out.println("selected id is:" + facilityAddition.selectedFacility);
            // Matches the exact English text only; the field was hidden above, so it shows only
            // for this choice.
            if (facilityAddition.otherValue.equals("Other Facilities")) {
                //show text box for entry of other facility name
                facilityAddition.others.setVisibility(View.VISIBLE);
                // Cleared every time Other Facilities is picked again.
                facilityAddition.others.setText("");
            }
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
