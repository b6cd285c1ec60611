/*
 * Dialog button listener that only cancels the dialog it was clicked in; onClick does not use the
 * stored Activity_modification reference.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

class CancelDialogListener4 implements DialogInterface.OnClickListener {

    final Activity_modification activity;

    CancelDialogListener4(Activity_modification activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

}
