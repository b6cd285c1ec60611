/*
 * Handles the username availability check for sms_register. It carries the username and password
 * so registration can continue when the server answers "true".
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import okhttp3.Response;

class UsernameCheckCallback implements OkHttpResponseAndStringRequestListener {

    final sms_register screen;
    final String username;
    final String password;

    UsernameCheckCallback(sms_register screen, String username, String password) {
        this.screen = screen;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(ANError error) {
        // On a network error the register button is re-enabled and the dialog dismissed, so the
        // user can submit again.
        screen.registerButton.setEnabled(true);
        screen.progressDialog.dismiss();
        Toast.makeText(screen, "Error in checking username.Please Try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Response response, String result) {
        System.out.println(" response is:" + result);
        // Only a body equal to "true", ignoring case, continues: "TRUE" counts, but " true" with
        // spaces or any other body is treated as taken. On this path the callback neither
        // re-enables the button nor dismisses the dialog; registerUser takes over.
        if (result.toLowerCase().equals("true")) {
            screen.registerUser(username, password);
            //Register button call when user is not present.
        } else {
            // Re-enables the button and dismisses the dialog so another name can be tried, then
            // marks the username field and focuses it.
            screen.registerButton.setEnabled(true);
            screen.progressDialog.dismiss();
            Toast.makeText(screen, "This Username is not available.Try some other username.", Toast.LENGTH_SHORT).show();
            screen.usernameField.setError("Username  not available.Try some other username.");
            screen.usernameField.requestFocus();
        }
    }
}
