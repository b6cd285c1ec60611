/*
 * Handles the advisory submit tap: once the activity's selection check passes, it normalizes the
 * chosen state, district and language and passes them to the activity's advisory download.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class AdvisorySubmitClickListener2 implements View.OnClickListener {
    final agro_meterological_advisory activity;

    AdvisorySubmitClickListener2(agro_meterological_advisory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.validateSelection()) {
            return;
        }
        // Disabled before the download starts so repeated taps cannot start a second one; nothing
        // here turns it back on.
        activity.button10.setEnabled(false);
        activity.selectedDistrict = activity.selectedDistrict.trim();
        activity.selectedState = activity.selectedState.trim();
        activity.selectedLanguage = activity.selectedLanguage.trim();
        // Only state and district get their spaces encoded, e.g. " Uttar Pradesh " becomes
        // "Uttar%20Pradesh"; language is only trimmed. The activity fields keep these encoded
        // values afterwards.
        activity.selectedState = activity.selectedState.replace(" ", "%20");
        activity.selectedDistrict = activity.selectedDistrict.replace(" ", "%20");
        activity.downloadAdvisory(activity.selectedState, activity.selectedDistrict, activity.selectedLanguage);
    }
}
