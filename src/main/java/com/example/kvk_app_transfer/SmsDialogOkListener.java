/*
 * Dialog button handler for Details_sms that closes the dialog, opens sms_profile and then
 * finishes the form.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Ok button of Details_sms's success dialog: the details are saved, so the form closes and
 * sms_profile checks the profile status again.
 */
class SmsDialogOkListener implements DialogInterface.OnClickListener {
    final Details_sms activity;

    SmsDialogOkListener(Details_sms activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, sms_profile.class));
        // Finishing after the start removes the form from the back stack, so Back from sms_profile
        // does not return to it.
        activity.finish();
    }
}
