/*
 * Handles the reply to an Activity_modification update. The progress dialog is dismissed first on
 * both the success and the error path. The boolean Status then chooses between the success message
 * through showResponse and a retry message through showResponseDismissible.
 */
package com.example.kvk_app_transfer;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class ModificationUpdateCallback implements JSONObjectRequestListener {
    final Activity_modification activity;

    ModificationUpdateCallback(final Activity_modification activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final ANError error) {
        this.activity.progressDialog.dismiss();
        this.activity.showResponseDismissible("There is error in updating data.");
    }

    @Override
    public void onResponse(final JSONObject jsonObject) {
        this.activity.progressDialog.dismiss();
        try {
            final boolean status = jsonObject.getBoolean("Status");
            // The value is discarded, but a reply lacking Message throws here after Status was
            // read, so neither message is shown.
            jsonObject.getString("Message");
            if (status) {
                this.activity.showResponse("Data is successfully updated.");
            } else {
                this.activity.showResponseDismissible("Data is not updated.please try again.");
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
