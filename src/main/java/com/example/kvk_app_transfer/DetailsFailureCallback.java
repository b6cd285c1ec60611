/*
 * Failure listener for a Play services task that reports any failure as a long toast showing
 * currentLabels[5] of the Details_facility_farmer screen; the exception is not shown.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class DetailsFailureCallback implements com.google.android.gms.tasks.OnFailureListener {
    final Details_facility_farmer details;

    DetailsFailureCallback(Details_facility_farmer details) {
        this.details = details;
    }

    @Override
    public void onFailure(Exception exception) {
        Toast.makeText(this.details.getApplicationContext(), this.details.currentLabels[5], Toast.LENGTH_LONG).show();
    }
}
