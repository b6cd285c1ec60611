/*
 * One object serves as the click listener for the credit text and for the dialog's Team button, so
 * each tap builds a new dialog.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A tap on the credit text shows it in a dialog under the app title (messageset 0 and 5); its
 * Team button opens team_details.
 */
class AboutDialogListener implements View.OnClickListener, DialogInterface.OnClickListener {
    final Login_Home_Mobile_Activity activity;

    AboutDialogListener(Login_Home_Mobile_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.messageset[0]);
        builder.setMessage(activity.messageset[5]);
        // OK has no listener, so it only closes the dialog.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNeutralButton("Team", this);
        builder.create().show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the Team button uses this listener, so which is not checked.
        activity.startActivity(new Intent(activity, team_details.class));
    }
}
