package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Calls resetFields on the activity on every click and keeps no state of its own.
 */
class LoginHomeClickListener implements View.OnClickListener {
    final Login_Home_Mobile_Activity setIssueTypeClickListener;

    LoginHomeClickListener(Login_Home_Mobile_Activity paramKvkWebTransferActivity4) {
        setIssueTypeClickListener = paramKvkWebTransferActivity4;
    }

    public void onClick(View paramView) {
        setIssueTypeClickListener.resetFields();
    }
}
