/*
 * Handles the server's reply to a subject matter specialist status change made from
 * ApprovalAdapter. It shows a toast through the adapter's context for a failed request, a changed
 * status or an unchanged one.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class SpecialistStatusListener implements JSONObjectRequestListener {
    final ApprovalAdapter specialistHandler;

    SpecialistStatusListener(ApprovalAdapter approval_adapter) {
        specialistHandler = approval_adapter;
    }

    // request failed
    @Override
    public void onError(ANError anError) {
        Toast.makeText(specialistHandler.context, "Error in  changing status of  subject matter specialist.",
                Toast.LENGTH_LONG).show();
    }

    // status update response received
    @Override
    public void onResponse(JSONObject response) {
        System.out.println(" response in update user details is:" + response);
        try {
            // The reply must hold a boolean "Status" and a string "Message". If either is missing,
            // getBoolean or getString throws JSONException, which is printed, and no toast
            // appears.
            Boolean status = response.getBoolean("Status");
            String message = response.getString("Message");
            // Status true shows "status is changed", and false shows "status is not changed". The
            // Message text is read but not displayed.
            if (status) {
                Toast.makeText(specialistHandler.context,
                        "status is changed", Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(specialistHandler.context,
                        "status is not changed", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
