/*
 * Any change of the radio choice shows kka_activity1's progress dialog and reloads the totals
 * through loadBeneficiaryVillages.
 */
package com.example.kvk_app_transfer;

import android.widget.RadioGroup;

/**
 * The state/district choice decides which report a tapped state opens (see
 * StateDistrictItemClickListener); a change reloads the totals.
 */
class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final kka_activity1 activity;

    RadioCheckListener(kka_activity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The dialog is shown before the load starts, so it covers the whole request.
        activity.progressDialog.show();
        activity.loadBeneficiaryVillages();
    }
}
