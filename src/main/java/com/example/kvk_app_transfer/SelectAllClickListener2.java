/*
 * Validates the broadcast message, then sends it either to all ATARI entries or only to the chosen
 * ids.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class SelectAllClickListener2 implements View.OnClickListener {
    final DDG_broadcast_message screen;

    SelectAllClickListener2(DDG_broadcast_message ddg_broadcast_message) {
        this.screen = ddg_broadcast_message;
    }

    @Override
    public void onClick(View view) {
        if (this.screen.validateMessage()) {
            // Only the sizes are compared. When the chosen list is as long as the full list, the
            // send-to-all path is used.
            if (this.screen.totalAtariIds.size() == this.screen.atariIds.size()) {
                this.screen.sendToAllAtari();
            } else {
                this.screen.sendToSelectedAtari(this.screen.atariIds);
            }
        }
    }
}
