package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

/**
 * Checks the mobile number before it is sent to the server check.
 */
class ValidateInputClickListener implements View.OnClickListener {
    final Login_Home_Mobile_Activity activity;

    ValidateInputClickListener(Login_Home_Mobile_Activity login_Home_Mobile_Activity) {
        this.activity = login_Home_Mobile_Activity;
    }

    @Override
    public void onClick(View view) {
        int i = this.activity.mobileDigits;
        // A mobileDigits value below 10 shows messageset[23] and stops before the field text is
        // checked.
        if (i < 10) {
            Toast.makeText(this.activity, this.activity.messageset[23], Toast.LENGTH_LONG).show();
        } else if (this.activity.mobileEdit.getText().toString().isEmpty() || this.activity.mobileEdit.getText().toString().equals("")) {
            this.activity.mobileEdit.setError(this.activity.messageset[24]);
        } else {
            // The number is stored on the activity because SecondInputClickListener later passes
            // it to loginWithMobile.
            this.activity.userName = this.activity.mobileEdit.getText().toString();
            this.activity.checkMobileNumber(this.activity.userName);
        }
    }
}
