package com.example.kvk_app_transfer;

import android.widget.Toast;

/**
 * Any failure shows currentLabels[5] as a toast. A duration of 1 equals Toast.LENGTH_LONG.
 */
class FacilityFarmerFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final Details_facility_farmer activity;
    FacilityFarmerFailureListener(Details_facility_farmer activity2) {
        activity=activity2;
    }

    @Override
    public void onFailure(Exception e)
    {
        Toast.makeText(activity.getApplicationContext(),activity.currentLabels[5],Toast.LENGTH_LONG).show();
    }
}
