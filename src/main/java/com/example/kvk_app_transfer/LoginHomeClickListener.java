/*
 * Click handler that forwards each click to the owning login activity's resetFields method,
 * whatever view was clicked.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class LoginHomeClickListener implements View.OnClickListener {
    final Login_Home_Mobile_Activity activity;

    LoginHomeClickListener(Login_Home_Mobile_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.resetFields();
    }
}
