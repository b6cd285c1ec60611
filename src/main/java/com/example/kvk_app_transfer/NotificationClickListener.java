/*
 * Opens the Notification screen from kvk_head_new when the attached view is clicked, starting a
 * new activity on each click.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class NotificationClickListener implements View.OnClickListener {
    final kvk_head_new activity;

    NotificationClickListener(kvk_head_new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Notification.class);
        activity.startActivity(intent);
    }
}
