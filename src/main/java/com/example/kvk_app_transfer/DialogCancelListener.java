/*
 * Dialog button handler that cancels the dialog whose button was pressed; cancelling also fires
 * any cancel listener set on that dialog.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

final class DialogCancelListener  implements  DialogInterface.OnClickListener {
    final Login_Home_Mobile_Activity activity;

    DialogCancelListener(Login_Home_Mobile_Activity activity) {
        this.activity = activity;
    }
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
