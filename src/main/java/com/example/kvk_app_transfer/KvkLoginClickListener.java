/*
 * Login button of Admin_profile: checks the state, district and KVK spinner selections in that
 * order, then logs in with the stored admin credentials. Each check compares the selected text
 * with its placeholder, ignoring case. The first unset one shows a toast, and nothing else runs.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

/**
 * Logs the admin in as the head of the KVK picked in the state, district and KVK spinners;
 * atariName holds that KVK's contact number (see AdminSpinnerListener).
 */
class KvkLoginClickListener implements View.OnClickListener {
    final Admin_profile activity;

    KvkLoginClickListener(Admin_profile admin_profile) {
        this.activity=admin_profile;
    }

    public void onClick(View view) {
        if (this.activity.selectedName.equalsIgnoreCase("Select State")) {
            Toast.makeText(this.activity, "State is not selected", Toast.LENGTH_LONG).show();
        } else if (this.activity.selectedDistrict.equalsIgnoreCase("Select District")) {
            Toast.makeText(this.activity, "District is not selected", Toast.LENGTH_LONG).show();
        } else if (this.activity.districtCode.equalsIgnoreCase("Select KVK")) {
            Toast.makeText(this.activity, "KVK is not selected", Toast.LENGTH_LONG).show();
        } else {
            // The admin-view flag is saved before login runs, so it is already set when login is
            // called, whatever its outcome.
            PreferenceStore.save(this.activity, "SaveAdminView", "adminLogin");
            // Username, password and id come from stored preferences, not from the form. They are
            // copied into the activity's fields and then passed to login together with atariName.
            this.activity.adminUsername = PrefsHolder.getPreferenceValue(this.activity, "username");
            this.activity.adminPassword = PrefsHolder.getPreferenceValue(this.activity, "password");
            this.activity.adminId = PrefsHolder.getPreferenceValue(this.activity, "id");
            this.activity.login(this.activity.adminUsername, this.activity.adminPassword, this.activity.atariName, this.activity.adminId);
        }
    }
}
