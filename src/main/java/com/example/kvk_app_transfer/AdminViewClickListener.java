/*
 * Handles the admin view button on Admin_profile. Once an Atari entry is chosen, it records the
 * admin view mode and logs in again with the saved admin credentials and the chosen Atari code.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class AdminViewClickListener implements View.OnClickListener {
    final Admin_profile adminActivity;

    AdminViewClickListener(Admin_profile adminActivity) {
        this.adminActivity = adminActivity;
    }

    @Override
    public void onClick(View v) {
        // Both checks must pass. An empty address list, or the "Select" placeholder in any case,
        // falls through to the toast.
        if (!(adminActivity.atariAddresses.size() <= 0)) {
            if (!adminActivity.selectedAtari.equalsIgnoreCase("Select")) {
                PreferenceStore.save(adminActivity, "SaveAdminView", "adminLogin");
                // These are the same keys that the admin branch of LoginResponseHandler stores.
                adminActivity.adminId = PrefsHolder.getPreferenceValue(adminActivity, "id");
                adminActivity.adminUsername = PrefsHolder.getPreferenceValue(adminActivity, "username");
                adminActivity.adminPassword = PrefsHolder.getPreferenceValue(adminActivity, "password");
                adminActivity.login(adminActivity.adminUsername, adminActivity.adminPassword, adminActivity.selectedAtariCode, adminActivity.adminId);
                return;
            }
        }
        Toast.makeText(adminActivity, "Please Select Atari", Toast.LENGTH_LONG).show();
    }
}
