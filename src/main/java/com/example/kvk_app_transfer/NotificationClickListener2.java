/*
 * Click handler that calls markAllAsRead on the notification screen's adapter. That adapter must
 * be set before any click arrives.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class NotificationClickListener2 implements View.OnClickListener {
    final Notification activity;

    NotificationClickListener2(Notification activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.markAllAsRead();
    }
}
