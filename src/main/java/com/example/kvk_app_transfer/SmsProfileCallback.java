/*
 * Handles the reply to a profile request on the sms_profile screen. Both outcomes first dismiss
 * the activity's progress dialog. On success it reads seven fields, and all of them must be
 * present because getString throws for a missing key. Routing depends on status alone: an empty
 * status opens Details_sms, approved opens sms_profile1, and pending, disapproved or leftout show
 * a toast and a status line. A JSONException is printed and ends handling with no message on
 * screen.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class SmsProfileCallback implements JSONObjectRequestListener {
    final sms_profile activity;

    SmsProfileCallback(sms_profile sms_profile) {
        activity = sms_profile;
    }

    @Override
    public void onError(ANError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error in getting profile data.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONObject response) {
        System.out.println(" response is:" + response);

        activity.progressDialog.dismiss();
        try {
            String userId = response.getString("userid");

            String stateDistrictId = response.getString("statedistrictid");

            String sms = response.getString("sms");

            String discipline = response.getString("discipline");
            String qualification = response.getString("qualification");
            String experience = response.getString("experience");
            String status = response.getString("status");
            // After starting Details_sms, control falls through to the chain below, which matches
            // nothing for an empty string.
            if(status.isEmpty())
            {
                Intent intent = new Intent(activity, Details_sms.class);

                activity.startActivity(intent);
            }
            // Status is lowercased before matching, so "Approved" and "APPROVED" match too. Any
            // value outside the four listed changes nothing on screen.
            if (status.toLowerCase().equals("pending")) {
                activity.statusView.setText("STATUS : PENDING ");
                activity.statusView.setVisibility(View.VISIBLE);
                Toast.makeText(activity, "Your account is not validated.", Toast.LENGTH_LONG).show();
            } else if (status.toLowerCase().equals("approved")) {

                Intent intent = new Intent(activity, sms_profile1.class);

                activity.startActivity(intent);
            } else if (status.toLowerCase().equals("disapproved")) {

                Toast.makeText(activity, "Your account is  disapproved.", Toast.LENGTH_LONG).show();
                activity.statusView.setText("STATUS : DISAPPROVED");
                activity.statusView.setVisibility(View.VISIBLE);
            } else if (status.toLowerCase().equals("leftout")) {

                Toast.makeText(activity, "Your account is not active.", Toast.LENGTH_LONG).show();
                activity.statusView.setText("STATUS : LEFTOUT");
                activity.statusView.setVisibility(View.VISIBLE);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
