/*
 * On a click, runs the password screen's input validation. Only if it passes does it disable the
 * Change button and then call changePassword, so further taps do nothing while the button stays
 * disabled.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ChangePasswordClickListener implements View.OnClickListener{
    final Change_password changePasswordScreen;

    ChangePasswordClickListener(Change_password _screen){
        changePasswordScreen = _screen;
    }

    @Override
    public void onClick(View v) {
        if(changePasswordScreen.validateInputs()){
            changePasswordScreen.Change.setEnabled(false);
            changePasswordScreen.changePassword();
        }
    }
}
