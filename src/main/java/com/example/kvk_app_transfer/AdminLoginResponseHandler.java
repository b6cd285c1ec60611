/*
 * Handles the reply to Admin_profile's view-as login. It always closes the progress dialog first
 * and rejects error or not-found replies with a toast. Otherwise it copies the user's profile into
 * UserSession's static fields and opens the home screen that matches the user's category.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Admin "view as" login: the reply is a normal login reply for the chosen user. The session takes
 * that user's details and the user's home opens; the admin's stored credentials stay, so the
 * home's back goes to Admin_profile again.
 */
class AdminLoginResponseHandler implements JSONObjectRequestListener {
    final Admin_profile activity;

    AdminLoginResponseHandler(Admin_profile activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error in getting data.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.progressDialog.dismiss();
        try {
            // The error flag is checked before found. If either key is missing, a JSONException is
            // thrown and only printed, so the user sees no message.
            if (response.getBoolean("error")) {
                Toast.makeText(activity, "Error in API.", Toast.LENGTH_LONG).show();
                return;
            }
            if (!response.getBoolean("found")) {
                Toast.makeText(activity, "User not found.", Toast.LENGTH_LONG).show();
                return;
            }
            // optString leaves these three as empty strings when they are absent. The getString
            // calls below throw on any missing key, possibly after some UserSession fields have
            // already been overwritten.
            UserSession.stateMktId = response.optString("stateMKTId");
            UserSession.districtMktId = response.optString("districtMKTId");
            UserSession.kvkStateDistrictCode = response.optString("kvkStateDistrictCode");
            UserSession.userId = response.getString("user_id");
            UserSession.username = response.getString("Username");
            UserSession.firstName = response.getString("FirstName");
            UserSession.districtCode = response.getString("DistrictCode");
            UserSession.languageType = response.getString("LanguageType");
            UserSession.organizationId = response.getString("OrganizationId");
            UserSession.category = response.getString("Category");
            UserSession.middleName = response.getString("MidName");
            UserSession.lastName = response.getString("LastName");
            UserSession.title = response.getString("Title");
            UserSession.mobileNumber = response.getString("MobileNumber");
            UserSession.emailAddress = response.getString("Email");
            UserSession.address = response.getString("Address");
            // Category is matched case-insensitively, so "DIR" and "dir" both open Atari_profile.
            // Any category other than dir, dg or pcc leaves UserSession holding the new user's
            // details but opens no screen.
            String category = UserSession.category.toLowerCase();
            Intent intent;
            if (category.equals("dir")) {
                intent = new Intent(activity, Atari_profile.class);
            } else if (category.equals("dg")) {
                intent = new Intent(activity, DDG_profile.class);
            } else if (category.equals("pcc")) {
                // Only the KVK-head screen also gets the two market ids as extras; the other homes
                // get a plain intent.
                intent = new Intent(activity, kvk_head_new.class);
                intent.putExtra("stateMktId", UserSession.stateMktId);
                intent.putExtra("districtMktId", UserSession.districtMktId);
            } else {
                Toast.makeText(activity, "Can not access here", Toast.LENGTH_LONG).show();
                return;
            }
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
