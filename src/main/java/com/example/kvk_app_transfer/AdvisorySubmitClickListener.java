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
        // The button is disabled before the download starts, so repeat taps can't start another.
        // Nothing here re-enables it.
        if(advisory.validateLanguage())
        {
            advisory.downloadLocalAdvisory.setEnabled(false);
            advisory.selectedLanguage = advisory.selectedLanguage.trim();
            String s = advisory.unusedTextA.trim();
            String s1 = advisory.unusedTextB.trim();
            // A district of two words goes into the URL encoded, as AdvisorySubmitClickListener2 does.
            s1 = s1.replace(" ", "%20");
            advisory.downloadDistrictBulletin(s, s1, advisory.selectedLanguage);
        }
    }
}
