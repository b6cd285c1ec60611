package com.example.kvk_app_transfer;

import android.view.View;

class SendMessageClickListener implements View.OnClickListener {
    final Atari_broadcast_message activity;

    SendMessageClickListener(Atari_broadcast_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sends only when validateMessage passes. Otherwise the click does nothing here.
        if (activity.validateMessage()) {

            activity.broadcastMessage(activity.receivedList);
        }
    }
}
