/*
 * Click handler that opens a system chooser for any image, started for a result on
 * Activity_modification. Code 2 is what its onActivityResult sees, keeping this pick apart from
 * codes 1 and 4.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Opens an image chooser that replaces the second photo; request code 2.
 */
class UploadImage2ClickListener implements View.OnClickListener {
    final Activity_modification activity;

    UploadImage2ClickListener(Activity_modification activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 2);
    }
}
