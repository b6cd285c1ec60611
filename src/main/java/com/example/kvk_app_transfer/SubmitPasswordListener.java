/*
 * Submit button handler for kvk_change_password: it sends the request only when validateInputs
 * passes and shows a toast otherwise.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class SubmitPasswordListener implements View.OnClickListener {
    final kvk_change_password activity;

    SubmitPasswordListener(final kvk_change_password kvk_change_password) {
        this.activity = kvk_change_password;
    }
    @Override
    public void onClick(final View view) {
        if (this.activity.validateInputs()) {
            // Disabling first blocks repeat submissions until PasswordChangeListener re-enables
            // the button.
            this.activity.submitButton.setEnabled(false);
            this.activity.sendChangePasswordRequest();
        } else {
            Toast.makeText(this.activity, "Can not be empty", Toast.LENGTH_LONG).show();
        }
    }
}
