/*
 * Click handler for the language dialog's close icon: it dismisses the dialog it was given and
 * changes nothing else.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.view.View;

/**
 * Close icon of the language dialog.
 */
class DismisDialogClickListeners implements View.OnClickListener {
    final Login_Home_Mobile_Activity activity;
    final Dialog dialog;

    DismisDialogClickListeners(Login_Home_Mobile_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing only closes the dialog; any choice not already applied is dropped.
        dialog.dismiss();
    }
}
