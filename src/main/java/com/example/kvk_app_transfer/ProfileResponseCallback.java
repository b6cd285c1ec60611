/*
 * Callback for the profile screen's request. A reply body equal to "true" in any letter case
 * counts as success: it shows strings[12], dismisses kvkDialog and starts
 * Login_Home_Mobile_Activity. Any other body shows strings[13], and a request error shows
 * strings[9].
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.widget.Toast;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import okhttp3.Response;

class ProfileResponseCallback implements OkHttpResponseAndStringRequestListener {
    final profile activity;

    ProfileResponseCallback(profile activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError anError) {
        Toast.makeText(activity.getApplicationContext(), activity.strings[9], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Response statusCode, String response) {
        // The body is lowercased but not trimmed, so "TRUE" passes while " true" or "true\n" does
        // not.
        if (response.toLowerCase().equals("true")) {
            Toast.makeText(activity.getApplicationContext(), activity.strings[12], Toast.LENGTH_LONG).show();
            activity.kvkDialog.dismiss();
            Intent i = new Intent(activity, Login_Home_Mobile_Activity.class);
            activity.startActivity(i);
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.strings[13], Toast.LENGTH_LONG).show();
        }
    }
}
