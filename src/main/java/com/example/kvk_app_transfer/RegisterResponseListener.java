package com.example.kvk_app_transfer;

import android.content.Intent;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

final class RegisterResponseListener implements c.a.f.g_2 {
    final Register_state_ag activity;
    RegisterResponseListener(Register_state_ag activity){
        this.activity=activity;
    }
    public void a(c.a.d.a_2 error)
    {
        activity.registerButton.setEnabled(true);
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Registration  not successful.", Toast.LENGTH_LONG).show();
    }

    public void a(JSONObject response) {
        System.out.println(" json response :" + response);
        activity.registerButton.setEnabled(true);
        activity.progressDialog.dismiss();
        try {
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
