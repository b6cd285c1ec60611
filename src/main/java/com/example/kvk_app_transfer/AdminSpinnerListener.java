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
        // kvkAddresses, kvkCodes and kvkContacts must run parallel to the spinner items, or
        // get throws.
        adminProfile.districtCode = adminProfile.kvkAddresses.get(position);
        adminProfile.kvkCode = adminProfile.kvkCodes.get(position);
        String s = adminProfile.kvkContacts.get(position);
        String[] parts = s.split(",");
        // A value with no comma is kept whole; "A,B" gives "A".
        adminProfile.atariName = parts[0];//first part of the comma separated value
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
