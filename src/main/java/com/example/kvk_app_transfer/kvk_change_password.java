/*
 * Password change screen. Two fields hold the current and new passwords, and
 * sendChangePasswordRequest posts them together with the logged-in user's session details as JSON,
 * showing a spinner until the response listener takes over. The toolbar menu offers home and
 * logout, and a connectivity receiver is registered for as long as the activity is started.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class kvk_change_password extends AppCompatActivity {
    EditText existingPasswordField, newPasswordField;
    Button submitButton;
    /**
     * Registered in onStart and unregistered in onStop; the pair must stay balanced, since
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Builds the JSON body from the session values held in UserSession and both password fields,
     * then posts it. The dialog is passed to PasswordChangeListener so the response handler can
     * reach it after the request finishes.
     */
    public void sendChangePasswordRequest() {
        final ProgressDialog dialog = new ProgressDialog(this);
        // Cancelable, so the user can dismiss the spinner with back; the request itself is not
        // tied to the dialog and keeps going.
        dialog.setCancelable(true);
        dialog.setMessage("Sending Request");
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();

        JSONObject requestData = new JSONObject();
        try {
            requestData.put("username", UserSession.username);
            requestData.put("userid", UserSession.userId);
            requestData.put("catergory_code", UserSession.category);
            requestData.put("district_code", UserSession.districtCode);
            requestData.put("organisation_code", UserSession.organizationId);
            requestData.put("existing_password", existingPasswordField.getText().toString());
            requestData.put("new_password", newPasswordField.getText().toString());
        } catch (JSONException e) {
            // A JSON failure is only logged, and the request is still sent with whatever keys were
            // added before it.
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://accounts.example/android/Api/KMSN/ChangePassword");
        request.addJSONObjectBody(requestData);
        request.build().getAsJSONObject(new PasswordChangeListener(this, dialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kvk_change_password);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String headerText = " ";
        setTitle(headerText);

        // Keeps the soft keyboard's visibility as it was when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        submitButton = (Button) findViewById(R.id.submit);
        existingPasswordField = (EditText) findViewById(R.id.existing_password);
        newPasswordField = (EditText) findViewById(R.id.new_password);

        submitButton.setOnClickListener(new SubmitPasswordListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.change_password, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                startActivity(new Intent(this, kvk_head_new.class));
                break;

            case R.id.action_logout:
                // Logout starts the login screen first and then removes the stored username and
                // password; apply writes the change asynchronously.
                Intent intent = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent);
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.apply();
                break;
        }

        // true is returned for every item, including ones that neither case handles.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This action string is the same one that ConnectivityManager.CONNECTIVITY_ACTION names on
        // the other screens.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Checks only for empty text, so a field of spaces passes; it reads the fields and sends
     * nothing.
     */
    public boolean validateInputs() {
        if (existingPasswordField.getText().toString().isEmpty())
            return false;

        if (newPasswordField.getText().toString().isEmpty())
            return false;

        return true;
    }
}
