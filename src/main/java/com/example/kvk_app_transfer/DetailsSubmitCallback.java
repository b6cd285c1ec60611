/*
 * Handles the server reply to the details submission for Details_sms. A network failure or a false
 * "Status" goes to showError, and a true "Status" goes to showResponse.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class DetailsSubmitCallback implements JSONObjectRequestListener {

    final Details_sms activity;

    DetailsSubmitCallback(Details_sms activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        // A network failure is reported twice: once as a long toast and once through the
        // activity's own showError.
        Toast.makeText(activity, "Error in getting result.", Toast.LENGTH_LONG).show();
        activity.showError("Error in getting result.");
    }

    @Override
    public void onResponse(JSONObject response) {
        System.out.println("response in sumbit data:" + response);
        try {
            boolean status = response.getBoolean("Status");
            // The message is read and thrown away, but getString still throws when "Message" is
            // missing. Such a reply then reaches neither branch, and only its stack trace is
            // printed.
            response.getString("Message");
            if (status) {
                activity.showResponse("Data is submitted");
            } else {
                activity.showError("Data is not submitted.Try again.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
