/*
 * Click handler that starts the Notification activity from the owning profile activity, with no
 * extras on the Intent.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class OpenNotificationClickListener implements View.OnClickListener {
    final profile activity;

    OpenNotificationClickListener(profile paramprofile) {
        activity = paramprofile;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, Notification.class);
        activity.startActivity(intent);
    }
}
