/*
 * Handles the reply to a Register_state_ag submission. The submit button is re-enabled and the
 * progress dialog closed on every outcome. A true "Status" opens Login_Home_Mobile_Activity with
 * the "message" extra, while false or a network error shows a failure toast.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

final class RegisterResponseListener implements JSONObjectRequestListener {
    final Register_state_ag activity;
    RegisterResponseListener(Register_state_ag activity){
        this.activity=activity;
    }
    public void onError(ANError error)
    {
        activity.submitButton.setEnabled(true);
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Registration  not successful.", Toast.LENGTH_LONG).show();
    }

    public void onResponse(JSONObject response) {
        System.out.println(" json response :" + response);
        activity.submitButton.setEnabled(true);
        activity.progressDialog.dismiss();
        try {
            // A missing "Status" key throws into the catch, which only prints the stack trace, so
            // the user sees neither a toast nor navigation.
            boolean status =  response.getBoolean("Status");
            response.optString("Message");
            if (status) {
                Intent i = new Intent(activity, Login_Home_Mobile_Activity.class);
                i.putExtra("message", "registration success");
                activity.startActivity(i);
            }
            else {
                Toast.makeText(activity, "Registration  not successful.", Toast.LENGTH_LONG).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
}
