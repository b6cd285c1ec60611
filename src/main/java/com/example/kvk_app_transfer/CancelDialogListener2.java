/*
 * Dialog button handler that cancels its dialog whichever button was pressed.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final head_package_of_practice_upload activity;
    CancelDialogListener2(head_package_of_practice_upload head_package_of_practice_upload) {
            activity = head_package_of_practice_upload;
        }

    public void onClick(DialogInterface dialog, int which) {
            // cancel() rather than dismiss(), so any cancel listener set on the dialog runs before
            // it closes.
            dialog.cancel();
        }

    }
