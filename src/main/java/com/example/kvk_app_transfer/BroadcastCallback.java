/*
 * Reports the outcome of Head_kvk_broadcast's send request in the activity's info dialog, choosing
 * the message from the reply's Status flag.
 */
package com.example.kvk_app_transfer;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network callback for the KVK head's broadcast. Both outcomes dismiss the progress dialog and
 * re-enable the send button before telling the user in the info dialog.
 */
class BroadcastCallback implements JSONObjectRequestListener {
    final Head_kvk_broadcast activity;

    BroadcastCallback(Head_kvk_broadcast activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        activity.progressDialog.dismiss();
        // Re-enabling the button lets the user try sending again.
        activity.sendButton.setEnabled(true);
        activity.showInfoDialog("There is some error in sending message.");
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.progressDialog.dismiss();
        activity.sendButton.setEnabled(true);
        try {
            // A reply without a boolean Status throws JSONException, which is only printed. The
            // dialog and button are already handled by then, so the user simply sees no message.
            if (response.getBoolean("Status")) {
                activity.showInfoDialog("Message send successfully.");
            } else {
                activity.showInfoDialog("Message not sent try again");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
