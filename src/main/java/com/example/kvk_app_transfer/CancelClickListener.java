/*
 * Handles a dialog button tap by closing that dialog and nothing else; the Details_sms screen it
 * keeps is never read here.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

/**
 * Ok button of Details_sms's error dialog: closes the dialog and leaves the form as it is, so the
 * user can submit again.
 */
class CancelClickListener implements DialogInterface.OnClickListener {
    final Details_sms activity;

    CancelClickListener(Details_sms activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() closes the dialog like dismiss(), and also runs any cancel listener set on it.
        dialog.cancel();
    }
}
