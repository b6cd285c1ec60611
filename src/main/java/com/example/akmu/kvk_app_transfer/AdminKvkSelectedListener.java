package com.example.akmu.kvk_app_transfer;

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
        admin_profile.selectedItemName = admin_profile.itemNames.get(i);
        admin_profile = this.activity;
        admin_profile.activeSelection = admin_profile.pendingSelection;
        admin_profile = this.activity;
        admin_profile.selectedItemId = "";
        admin_profile.selectedItemId = admin_profile.itemIds.get(i);
        admin_profile = this.activity;
        admin_profile.selectedItemCode = admin_profile.itemCodes.get(i);
        admin_profile = this.activity;
        admin_profile.selectedItemValue = admin_profile.itemValues.get(i);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
