/*
 * Delayed task that closes the given dialog and then ends the activity of the
 * DialogDelayDismissListener together with the activities below it in its task.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

/**
 * Runs a second after the exit toast: closes the dialog and every screen of the app.
 */
class DelayedDialogRunnable implements Runnable {
    final DialogDelayDismissListener listener;
    final DialogInterface dialog;

    DelayedDialogRunnable(DialogDelayDismissListener listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The dialog is dismissed first so it is not left attached to an activity that is being
        // finished.
        dialog.dismiss();
        listener.activity.finishAffinity();
    }
}
