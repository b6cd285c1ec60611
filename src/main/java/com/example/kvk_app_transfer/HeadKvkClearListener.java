package com.example.kvk_app_transfer;

import android.view.View;

class HeadKvkClearListener implements View.OnClickListener {
    final Head_kvk_broadcast screen;
    HeadKvkClearListener(Head_kvk_broadcast head_kvk_broadcast) {
            screen = head_kvk_broadcast;
    }

    /**
     * Drops the picked video and hides its preview and this button, until the next pick.
     */
    public void onClick(View v) {
            screen.videoUri = "";
            screen.videoPreview.setVisibility(View.GONE);
            screen.removeVideoButton.setVisibility(View.GONE);
        }

    }
