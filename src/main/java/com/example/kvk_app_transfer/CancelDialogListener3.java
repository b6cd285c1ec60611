/*
 * Dialog button listener that only cancels the dialog it was clicked in; the stored login activity
 * is kept but never read.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

class CancelDialogListener3 implements DialogInterface.OnClickListener {
    private final Login_Home_Mobile_Activity activity;

    CancelDialogListener3(Login_Home_Mobile_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();

    }
}
