/*
 * Handles the JSON reply to a query-forward request made through ForwardQueryAdapter. It shows a
 * success or failure toast in the adapter's context according to the reply's Status flag.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class QueryForwardCallback implements JSONObjectRequestListener {
    final ForwardQueryAdapter activity;

    QueryForwardCallback(ForwardQueryAdapter activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError anError) {
        Toast.makeText(activity.context, "Error in forwarding query.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // getBoolean accepts a boolean or the strings "true" and "false". A missing or
            // non-boolean Status throws JSONException, which is only printed, so no toast appears.
            Boolean c = response.getBoolean("Status");
            // Message must also be present, because a missing key makes getString throw before
            // either toast is shown.
            String message = response.getString("Message");
            if (c) {
                Toast.makeText(activity.context, "Query  is forwarded", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity.context, "Query  is  not forwarded.Try again.", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
