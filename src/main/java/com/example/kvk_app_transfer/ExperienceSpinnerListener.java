/*
 * Records the experience chosen in a spinner on Details_sms by copying the matching code into
 * experienceId.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class ExperienceSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Details_sms detailsActivity;

    ExperienceSpinnerListener(Details_sms detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        String nameExperience = detailsActivity.experienceNames.get(position);
        System.out.println(" name of experience :" + nameExperience);
        // experienceNames and experienceCodes are read at the same position, so they must be
        // parallel lists. No check is made, so whatever code sits at that position, even an empty
        // one, becomes experienceId.
        detailsActivity.experienceId = detailsActivity.experienceCodes.get(position);
        System.out.println(" experience  code is:" + detailsActivity.experienceId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
