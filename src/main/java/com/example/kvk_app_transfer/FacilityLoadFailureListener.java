/*
 * When a task fails, this shows labels[4] as a long toast and then falls back to English: the
 * English labels replace the current ones, the title is reset, and the facility list adapter is
 * rebuilt in English.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class FacilityLoadFailureListener implements com.google.android.gms.tasks.OnFailureListener
{
    final list_of_facility facility;

    FacilityLoadFailureListener(list_of_facility list_of_facility)
    {
        facility = list_of_facility;
    }

    @Override
    public void onFailure(Exception exception)
    {
        // The toast runs before the reset, so its message comes from the labels of the language
        // that was active.
        Toast.makeText(facility, facility.labels[4], Toast.LENGTH_LONG).show();
        // clone gives the screen its own array, so later writes into labels leave englishLabels
        // unchanged.
        facility.labels = facility.englishLabels.clone();
        facility.titleView.setText(facility.labels[1]);
        facility.adapter = new FacilityAdapter(facility, facility.facilities, "English");
        facility.facilityList.setAdapter(facility.adapter);
    }
}
