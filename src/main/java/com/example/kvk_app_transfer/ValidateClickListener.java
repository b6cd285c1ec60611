/*
 * Click handler that gates submission: validateInput runs first, and submitDetails is called only
 * when it returns true. On false, nothing more happens here.
 */
package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Submit button of Details_sms: posts the selections only when every one of them is chosen.
 */
class ValidateClickListener implements View.OnClickListener {
    final Details_sms activity;

    ValidateClickListener(Details_sms activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInput())
            activity.submitDetails();
    }
}
