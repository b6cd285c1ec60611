/*
 * Cancels the dialog its button belongs to, which also notifies any cancel listener set on that
 * dialog; the button index is ignored.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

class DialogCancelClickListener implements DialogInterface.OnClickListener {
    final AddressClickListener owner;

    DialogCancelClickListener(AddressClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
