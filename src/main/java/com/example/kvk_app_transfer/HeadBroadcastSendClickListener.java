/*
 * Sends the current message text through broadcastMessage only when validateMessage accepts it.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class HeadBroadcastSendClickListener implements View.OnClickListener
{

    final Head_kvk_broadcast activity;

    HeadBroadcastSendClickListener(Head_kvk_broadcast activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if (activity.validateMessage())
            activity.broadcastMessage(activity.messageInput.getText().toString());
    }

}
