package com.example.akmu.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class AdminViewClickListener implements View.OnClickListener {
    final Admin_profile activity;

    AdminViewClickListener(Admin_profile admin_profile) {
        this.activity=admin_profile;
    }

    public void onClick(View view) {
        if (this.activity.selectedState.equalsIgnoreCase("Select State")) {
            Toast.makeText(this.activity, "State is not selected", 1).show();
        } else if (this.activity.selectedDistrict.equalsIgnoreCase("Select District")) {
            Toast.makeText(this.activity, "District is not selected", 1).show();
        } else if (this.activity.selectedKvk.equalsIgnoreCase("Select KVK")) {
            Toast.makeText(this.activity, "KVK is not selected", 1).show();
        } else {
            PreferenceStore.save(this.activity, "SaveAdminView", "adminLogin");
            this.activity.username = PrefsHolder.getString(this.activity, "username");
            this.activity.password = PrefsHolder.getString(this.activity, "password");
            this.activity.userId = PrefsHolder.getString(this.activity, "id");
            this.activity.loginToKvk(this.activity.username, this.activity.password, this.activity.selectedKvkCode, this.activity.userId);
        }
    }
}
