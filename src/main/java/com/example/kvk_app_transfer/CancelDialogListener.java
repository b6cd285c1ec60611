/*
 * Dialog button handler that cancels its dialog on click, whatever button index arrives.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    CancelDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
