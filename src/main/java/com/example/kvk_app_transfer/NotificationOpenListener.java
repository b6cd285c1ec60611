/*
 * Click handler for DDG_profile that starts the Notification activity with no extras.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class NotificationOpenListener implements View.OnClickListener {
    final DDG_profile activity;

    NotificationOpenListener(final DDG_profile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity, Notification.class);
        this.activity.startActivity(intent);
    }
}
