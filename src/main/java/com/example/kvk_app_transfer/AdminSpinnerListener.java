package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

//the listener to handle admin spinner selection
class AdminSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Admin_profile adminProfile;

    AdminSpinnerListener(Admin_profile adminProfile1) {
        adminProfile = adminProfile1;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Reset first, so a lookup that throws below leaves no stale name.
        adminProfile.atariName = "";
        // kvkNameList, kvkCodeListA and kvkCodeListB must run parallel to the spinner items, or
        // get throws.
        adminProfile.districtCode = adminProfile.kvkNameList.get(position);
        adminProfile.kvkCode = adminProfile.kvkCodeListA.get(position);
        String s = adminProfile.kvkCodeListB.get(position);
        String[] parts = s.split(",");
        // A value with no comma is kept whole; "A,B" gives "A".
        adminProfile.atariName = parts[0];//first part of the comma separated value
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
