/*
 * Click handler that records the admin login mode, then copies the stored id, username and
 * password into the Admin_profile screen's fields and calls its login method with them.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class AdminProfileSaveListener implements View.OnClickListener {
    final Admin_profile owner;

    AdminProfileSaveListener(Admin_profile admin_profile) {

        owner=admin_profile;

    }

    @Override
    public void onClick(View view) {
        PreferenceStore.save(owner,"SaveAdminView", "adminLogin");
        owner.adminId = PrefsHolder.getPreferenceValue(owner, "id");
        owner.adminUsername = PrefsHolder.getPreferenceValue(owner, "username");
        owner.adminPassword = PrefsHolder.getPreferenceValue(owner, "password");
        System.out.println("DDGDetail " + owner.adminUsername + " 7955 " + owner.adminId);
        // The phone-number argument is a fixed literal; only the credentials come from the
        // preferences read just above.
        owner.login(owner.adminUsername, owner.adminPassword, "9000000000", owner.adminId);
    }
}
