/*
 * Resets the screen's imageUri to the empty string and hides both the preview and the remove
 * button; only these three fields are touched.
 */
package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Drops the picked image and hides its preview and remove button.
 */
class RemoveImageClickListener implements View.OnClickListener {
    final DDG_broadcast_message screen;

    RemoveImageClickListener(DDG_broadcast_message screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.imageUri = "";
        screen.imagePreview.setVisibility(View.GONE);
        // GONE takes both views out of the layout, so the space they used closes up.
        screen.removeImageButton.setVisibility(View.GONE);
    }
}
