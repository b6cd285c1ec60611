/*
 * Register button handler for register_activity: it locks the button behind a spinner dialog,
 * validates the form, then reads the inputs into locals and activity fields and passes them to
 * checkMobileAvailable. When validation fails it undoes the lock.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.view.View;

class RegisterClickListener2 implements View.OnClickListener {
    final register_activity activity;

    RegisterClickListener2(register_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled and a non-cancelable dialog is shown before validation, so a
        // second tap cannot start another check while one is pending.
        activity.registerButton.setEnabled(false);
        // A new dialog is made on every tap and stored on the activity, replacing the old
        // reference.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setMessage("Verifying, Please wait..");
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.show();
        // When validation passes, the dialog stays shown and the button stays disabled as this
        // method returns.
        if (activity.validateInputs()) {
            final String mobileNumber1 = activity.nameInput.getText().toString();
            final String mobileNumber = activity.addressInput.getText().toString();
            String mobileNumber2 = activity.blockInput.getText().toString();
            String mobileNumber3 = activity.emailInput.getText().toString();
            // blockName and selectedDistrictName are set on the activity before the call and are
            // also passed as arguments.
            activity.blockName = activity.mobileInput.getText().toString();
            activity.selectedDistrictName = activity.passwordInput.getText().toString();
            final String mobileNumber4 = activity.passwordInput.getText().toString();
            String fullName = activity.fullName;
            String emailAddress = activity.emailAddress;
            // mobileNumber is taken from usernameInput and stored on the activity; it is the first
            // argument.
            activity.mobileNumber = activity.usernameInput.getText().toString();
            // Arguments go in this order: username, name, address, block and email inputs, block
            // name (the mobile), the password, fullName, selectedDistrict, then two empty strings.
            activity.checkMobileAvailable(activity.mobileNumber, mobileNumber1, mobileNumber,mobileNumber2,mobileNumber3,activity.blockName,activity.selectedDistrictName,fullName,activity.selectedDistrict,"" ,"");
        } else {
            // Exceptions from dismiss are only logged, so the button is still re-enabled after a
            // failed validation.
            try {
                activity.progressDialog.dismiss();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            activity.registerButton.setEnabled(true);
        }
    }
}
