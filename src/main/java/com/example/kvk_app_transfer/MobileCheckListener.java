/*
 * Second step of register_activity's sign-up: the reply to the mobile-number check decides whether
 * registration goes ahead. On any other reply, or on a network error, it re-enables the register
 * button, closes the progress dialog and shows a message, so the user can try again.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;

import okhttp3.Response;

/**
 * Holds register_activity's ten form values while MobileNoAvailable runs, and passes them on
 * unchanged and in the same order to registerUser only when the reply is "true" (any case).
 */
class MobileCheckListener implements OkHttpResponseAndStringRequestListener {
    final register_activity activity;
    final String[] values;

    MobileCheckListener(register_activity activity, String value1, String value2, String value3, String value4, String value5,
                        String value6, String value7, String value8, String value9, String value10) {
        this.activity = activity;
        // Packed into an array in argument order so onResponse can pass them back by index;
        // values[0] is value1.
        this.values = new String[]{value1, value2, value3, value4, value5, value6, value7, value8, value9, value10};
    }

    @Override
    public void onResponse(Response okHttpResponse, String response) {
        System.out.println(" mobile check response is:" + response);
        // The whole reply is lowercased before comparing, so "True" or "TRUE" pass, but " true"
        // with a space or a newline does not.
        if (response.toLowerCase().equals("true")) {
            // The dialog stays shown and the button disabled until RegisterResponseHandler answers.
            activity.registerUser(values[0], values[1], values[2], values[3], values[4], values[5],
                    values[6], values[7], values[8], values[9]);
        } else {
            stopWaiting();
            Toast.makeText(activity, activity.labels[24], Toast.LENGTH_LONG).show();
            // The field error and the focus take the user straight to the mobile number.
            activity.mobileInput.setError(activity.labels[25]);
            activity.mobileInput.requestFocus();
        }
    }

    @Override
    public void onError(ANError error) {
        stopWaiting();
        Toast.makeText(activity, activity.labels[26], Toast.LENGTH_LONG).show();
    }

    /**
     * Both failure paths call this; the success path leaves the waiting state in place.
     */
    private void stopWaiting() {
        activity.registerButton.setEnabled(true);
        activity.progressDialog.dismiss();
    }
}
