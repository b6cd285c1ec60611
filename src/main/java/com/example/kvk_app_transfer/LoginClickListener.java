/*
 * Click listener that holds the login activity it is constructed with, for use when a view is
 * tapped.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final Login_Home_Mobile_Activity loginActivity;

    LoginClickListener(Login_Home_Mobile_Activity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
