/*
 * Hides the attachment preview and its label on the broadcast-message screen and clears the
 * selected attachment, so a later send carries no file.
 */
package com.example.akmu.kvk_app_transfer;

import android.view.View;

class BroadcastClearClickListener implements View.OnClickListener {
    final DDG_broadcast_message activity;
    BroadcastClearClickListener(DDG_broadcast_message ddg_broadcast_message) {
         this.activity=ddg_broadcast_message;
    }
    public void onClick(View v) {
        this.activity.selectedAttachment = "";
        // The value 8 is View.GONE, so both views give up their layout space instead of leaving a
        // blank gap.
        this.activity.attachmentView.setVisibility(8);
        this.activity.attachmentLabel.setVisibility(8);
    }
}
