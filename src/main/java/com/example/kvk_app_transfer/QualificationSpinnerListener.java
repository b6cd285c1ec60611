/*
 * Spinner listener for Details_sms that copies the code at the chosen position into the activity's
 * qualificationId, so qualificationNames and qualificationCodes must line up index for index.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class QualificationSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Details_sms activity;

    QualificationSpinnerListener(Details_sms activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        System.out.println(" name of qualification:" + activity.qualificationNames.get(position));
        activity.qualificationId = activity.qualificationCodes.get(position);
        System.out.println(" qualification  code is:" + activity.qualificationId);
    }

    /**
     * With nothing selected, the previously stored code is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
