package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class LoginClickListener2 implements View.OnClickListener {
    final Login_Home_Mobile_Activity activity;
    LoginClickListener2(Login_Home_Mobile_Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // isEmpty and equals("") test the same thing. The checks run in order, so only the first
        // failing field shows an error. messageset needs at least 28 entries.
        if (activity.createPasswordEdit.getText().toString().isEmpty()&&activity.createPasswordEdit.getText().toString().equals(""))
        {
            activity.createPasswordEdit.setError(activity.messageset[25]);
        }else if (activity.confirmPasswordEdit.getText().toString().isEmpty()&&activity.confirmPasswordEdit.getText().toString().equals("")){
            activity.confirmPasswordEdit.setError(activity.messageset[26]);
        }else if(!activity.createPasswordEdit.getText().toString().equals(activity.confirmPasswordEdit.getText().toString())){
            Toast.makeText(activity,activity.messageset[27],Toast.LENGTH_LONG).show();
        }else if (!(activity.createPasswordEdit.getText().toString().equals("") && activity.confirmPasswordEdit.getText().toString().equals(""))){
            // Both fields are equal here, so the confirm value is the new password. It is stored
            // in password and passed on with the mobile number in userName.
            activity.password = activity.confirmPasswordEdit.getText().toString();
            activity.createPassword(activity.password,activity.userName);
        }else{
            Toast.makeText(activity,activity.messageset[25],Toast.LENGTH_LONG).show();
        }
    }
}
