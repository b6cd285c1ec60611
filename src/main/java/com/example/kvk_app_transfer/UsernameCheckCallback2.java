/*
 * Handles the reply to a username-availability check started from Register_state_ag. The ten
 * values captured at construction wait here until the reply arrives. A body of "true", in any
 * letter case, passes them to submitRegistration. Any other body, or a request error, re-enables
 * submitButton and dismisses progressDialog so the user can try again. A refused name also sets an
 * error on usernameInput and moves focus to it.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import okhttp3.Response;

class UsernameCheckCallback2 implements OkHttpResponseAndStringRequestListener {
    final Register_state_ag registerActivity;
    final String value1;
    final String value2;
    final String value3;
    final String value4;
    final String value5;
    final String value6;
    final String value7;
    final String value8;
    final String value9;
    final String value10;

    /**
     * The values are forwarded to submitRegistration unchanged, in the same order, value1 through
     * value10.
     */
    UsernameCheckCallback2(Register_state_ag registerActivity, String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10) {
        this.registerActivity = registerActivity;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
    }

    @Override
    public void onError(ANError anError) {
        System.out.println(" error in checking username:" + anError);
        // Re-enabling the button and dismissing the dialog undoes the busy state, so a failed
        // check does not leave the form locked.
        registerActivity.submitButton.setEnabled(true);
        registerActivity.progressDialog.dismiss();
        Toast.makeText(registerActivity, "Error in checking username.Please Try again.", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResponse(Response statusCode, String response) {
        System.out.println(" response is:" + response);
        // The body is lowercased but not trimmed, so "True" counts as available while surrounding
        // whitespace does not.
        if (response.toLowerCase().equals("true")) {

            // On this path submitButton and progressDialog are left as they are.
            registerActivity.submitRegistration(value1, value2, value3, value4, value5, value6,
                    value7, value8, value9, value10);


        } else {
            registerActivity.submitButton.setEnabled(true);
            registerActivity.progressDialog.dismiss();
            Toast.makeText(registerActivity, "This Username is not available.Try some other username.", Toast.LENGTH_SHORT).show();
            registerActivity.usernameInput.setError("Username  not available.Try some other username.");
            registerActivity.usernameInput.requestFocus();
        }
    }
}
