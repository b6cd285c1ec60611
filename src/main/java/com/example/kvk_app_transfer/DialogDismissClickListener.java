/*
 * Closes a dialog on upcoming_events after resetting the shared static languageChosen to 0. The
 * button index is ignored, so every dialog button acts the same.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

class DialogDismissClickListener implements DialogInterface.OnClickListener {
    final upcoming_events upcomingActivity;

    DialogDismissClickListener(upcoming_events upcomingActivity) {
        this.upcomingActivity = upcomingActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        upcoming_events.languageChosen = 0;
        dialog.dismiss();
    }
}
