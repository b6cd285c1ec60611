package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class ListSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final show_select_kvk activity;

    ListSpinnerListener(show_select_kvk activity) {
        this.activity = activity;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        activity.selectedKvk = activity.districtSpinner.getSelectedItem().toString();
        // position indexes districtCodes, which must stay aligned with the districtSpinner items.
        // selectedKvk holds the spinner label and selectedKvkName holds the matching district code.
        activity.selectedKvkName = activity.districtCodes.get(position);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
