package com.example.kvk_app_transfer;

import android.view.View;

class LoginButtonListener implements View.OnClickListener {
    final Login_Home_Mobile_Activity loginActivity;

    LoginButtonListener(Login_Home_Mobile_Activity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Cancel on the password step: back to the mobile-number step with all fields cleared.
        loginActivity.resetFields();
    }
}
