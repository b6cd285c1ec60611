/*
 * Starts a get-content chooser for images of any type; the result returns to Activity_entry's
 * onActivityResult under request code 2.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Opens an image chooser for the media coverage image; request code 2.
 */
class Image2ClickListener implements View.OnClickListener {
    final Activity_entry activity;

    Image2ClickListener(Activity_entry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 2 tells this pick apart from the code 1 and code 3 picks of the same
        // screen.
        activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 2);
    }
}
