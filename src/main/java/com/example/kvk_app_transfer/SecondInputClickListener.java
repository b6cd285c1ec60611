package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Verifies the entered code against the mobile number stored by ValidateInputClickListener. An
 * empty field shows labels[25] and stops.
 */
class SecondInputClickListener implements View.OnClickListener {
    final Login_Home_Mobile_Activity activity;

    SecondInputClickListener(Login_Home_Mobile_Activity login_Home_Mobile_Activity) {
        this.activity = login_Home_Mobile_Activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.codeEdit.getText().toString().isEmpty() || this.activity.codeEdit.getText().toString().equals("")) {
            this.activity.codeEdit.setError(this.activity.labels[25]);
            return;
        }
        this.activity.code = this.activity.codeEdit.getText().toString();
        this.activity.verifyCode(this.activity.code, this.activity.mobileNumber);
    }
}
