/*
 * Handles the server reply to a broadcast-message request from the broadcast-message screen. Both
 * callbacks first close that screen's progress dialog, then tell the user the outcome in a long
 * toast.
 */
package com.example.akmu.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class BroadcastMessageResponseListener implements JSONObjectRequestListener {
    final DDG_broadcast_message activity;
    BroadcastMessageResponseListener(DDG_broadcast_message ddg_broadcast_message) {
         this.activity=ddg_broadcast_message;
    }

    public void onError(ANError error) {
        // The dialog is dismissed first on both paths so it never stays on screen after the
        // request ends.
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "There is some error in sending message.", 1).show();
    }

    public void onResponse(JSONObject response) {
        this.activity.progressDialog.dismiss();
        try {
            // Both "Status" and "Message" are read with the throwing getters, so a reply missing
            // either key ends in the catch block and shows no toast at all.
            boolean jsonObject_status = response.getBoolean("Status");
            String jsonObject_message = response.getString("Message");
            if (jsonObject_status) {
                Toast.makeText(this.activity, "Message successfully sent.", 1).show();
            } else {
                Toast.makeText(this.activity, "Message not  sent.", 1).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
