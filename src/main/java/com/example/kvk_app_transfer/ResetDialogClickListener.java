/*
 * Dialog button handler that sets the static list_of_facility.languageSelected back to 0 and
 * closes the dialog. Because the field is static, every list_of_facility instance sees the reset,
 * not only listActivity.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

class ResetDialogClickListener implements DialogInterface.OnClickListener {
    final list_of_facility listActivity;

    ResetDialogClickListener(list_of_facility listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        list_of_facility.languageSelected=0;
        dialogInterface.dismiss();
    }
}
