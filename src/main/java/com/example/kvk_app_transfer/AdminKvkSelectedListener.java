/*
 * Responds to a pick in the admin screen's spinner by copying the picked entry's values from the
 * screen's parallel lists into its selection fields.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class AdminKvkSelectedListener implements AdapterView.OnItemSelectedListener {

    final Admin_profile activity;

    AdminKvkSelectedListener(Admin_profile admin_profile) {
        this.activity = admin_profile;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Admin_profile admin_profile = this.activity;
        admin_profile.selectedItemCode = "";
        // The atari address, user id, organisation id and contact number lists must all be ordered
        // like the spinner, since one position i indexes every one of them.
        admin_profile.selectedAtari = admin_profile.atariAddresses.get(i);
        admin_profile = this.activity;
        // The current selection is taken from the pending one at each pick.
        admin_profile.selection = admin_profile.pendingSelection;
        admin_profile = this.activity;
        admin_profile.selectedItemId = "";
        admin_profile.selectedItemId = admin_profile.userIds.get(i);
        admin_profile = this.activity;
        admin_profile.selectedItemCode = admin_profile.organisationIds.get(i);
        admin_profile = this.activity;
        admin_profile.selectedAtariCode = admin_profile.contactNumbers.get(i);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
