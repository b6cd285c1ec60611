/*
 * Handles the reply to the SMS registration request of sms_register. Success and error both first
 * re-enable the register button and dismiss the progress dialog, so the user can try again. A
 * reply with Status true opens Login_Home_Mobile_Activity with a "registration success" message.
 * Status false, or a request error, shows a toast.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class RegistrationCallback implements JSONObjectRequestListener {
    final sms_register activity;

    RegistrationCallback(sms_register sms_register) {
        this.activity = sms_register;
    }

    @Override
    public void onError(ANError error) {
        this.activity.registerButton.setEnabled(true);
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Registration  not successful.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        this.activity.registerButton.setEnabled(true);
        this.activity.progressDialog.dismiss();
        try {
            // getBoolean throws JSONException when Status is missing or not boolean-like. In that
            // case neither the next screen nor the toast appears.
            boolean status = jSONObject.getBoolean("Status");
            jSONObject.optString("Message");
            if (status) {
                Intent intent = new Intent(this.activity, Login_Home_Mobile_Activity.class);
                intent.putExtra("message", "registration success");
                this.activity.startActivity(intent);
                return;
            }
            Toast.makeText(this.activity, "Registration  not successful.", Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
