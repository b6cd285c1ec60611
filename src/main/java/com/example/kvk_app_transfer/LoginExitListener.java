package com.example.kvk_app_transfer;

import android.content.DialogInterface;
import android.content.Intent;

//dialog listener that closes the login screen and opens the registration screen
class LoginExitListener implements DialogInterface.OnClickListener {
    final Login_Home_Mobile_Activity loginActivity;

    LoginExitListener(Login_Home_Mobile_Activity activity) {
        loginActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //exit this activity and open the registration Activity
        loginActivity.finish();
        // finish only marks this screen to close, so it can still start the next one afterwards.
        Intent intent = new Intent(loginActivity, register_activity.class);
        loginActivity.startActivity(intent);
    }
}
