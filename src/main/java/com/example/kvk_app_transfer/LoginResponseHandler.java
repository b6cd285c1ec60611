/*
 * Processes the login reply for Login_Home_Mobile_Activity. The progress dialog is closed first.
 * The JSON is then checked for an error flag and a found flag, the user's details are copied into
 * the static UserSession, and the Category field picks which screen opens next. Most categories
 * also store the username, password and organization id in shared preferences before their screen
 * starts, so later screens can read them back.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseHandler implements JSONObjectRequestListener {
    final Login_Home_Mobile_Activity loginActivity;

    LoginResponseHandler(Login_Home_Mobile_Activity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onError(ANError errorResponse) {
        // Network failures close the progress dialog too, so it is closed whichever callback runs.
        loginActivity.progress.dismiss();
        Toast.makeText(loginActivity, "Error in getting data.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONObject response) {
        // The dialog is closed before parsing, so a parse failure still leaves the screen usable.
        loginActivity.progress.dismiss();
        Toast toast;
        Log.d("responseAfterLogin", "login response received");

        try {
            // getBoolean throws if either flag is missing or cannot be read as a boolean. That
            // jumps to the catch, which prints a stack trace and shows no toast.
            boolean error = response.getBoolean("error");
            boolean found = response.getBoolean("found");

            // When error is true, "Error in API." is shown regardless of found. When error is
            // false and found is false, the username or password was not accepted.
            if (!error) {
                if (found) {
                    // Every field read with getString is required. A missing key throws before any
                    // UserSession field is written, so the session keeps its earlier values.
                    String userId = response.getString("user_id");
                    String Title = response.getString("Title");
                    String FirstName = response.getString("FirstName");
                    String MidName = response.getString("MidName");
                    String LastName = response.getString("LastName");
                    String MobileNumber = response.getString("MobileNumber");
                    String Email = response.getString("Email");
                    String Address = response.getString("Address");
                    String Username = response.getString("Username");
                    String Password = response.getString("Password");
                    String Category = response.getString("Category");
                    String DistrictCode = response.getString("DistrictCode");
                    // The values of Block, DeviceId, latitude and longitude are discarded, but
                    // getString still throws if any of them is missing, which stops the login with
                    // no message.
                    response.getString("Block");
                    response.getString("DeviceId");
                    String LanguageType = response.getString("LanguageType");
                    String OrganizationId = response.getString("OrganizationId");
                    response.getString("latitude");
                    response.getString("longitude");
                    // optString returns an empty string when a key is absent, so these three ids
                    // never stop the login.
                    UserSession.stateMktId = response.optString("stateMKTId");
                    UserSession.districtMktId = response.optString("districtMKTId");
                    UserSession.kvkStateDistrictCode = response.optString("kvkStateDistrictCode");
                    // Assign to static UserSession
                    UserSession.userId = userId;
                    // UserSession is filled before the category branch, so every destination
                    // screen can read these static fields whatever the category.
                    UserSession.username = Username;
                    UserSession.firstName = FirstName;
                    UserSession.districtCode = DistrictCode;
                    UserSession.languageType = LanguageType;
                    UserSession.organizationId = OrganizationId;
                    UserSession.category = Category;
                    UserSession.middleName = MidName;
                    UserSession.lastName = LastName;
                    UserSession.title = Title;
                    UserSession.mobileNumber = MobileNumber;
                    UserSession.emailAddress = Email;
                    UserSession.address = Address;
                    Intent intent;
                    // Category is lowercased first, so "UC01" and "uc01" both match. The first
                    // five branches store the mobile number as username, along with the password
                    // and organization id, and then start their screen.
                    if (Category.toLowerCase().equals("uc01")) {
                        PrefsHolder.preferences = loginActivity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = null;
                        editor = PrefsHolder.preferences.edit();
                        editor.putString("username", MobileNumber);
                        editor.putString("password", Password);
                        editor.putString("organization_id", OrganizationId);
                        editor.apply();
                        // Only this branch and pcc pass extras. Here the user id, district code,
                        // organization id, stateMktId and districtMktId all go to profile.
                        intent = new Intent(loginActivity, profile.class);
                        intent.putExtra("id", userId);
                        intent.putExtra("district_code", DistrictCode);
                        intent.putExtra("organization_id", OrganizationId);
                        intent.putExtra("stateMktId", UserSession.stateMktId);
                        intent.putExtra("districtMktId", UserSession.districtMktId);

                        // Each branch returns after starting its screen and skips toast.show()
                        // below. That line is reached only on the refusing paths.
                        loginActivity.startActivity(intent);
                        return;
                    } else if (Category.toLowerCase().equals("pcc")) {
                        PrefsHolder.preferences = loginActivity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = null;
                        editor = PrefsHolder.preferences.edit();
                        editor.putString("username", MobileNumber);
                        editor.putString("password", Password);
                        editor.putString("organization_id", OrganizationId);
                        editor.apply();
                        // pcc passes only stateMktId and districtMktId to kvk_head_new.
                        intent = new Intent(loginActivity, kvk_head_new.class);
                        intent.putExtra("stateMktId", UserSession.stateMktId);
                        intent.putExtra("districtMktId", UserSession.districtMktId);

                        loginActivity.startActivity(intent);
                        return;
                    } else if (Category.toLowerCase().equals("kvks")) {
                        PrefsHolder.preferences = loginActivity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = null;
                        editor = PrefsHolder.preferences.edit();
                        editor.putString("username", MobileNumber);
                        editor.putString("password", Password);
                        editor.putString("organization_id", OrganizationId);
                        editor.apply();
                        intent = new Intent(loginActivity, sms_profile.class);
                        loginActivity.startActivity(intent);
                        return;
                    } else if (Category.toLowerCase().equals("dir")) {
                        PrefsHolder.preferences = loginActivity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = null;
                        editor = PrefsHolder.preferences.edit();
                        editor.putString("username", MobileNumber);
                        editor.putString("password", Password);
                        editor.putString("organization_id", OrganizationId);
                        editor.apply();
                        intent = new Intent(loginActivity, Atari_profile.class);
                        loginActivity.startActivity(intent);
                        return;
                    } else if (Category.toLowerCase().equals("dg")) {
                        PrefsHolder.preferences = loginActivity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = null;
                        editor = PrefsHolder.preferences.edit();
                        editor.putString("username", MobileNumber);
                        editor.putString("password", Password);
                        editor.putString("organization_id", OrganizationId);
                        editor.apply();
                        intent = new Intent(loginActivity, DDG_profile.class);
                        loginActivity.startActivity(intent);
                        return;
                    } else if (Category.toLowerCase().equals("soc")) {
                        // soc and so start their screens without writing any preferences.
                        intent = new Intent(loginActivity, so_profile.class);
                        loginActivity.startActivity(intent);
                        return;
                    } else if (Category.toLowerCase().equals("so")) {
                        intent = new Intent(loginActivity, so_profile_deactivated.class);
                        loginActivity.startActivity(intent);
                        return;
                    } else if (Category.toLowerCase().equals("admin")) {
                        PrefsHolder.preferences = loginActivity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = null;
                        editor = PrefsHolder.preferences.edit();
                        // Unlike the other branches, admin stores Username rather than the mobile
                        // number, and also saves the user id; AdminViewClickListener reads these
                        // same keys back.
                        editor.putString("username", Username);
                        editor.putString("password", Password);
                        editor.putString("id", userId);
                        editor.putString("organization_id", OrganizationId);
                        editor.apply();
                        intent = new Intent(loginActivity, Admin_profile.class);
                        loginActivity.startActivity(intent);
                        return;
                    } else {
                        // A category outside the list above is refused even though the user was
                        // found.
                        toast = Toast.makeText(loginActivity, "Can not access here", Toast.LENGTH_LONG);
                    }
                } else {
                    toast = Toast.makeText(loginActivity, "Username or password is not correct.", Toast.LENGTH_LONG);
                }

            } else {
                toast = Toast.makeText(loginActivity, "Error in API.", Toast.LENGTH_LONG);
            }
            // toast is assigned on every path that reaches this line, so it is never shown unset.
            toast.show();
        } catch (JSONException e) {
            // A malformed reply ends here with only a printed stack trace, and the user sees no
            // message.
            e.printStackTrace();
        }
    }
}
