/*
 * Submit handler for the Register_state_ag form. It disables the button, shows a spinner that
 * cannot be cancelled and reads the form fields. Then it either starts the username check and
 * registration or, if validateForm fails, dismisses the spinner and enables the button again. On
 * the valid path this method neither dismisses the spinner nor enables the button.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.view.View;

class RegisterSubmitListener implements View.OnClickListener {
    final Register_state_ag activity;

    RegisterSubmitListener(Register_state_ag registerScreen) {
        activity = registerScreen;
    }

    public void onClick(View v) {
        // Disabling the button first stops a second tap from starting another submission while the
        // spinner is up.
        activity.submitButton.setEnabled(false);
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setMessage("Loading");
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.show();
        String name = activity.firstNameInput.getText().toString();
        String address = activity.addressInput.getText().toString();
        String block = activity.blockInput.getText().toString();
        String email = activity.emailInput.getText().toString();
        String contact = activity.mobileInput.getText().toString();
        String password = activity.passwordInput.getText().toString();
        activity.confirmPasswordInput.getText().toString();
        String stateCode = activity.selectedStateCode;
        String districtCode = activity.selectedDistrictCode;
        String s = activity.usernameInput.getText().toString();
        // The username s is passed first, ahead of the name, and the last two arguments are
        // empty strings.
        if (activity.validateForm())
            activity.checkUsernameAndRegister(s, name, address, block, email, contact, password,
                    stateCode, activity.selectedDistrictCode, "", "");
        else {
            // Undoing both opening steps lets the user correct the form and submit again.
            activity.progressDialog.dismiss();
            activity.submitButton.setEnabled(true);
        }
    }
}
