/*
 * Handles the server's reply to a data entry submission: it closes the activity's progress dialog,
 * then shows a success or retry message chosen by the boolean "Status" field of the reply.
 */
package com.example.kvk_app_transfer;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class EntrySubmitCallback implements JSONObjectRequestListener {
    private final Activity_entry activity;

    EntrySubmitCallback(Activity_entry activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject result) {
        activity.progressDialog.dismiss();
        String message = "";
        try {
            // A reply without a "Status" key throws JSONException, which is only printed, so the
            // user sees no dialog at all in that case.
            Boolean status = (Boolean) result.get("Status");
            message = result.getString("Message");
            if (status)
                activity.showResponseDialog("Data is entered.");
            else
                activity.showResponseDialog("Data is not entered. please Try again.");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(ANError anError) {
        // Any network or server error gets the same generic message once the progress dialog is
        // closed.
        activity.progressDialog.dismiss();
        activity.showResponseDialog("There is some error.please try again");
    }
}
