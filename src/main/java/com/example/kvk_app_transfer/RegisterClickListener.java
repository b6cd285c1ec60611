package com.example.kvk_app_transfer;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {

    final sms_register registerScreen;

    RegisterClickListener(sms_register registerScreen) {
        this.registerScreen = registerScreen;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent unless isFormValid() returns true; the username and password are read
        // from the fields at click time.
        if (registerScreen.isFormValid()) {
            registerScreen.checkUsername(
                    registerScreen.usernameField.getText().toString(),
                    registerScreen.passwordField.getText().toString()
            );
        }
    }
}
