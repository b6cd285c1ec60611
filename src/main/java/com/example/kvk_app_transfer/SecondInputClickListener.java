package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Logs in with the entered password and the mobile number stored by ValidateInputClickListener. An
 * empty field shows messageset[25] and stops.
 */
class SecondInputClickListener implements View.OnClickListener {
    final Login_Home_Mobile_Activity activity;

    SecondInputClickListener(Login_Home_Mobile_Activity login_Home_Mobile_Activity) {
        this.activity = login_Home_Mobile_Activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.passwordEdit.getText().toString().isEmpty() || this.activity.passwordEdit.getText().toString().equals("")) {
            this.activity.passwordEdit.setError(this.activity.messageset[25]);
            return;
        }
        this.activity.password = this.activity.passwordEdit.getText().toString();
        this.activity.loginWithMobile(this.activity.password, this.activity.userName);
    }
}
