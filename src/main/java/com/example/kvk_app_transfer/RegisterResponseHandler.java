/*
 * Handles the server's answer to a registration request from register_activity. Both callbacks
 * first re-enable the register button so the user can retry, and dismiss the progress dialog. They
 * then report through labels entries: 29 on a network error, 27 on success and 28 on any other
 * body. On success the chosen values are saved to the preferences named by
 * PrefsHolder.preferenceName and the login screen is opened.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import com.google.android.material.snackbar.Snackbar;
import okhttp3.Response;

class RegisterResponseHandler implements OkHttpResponseAndStringRequestListener {
    private final register_activity activity;

    RegisterResponseHandler(register_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError anError) {
        activity.registerButton.setEnabled(true);

        try {

            // Dismissing throws NullPointerException when no dialog was created and
            // IllegalArgumentException when its window is already gone; both are caught so the
            // messages below still appear.
            activity.progressDialog.dismiss();
        }catch (NullPointerException e) {

            e.printStackTrace();
        }catch(IllegalArgumentException e) {

            e.printStackTrace();
        }

        Snackbar.make(activity.scrollView, activity.labels[29], Snackbar.LENGTH_LONG)
                .show();
        Toast.makeText(activity, activity.labels[29], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Response response, String responseString) {

        activity.registerButton.setEnabled(true);

        try {

            activity.progressDialog.dismiss();
        }catch (NullPointerException e) {

            e.printStackTrace();
        }catch(IllegalArgumentException e) {

            e.printStackTrace();
        }

        // Lower-casing makes TRUE or True count as success, but surrounding whitespace or any
        // other text goes to the failure branch.
        if ((responseString.toLowerCase()).equals("true")) {

            Snackbar.make(activity.scrollView, activity.labels[27], Snackbar.LENGTH_LONG)
                    .show();
            PrefsHolder.preferences = activity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            // blockName is stored under username and selectedDistrictName under password; apply
            // writes them to disk in the background.
            editor.putString("username", activity.blockName);
            editor.putString("password", activity.selectedDistrictName);
            editor.apply();

            Intent intent = new Intent(activity, Login_Home_Mobile_Activity.class);
            intent.putExtra("message", "Registration is successful.");
            activity.startActivity(intent);

        } else {


            Snackbar.make(activity.scrollView, activity.labels[28], Snackbar.LENGTH_LONG)
                    .show();
        }
    }
}
