/*
 * Dialog button handler for the forgot-account screen that closes the dialog by cancelling it, so
 * any cancel listener on that dialog also runs.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

class ForgotAccountCancelListener implements DialogInterface.OnClickListener {
    final Forgot_account activity;

    ForgotAccountCancelListener(Forgot_account activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
