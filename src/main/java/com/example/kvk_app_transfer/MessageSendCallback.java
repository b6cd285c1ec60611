package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

/*Class to handle the completion of message send task*/
class MessageSendCallback implements JSONObjectRequestListener {
    final DDG_broadcast_message dialogHost;

    MessageSendCallback(DDG_broadcast_message dialog) {
        dialogHost = dialog;
    }

    /*what to do if the task returns with error*/

    @Override
    public void onError(ANError error) {
        dialogHost.progressDialog.dismiss();
        Toast.makeText(dialogHost, "Some error in sending message.", Toast.LENGTH_LONG).show();

    }

    /*what to do when the task returns with response*/
    @Override
    public void onResponse(JSONObject jsonObject) {
        // Dismissed first in both callbacks, so the dialog closes even when parsing fails.
        dialogHost.progressDialog.dismiss();
        try {


            // getBoolean throws if Status is missing or not a boolean; the catch only logs, so no
            // toast is shown.
            boolean status = jsonObject.getBoolean("Status");

            jsonObject.getString("Message");

            if (status)
                Toast.makeText(dialogHost, "Message successfully sent.", Toast.LENGTH_LONG).show();
            else
                Toast.makeText(dialogHost, "Message not  sent.", Toast.LENGTH_LONG).show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
