/*
 * Dialog button handler for Login_Home_Mobile_Activity that shows messageset[13] as a short toast.
 * It then schedules a DelayedDialogRunnable, given this listener and the clicked dialog, to run
 * one second later.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

class DialogDelayDismissListener implements DialogInterface.OnClickListener {
    final Login_Home_Mobile_Activity activity;

    DialogDelayDismissListener(Login_Home_Mobile_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, activity.messageset[13], Toast.LENGTH_SHORT).show();
        // The no-argument Handler binds to the calling thread's looper, which for a dialog click
        // is the main thread.
        new Handler().postDelayed(
                new DelayedDialogRunnable(this, dialog), 1000);
    }
}
