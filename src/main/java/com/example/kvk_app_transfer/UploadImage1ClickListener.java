/*
 * Click handler that opens a system chooser for any image, started for a result on
 * Activity_modification. Code 1 is what its onActivityResult sees, keeping this pick apart from
 * codes 2 and 4.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Opens an image chooser that replaces the first photo; request code 1.
 */
class UploadImage1ClickListener implements View.OnClickListener {
    final Activity_modification activity;

    UploadImage1ClickListener(Activity_modification activity) {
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
