package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.content.Intent;

//dialog button listener that closes the dialog and opens the so_profile screen
class ProfileDialogListener implements DialogInterface.OnClickListener {
    final Activity_entry activity;

    ProfileDialogListener(Activity_entry activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        // The dialog is cancelled before navigating; the entry activity is not finished and stays
        // on the back stack.
        dialog.cancel();
        Intent intent = new Intent(activity, so_profile.class);
        activity.startActivity(intent);
    }
}
