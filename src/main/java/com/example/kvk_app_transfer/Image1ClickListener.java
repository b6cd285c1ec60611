/*
 * Starts a get-content chooser for images of any type; the result returns to Activity_entry's
 * onActivityResult under request code 1.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Opens an image chooser for the two activity photos; request code 1, whose result fills the photo slots in turn.
 */
class Image1ClickListener implements View.OnClickListener {
    final Activity_entry activity;

    Image1ClickListener(Activity_entry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 1);
    }
}
