/*
 * Handles the server's login lookup reply for Login_Home_Mobile_Activity by choosing which of
 * three input containers is visible. The progress dialog is dismissed first on both paths, and a
 * transport error only shows a toast. A reply with error true, or with found false, shows the
 * register prompt. A found record first shows the password container, then switches to the
 * create-password container if the password is empty while the mobile number is not.
 */
package com.example.kvk_app_transfer;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

final class LoginResponseListener implements JSONObjectRequestListener {
    final Login_Home_Mobile_Activity activity;
    LoginResponseListener(Login_Home_Mobile_Activity activity){
        this.activity=activity;
    }
    public void onError(ANError error) {
        activity.progress.dismiss();
        Toast.makeText(activity, "Error in getting data.", Toast.LENGTH_LONG).show();
    }
    public void onResponse(JSONObject response) {
        activity.progress.dismiss();
        // optBoolean logs false for a missing key instead of throwing, so this log line always
        // runs.
        Log.d("responseAfterLogin", "error=" + response.optBoolean("error") + ", found=" + response.optBoolean("found"));
        boolean error=false;
        boolean found=false;
        try {
            // A missing "error" or "found" key throws JSONException, so the catch runs and no
            // container changes and no prompt appears.
            error= response.getBoolean("error");
            found= response.getBoolean("found");
            if(!error)
            {
                if(found)
                {
                    String mobile=response.getString("mobileNo");
                    String password=response.getString("password");
                    if(mobile!=null && password!=null) {
                        if (!mobile.isEmpty() || !mobile.equals("") || !password.isEmpty() || !password.equals(""))
                        {
                            activity.passwordContainer.setVisibility(View.VISIBLE);
                            activity.mobileContainer.setVisibility(View.GONE);
                            activity.createPasswordContainer.setVisibility(View.GONE);
                        }
                    }
                    // mobile number known but no password yet
                    if(password==null || password.isEmpty() ){
                        if (mobile != null && !mobile.isEmpty()) {
                            activity.passwordContainer.setVisibility(View.GONE);
                            activity.mobileContainer.setVisibility(View.GONE);
                            activity.createPasswordContainer.setVisibility(View.VISIBLE);
                        }
                    }

                }
                else {
                    activity.showRegisterPrompt();
                }
            }else{
                // A server-side error gets the same register prompt as an unknown record.
                activity.showRegisterPrompt();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }



    }
}
