/*
 * When loading facilities fails, falls back to English by resetting the labels, the title and the
 * list adapter, then shows a toast.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class FacilityLoadFailureHandler implements com.google.android.gms.tasks.OnFailureListener {
    final SaveLanguageDialogListener owner;

    FacilityLoadFailureHandler(SaveLanguageDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        list_of_facility activity = owner.activity;
        // Cloned so that later edits to labels leave englishLabels unchanged.
        activity.labels = activity.englishLabels.clone();
        activity.titleView.setText(activity.labels[1]);
        activity.adapter = new FacilityAdapter(activity, activity.facilities, "English");
        activity.facilityList.setAdapter(activity.adapter);
        // The toast text comes from the English labels just restored.
        Toast.makeText(activity, activity.labels[4], Toast.LENGTH_LONG).show();
    }
}
