/*
 * Handles the change-password reply, and both the reply and the error path cancel the dialog and
 * re-enable the Change button. A "Status" of true shows MyStrings[0], removes the stored username
 * and password and opens the login screen. False shows MyStrings[1].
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

class ChangePasswordCallback implements JSONObjectRequestListener {

    final Change_password activity;
    final ProgressDialog dialog;

    ChangePasswordCallback(Change_password activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Cancelled before parsing, so the dialog closes and the button returns even if the reply
        // lacks "Status" or "Message"; such a reply only prints a stack trace, with no toast.
        dialog.cancel();
        activity.Change.setEnabled(true);
        try {
            Boolean status = response.getBoolean("Status");
            String message = response.getString("Message");
            if (status) {
                Toast.makeText(activity, activity.MyStrings[0], Toast.LENGTH_LONG).show();
                PrefsHolder.preferences = activity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                Intent intent=new Intent(activity,Login_Home_Mobile_Activity.class);
                activity.startActivity(intent);
            }
            else {
                Toast.makeText(activity, activity.MyStrings[1], Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ANError error) {
        dialog.cancel();
        activity.Change.setEnabled(true);
        // Index use in MyStrings: 0 is success, 1 is rejected, 2 is request failure.
        Toast.makeText(activity, activity.MyStrings[2], Toast.LENGTH_LONG).show();
    }
}
