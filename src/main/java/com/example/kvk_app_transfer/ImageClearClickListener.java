package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Removes the chosen image. An empty imageUri means no image is attached, and the preview and
 * remove button are hidden together.
 */
class ImageClearClickListener implements View.OnClickListener {
    private final Atari_broadcast_message broadcastActivity;

    ImageClearClickListener(Atari_broadcast_message broadcastActivity) {
        this.broadcastActivity = broadcastActivity;
    }

    @Override
    public void onClick(View view) {
        broadcastActivity.imageUri = "";
        broadcastActivity.imagePreview.setVisibility(View.GONE);
        broadcastActivity.removeImageButton.setVisibility(View.GONE);
        System.out.println("image address:" + broadcastActivity.imageUri);
    }
}
