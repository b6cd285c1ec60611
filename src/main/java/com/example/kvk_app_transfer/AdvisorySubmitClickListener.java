/*
 * When the advisory screen's language check passes, a click disables the local download control,
 * trims the stored language, state and district, and asks the advisory screen to download the
 * district bulletin with them.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class AdvisorySubmitClickListener implements android.view.View.OnClickListener
{
    final agro_meterological_advisory advisory;

    AdvisorySubmitClickListener(agro_meterological_advisory advisory_variable)
    {
        advisory = advisory_variable;
    }

    @Override
    public void onClick(View view)
    {
        if(advisory.validateLanguage())
        {
            advisory.downloadLocalAdvisory.setEnabled(false);
            // The trimmed language is written back to the screen, so later reads of
            // selectedLanguage also see it without surrounding spaces.
            advisory.selectedLanguage = advisory.selectedLanguage.trim();
            String stateName = advisory.imdStateName.trim();
            String districtName = advisory.imdDistrictName.trim();
            // A district of two words goes into the URL encoded, as AdvisorySubmitClickListener2 does.
            districtName = districtName.replace(" ", "%20");
            advisory.downloadDistrictBulletin(stateName, districtName, advisory.selectedLanguage);
        }
    }
}
