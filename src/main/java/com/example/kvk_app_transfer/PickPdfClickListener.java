/*
 * Click listener that starts a system picker limited to PDF files from the given Activity.
 */
package com.example.kvk_app_transfer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens a chooser for PDF on behalf of a broadcast screen. Request code 6 marks
 * PDF picks in that screen's onActivityResult.
 */
class PickPdfClickListener implements View.OnClickListener {
    final Activity activity;

    PickPdfClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser shows every time, even if a default app is set. The result returns to the
        // activity's onActivityResult with code 6, so codes there must stay distinct across
        // pickers.
        activity.startActivityForResult(Intent.createChooser(intent, "Select Pdf"), 6);
    }
}
