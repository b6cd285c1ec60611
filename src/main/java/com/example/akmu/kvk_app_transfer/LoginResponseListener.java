/*
 * Handles the login reply for the mobile login screen. It copies the user's profile fields into
 * static AppConfig fields and picks the next screen from the user's category. For most categories
 * it also saves the login details in the shared preferences held by PrefsHolder, so later screens
 * can read them. Any failure is reported with a toast: a network error, an API error flag, an
 * unknown user or an unknown category. A reply that is missing a required key only prints a stack
 * trace.
 */
package com.example.akmu.kvk_app_transfer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseListener implements JSONObjectRequestListener {
    final Login_Home_Mobile_Activity activity2;
    LoginResponseListener(  Login_Home_Mobile_Activity login_Home_Mobile_Activity) {
        this.activity2=login_Home_Mobile_Activity;
    }

    public void onError(ANError error) {
        // The progress dialog is closed on both paths so the login screen never stays blocked.
        this.activity2.progressDialog.dismiss();
        Toast.makeText(this.activity2, "Error in getting data.", 1).show();
    }

    public void onResponse(JSONObject response) {
        this.activity2.progressDialog.dismiss();
        Log.d("responseAfterLogin","login response received");
        try {
            // Both flags are read with getBoolean before any branch, so a reply without "error" or
            // "found" goes straight to the catch block, with no toast and no navigation.
            boolean jsonObject_error = response.getBoolean("error");
            boolean jsonObject_found = response.getBoolean("found");
            // These start empty so every branch below has a defined value. They are only
            // overwritten when the user is found.
            String jsonObject_user_id = "";
            String jsonObject_title = "";
            String jsonObject_firstName = "";
            String jsonObject_middleName = "";
            String jsonObject_lastName = "";
            String jsonObject_mobileNumber = "";
            String jsonObject_email = "";
            String jsonObject_address = "";
            String jsonObject_username = "";
            String jsonObject_password = "";
            String jsonObject_category = "";
            String jsonObject_districtCode = "";
            String jsonObject_block = "";
            String jsonObject_deviceId = "";
            String jsonObject_languageType = "";
            String jsonObject_organizationId = "";
            // The error flag is checked before found, so a reply with error true is rejected even
            // if found is also true.
            if (jsonObject_error) {
                Toast.makeText(this.activity2, "Error in API.", 1).show();
            } else if (jsonObject_found) {
                // Every field from here to "longitude" uses getString, so one missing key throws
                // before any AppConfig field is written. A partial reply leaves the earlier
                // session data untouched.
                jsonObject_user_id = response.getString("user_id");
                jsonObject_title = response.getString("Title");
                jsonObject_firstName = response.getString("FirstName");
                jsonObject_middleName = response.getString("MidName");
                jsonObject_lastName = response.getString("LastName");
                jsonObject_mobileNumber = response.getString("MobileNumber");
                jsonObject_email = response.getString("Email");
                jsonObject_address = response.getString("Address");
                jsonObject_username = response.getString("Username");
                jsonObject_password = response.getString("Password");
                jsonObject_category = response.getString("Category");
                jsonObject_districtCode = response.getString("DistrictCode");
                jsonObject_block = response.getString("Block");
                jsonObject_deviceId = response.getString("DeviceId");
                jsonObject_languageType = response.getString("LanguageType");
                jsonObject_organizationId = response.getString("OrganizationId");
                // Latitude and longitude are required like the other fields: their absence aborts
                // the login, even though neither is stored anywhere below.
                String jsonObject_latitude = response.getString("latitude");
                String jsonObject_longitude = response.getString("longitude");
                 // These three use optString, so a missing key gives an empty string instead of
                 // aborting. That also keeps the Log.d calls below from receiving null.
                 AppConfig.stateMktId = response.optString("stateMKTId");
                AppConfig.districtMktId = response.optString("districtMKTId");
                AppConfig.kvkStateDistrictCode= response.optString("kvkStateDistrictCode");

                AppConfig.userId = jsonObject_user_id;
                AppConfig.username = jsonObject_username;
                AppConfig.firstName = jsonObject_firstName;
                AppConfig.districtCode = jsonObject_districtCode;
                AppConfig.languageType = jsonObject_languageType;
                AppConfig.organizationId = jsonObject_organizationId;
                AppConfig.category = jsonObject_category;
                AppConfig.middleName = jsonObject_middleName;
                AppConfig.lastName = jsonObject_lastName;
                AppConfig.title = jsonObject_title;
                AppConfig.mobileNumber = jsonObject_mobileNumber;
                AppConfig.email = jsonObject_email;
                AppConfig.address = jsonObject_address;
                Log.d("getOrganisationId",jsonObject_organizationId);
                Log.d("StateMKTId",AppConfig.stateMktId);
                Log.d("districtMktId",AppConfig.districtMktId);

                // The category is lowercased before each comparison, so "KVKS" and "kvks" both
                // open sms_profile. The checks run in order and the first match wins.
                if (jsonObject_category.toLowerCase().equals("uc01")) {
                    // PrefsHolder.preferences is static and is reassigned on every login, so other
                    // classes reading it see the preferences instance opened here.
                    PrefsHolder.preferences = this.activity2.getSharedPreferences(PrefsHolder.prefsName, 0);
                    SharedPreferences.Editor patient_phoneEditor = PrefsHolder.preferences.edit();
                    // The "username" key holds the mobile number, while the server-side username
                    // goes under "username_old". Code that reads these keys must keep that swap in
                    // mind.
                    patient_phoneEditor.putString("username", jsonObject_mobileNumber);
                    patient_phoneEditor.putString("username_old", jsonObject_username);
                    patient_phoneEditor.putString("password", jsonObject_password);

                    patient_phoneEditor.putString("organization_id", jsonObject_organizationId);
                    // apply writes to disk in the background, but the in-memory preferences
                    // already hold the new values when the next activity starts.
                    patient_phoneEditor.apply();
                    Intent agg_intent = new Intent(this.activity2, profile.class);
                    // Only this category passes the user id and district code as extras. The other
                    // categories' screens must read them from AppConfig or the preferences
                    // instead.
                    agg_intent.putExtra("id", jsonObject_user_id);
                    agg_intent.putExtra("district_code", jsonObject_districtCode);
                    agg_intent.putExtra("organization_id", jsonObject_organizationId);
                    agg_intent.putExtra("stateMktId", AppConfig.stateMktId);
                    agg_intent.putExtra("districtMktId", AppConfig.districtMktId);
                    this.activity2.startActivity(agg_intent);
                } else if (jsonObject_category.toLowerCase().equals("pcc")) {
                    PrefsHolder.preferences = this.activity2.getSharedPreferences(PrefsHolder.prefsName, 0);
                    SharedPreferences.Editor patient_phoneEditor = PrefsHolder.preferences.edit();
                    patient_phoneEditor.putString("username", jsonObject_mobileNumber);
                    patient_phoneEditor.putString("password", jsonObject_password);
                    patient_phoneEditor.putString("username_old", jsonObject_username);
                    patient_phoneEditor.putString("organization_id", jsonObject_organizationId);

                    patient_phoneEditor.apply();
                    Intent agg_intent = new Intent(this.activity2, kvk_head_new.class);
                    agg_intent.putExtra("stateMktId", AppConfig.stateMktId);
                    agg_intent.putExtra("districtMktId", AppConfig.districtMktId);
                    this.activity2.startActivity(agg_intent);
                } else if (jsonObject_category.toLowerCase().equals("kvks")) {


                    PrefsHolder.preferences = this.activity2.getSharedPreferences(PrefsHolder.prefsName, 0);
                    SharedPreferences.Editor patient_phoneEditor = PrefsHolder.preferences.edit();
                    patient_phoneEditor.putString("username", jsonObject_mobileNumber);
                    patient_phoneEditor.putString("password", jsonObject_password);
                    patient_phoneEditor.putString("username_old", jsonObject_username);
                    patient_phoneEditor.putString("organization_id", jsonObject_organizationId);
                    patient_phoneEditor.apply();
                    Intent agg_intent = new Intent(this.activity2, sms_profile.class);
                    this.activity2.startActivity(agg_intent);
                } else if (jsonObject_category.toLowerCase().equals("dir")) {
                    PrefsHolder.preferences = this.activity2.getSharedPreferences(PrefsHolder.prefsName, 0);
                    SharedPreferences.Editor patient_phoneEditor = PrefsHolder.preferences.edit();
                    patient_phoneEditor.putString("username", jsonObject_mobileNumber);
                    patient_phoneEditor.putString("password", jsonObject_password);
                    patient_phoneEditor.putString("username_old", jsonObject_username);
                    patient_phoneEditor.putString("organization_id", jsonObject_organizationId);
                    patient_phoneEditor.apply();
                    Intent agg_intent = new Intent(this.activity2, Atari_profile.class);
                    this.activity2.startActivity(agg_intent);
                } else if (jsonObject_category.toLowerCase().equals("dg")) {
                    PrefsHolder.preferences = this.activity2.getSharedPreferences(PrefsHolder.prefsName, 0);
                    SharedPreferences.Editor patient_phoneEditor = PrefsHolder.preferences.edit();
                    patient_phoneEditor.putString("username", jsonObject_mobileNumber);
                    patient_phoneEditor.putString("password", jsonObject_password);
                    patient_phoneEditor.putString("username_old", jsonObject_username);
                    patient_phoneEditor.putString("organization_id", jsonObject_organizationId);
                    patient_phoneEditor.apply();

                    Intent agg_intent = new Intent(this.activity2, DDG_profile.class);
                    this.activity2.startActivity(agg_intent);
                } else if (jsonObject_category.toLowerCase().equals("soc")) {
                    Intent agg_intent = new Intent(this.activity2, so_profile.class);
                    this.activity2.startActivity(agg_intent);
                } else if (jsonObject_category.toLowerCase().equals("so")) {
                    Intent agg_intent = new Intent(this.activity2, so_profile_deactivated.class);
                    this.activity2.startActivity(agg_intent);
                } else if (jsonObject_category.toLowerCase().equals("admin")) {
                    PrefsHolder.preferences = this.activity2.getSharedPreferences(PrefsHolder.prefsName, 0);
                    SharedPreferences.Editor patient_phoneEditor = PrefsHolder.preferences.edit();
                    patient_phoneEditor.putString("username", jsonObject_mobileNumber);
                    patient_phoneEditor.putString("password", jsonObject_password);
                    patient_phoneEditor.putString("username_old", jsonObject_username);
                    // Only the admin branch also stores the user id in the preferences, under
                    // "id".
                    patient_phoneEditor.putString("id", jsonObject_user_id);
                    patient_phoneEditor.putString("organization_id", jsonObject_organizationId);
                    patient_phoneEditor.apply();
                    Intent agg_intent = new Intent(this.activity2, Admin_profile.class);
                    this.activity2.startActivity(agg_intent);
                } else {
                    // A found user whose category matches none of the above stays on the login
                    // screen with this toast.
                    Toast.makeText(this.activity2, "Can not access here", 1).show();
                }
            } else {
                // found false means the user is unknown. The message comes from the screen's
                // labels, so it follows the current language.
                Toast.makeText(this.activity2, this.activity2.labels[28], 1).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
