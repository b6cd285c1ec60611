/*
 * Handles the reply to a password change request. Every outcome closes the progress dialog and
 * re-enables the submit button. On success it also clears the saved login and opens the login
 * screen.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class PasswordChangeListener implements JSONObjectRequestListener {
    final kvk_change_password activity;
    final ProgressDialog dialog;

    PasswordChangeListener(final kvk_change_password kvk_change_password, final ProgressDialog progressDialog) {
        this.activity = kvk_change_password;
        this.dialog = progressDialog;
    }
    @Override
    public void onError(final ANError apiError) {
        this.dialog.cancel();
        // Re-enabling undoes the disable done by SubmitPasswordListener before sending, so the
        // user can retry.
        this.activity.submitButton.setEnabled(true);
        Toast.makeText(this.activity, "There is some error.", Toast.LENGTH_LONG).show();
    }
    @Override
    public void onResponse(final JSONObject jsonObject) {
        this.dialog.cancel();
        this.activity.submitButton.setEnabled(true);
        try {
            // getBoolean and getString throw when Status or Message is missing, so such a reply
            // only prints a stack trace and shows no toast.
            final Boolean value = jsonObject.getBoolean("Status");
            final String string = jsonObject.getString("Message");
            if (value) {
                Toast.makeText(this.activity, "Password is changed.", Toast.LENGTH_LONG).show();
                // Reassigns the shared static preferences handle before editing.
                PrefsHolder.preferences = this.activity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                final SharedPreferences.Editor edit = PrefsHolder.preferences.edit();
                edit.remove("username");
                edit.remove("password");
                // commit writes synchronously, so the credentials are gone before the login screen
                // starts.
                edit.commit();
                final Intent intent = new Intent(this.activity, Login_Home_Mobile_Activity.class);
                this.activity.startActivity(intent);
            } else {
                Toast.makeText(this.activity, "Password is not changed.", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
