/*
 * Opens Notification_details for one notification, passing its message and its audio, video, image
 * and pdf fields as extras. The adapter and the notification are captured when the listener is
 * made, and the adapter's context starts the activity.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class NotificationDetailsClickListener2 implements View.OnClickListener {
    final NotificationData notification;

    final NotificationAdapter adapter;

    NotificationDetailsClickListener2(NotificationAdapter notificationAdapter, NotificationData notificationData) {
        this.adapter = notificationAdapter;
        this.notification = notificationData;
    }

    @Override
    public void onClick(View view) {
        // Values are read from the notification object when the tap happens, so changes made to it
        // after binding are the ones sent.
        Intent intent = new Intent(this.adapter.context, Notification_details.class);
        intent.putExtra("message", this.notification.getMessage());
        intent.putExtra("audio", this.notification.getAudio());
        intent.putExtra("video", this.notification.getVideo());
        intent.putExtra("image", this.notification.getImage());
        intent.putExtra("pdf", this.notification.getPdf());
        this.adapter.context.startActivity(intent);
    }
}
