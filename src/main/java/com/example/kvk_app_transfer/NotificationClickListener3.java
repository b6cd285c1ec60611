/*
 * Opens the Notification screen from Atari_profile when the attached view is clicked, leaving the
 * profile screen underneath on the back stack.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class NotificationClickListener3 implements View.OnClickListener {

    private final Atari_profile activity;

    NotificationClickListener3(Atari_profile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, Notification.class);
        activity.startActivity(intent);
    }
}
