/*
 * Handles the network reply to a broadcast message send. On both success and failure it first
 * closes the activity's progress dialog and re-enables its send button, then tells the user how
 * the send went.
 */
package com.example.kvk_app_transfer;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class BroadcastMessageCallback implements JSONObjectRequestListener {
    final Atari_broadcast_message activity;

    BroadcastMessageCallback(Atari_broadcast_message activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        activity.progressDialog.dismiss();
        activity.sendButton.setEnabled(true);
        MessageUtil.showMessage(activity, "There is some error in sending message.");
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.progressDialog.dismiss();
        activity.sendButton.setEnabled(true);
        try {
            // "Status" picks which message is shown. If this key is missing or not a boolean, or
            // "Message" is missing, a JSONException is thrown and only printed, so no message
            // appears.
            boolean status = response.getBoolean("Status");
            response.getString("Message");
            if (status) {
                MessageUtil.showMessage(activity, "Message send successfully.");
            } else {
                MessageUtil.showMessage(activity, "Message not sent try again");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
