/*
 * Starts a get-content chooser limited to the two Excel MIME types; the picked file comes back to
 * Activity_modification's onActivityResult under request code 3.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Opens a chooser for an Excel file (.xls or .xlsx); request code 3.
 */
class ExcelPickClickListener implements View.OnClickListener {
    final Activity_modification activity;

    ExcelPickClickListener(Activity_modification activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The type is the wildcard so that EXTRA_MIME_TYPES, which holds both Excel types, decides
        // what pickers offer.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Excel File"), 3);
    }
}
