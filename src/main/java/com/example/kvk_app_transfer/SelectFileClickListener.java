/*
 * Starts a GET_CONTENT chooser limited to PDF files from head_package_of_practice_upload.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Opens the file picker for the package-of-practice PDF; the result comes back to the activity's
 * onActivityResult with request code 6.
 */
class SelectFileClickListener implements View.OnClickListener {
    final head_package_of_practice_upload activity;

    SelectFileClickListener(head_package_of_practice_upload activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Started on the activity itself, so the picked file is delivered to that activity's
        // result handling.
        activity.startActivityForResult(Intent.createChooser(intent, "Select file"), 6);
    }
}
