/*
 * Dialog button handler for Activity_modification that cancels the dialog and then starts
 * so_profile. It does not finish the current activity.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.content.Intent;

class ModificationCancelListener implements DialogInterface.OnClickListener {
    final Activity_modification activity;

    ModificationCancelListener(Activity_modification activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(activity, so_profile.class);
        activity.startActivity(intent);
    }
}
