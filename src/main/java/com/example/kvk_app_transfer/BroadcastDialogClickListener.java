/*
 * Closes the broadcast info dialog when its positive button is pressed, by cancelling the dialog
 * passed to onClick.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

class BroadcastDialogClickListener implements DialogInterface.OnClickListener {
    private final Head_kvk_broadcast activity;

    BroadcastDialogClickListener(Head_kvk_broadcast activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
