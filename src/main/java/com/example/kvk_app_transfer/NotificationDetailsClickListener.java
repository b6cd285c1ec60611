/*
 * Opens Notification_details for one notification, passing its message, audio, video, image and
 * pdf values as extras under those names.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class NotificationDetailsClickListener implements View.OnClickListener {

    final NotificationAdapter owner;
    final NotificationData content;

    NotificationDetailsClickListener(NotificationAdapter owner, NotificationData content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        // The values come from the NotificationData captured when this listener was created, not
        // from the current list.
        Intent intent = new Intent(owner.context, Notification_details.class);
        intent.putExtra("message", content.getMessage());
        intent.putExtra("audio", content.getAudio());
        intent.putExtra("video", content.getVideo());
        intent.putExtra("image", content.getImage());
        intent.putExtra("pdf", content.getPdf());
        owner.context.startActivity(intent);
    }
}
