/*
 * View click handler that dismisses the Dialog given at construction; unlike cancel, dismiss does
 * not fire the dialog's cancel listener.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener{
    final change_kvk_improved activity;
    final Dialog dialog;
    DialogDismissListener(change_kvk_improved activity,Dialog dialog){
        this.activity=activity;this.dialog=dialog;
    }
    public void onClick(View v) {
        dialog.dismiss();
    }
}
