/*
 * Collects a new user's details and registers them in two network steps. checkUsername disables
 * the button, shows a blocking progress dialog and asks the availability service about the
 * username, passing the username and password on to its callback. registerUser posts the full form
 * to the registration service, together with a device identifier and fixed category and language
 * values. isFormValid checks the form. The title spinner's listener and the register button's
 * listener are both built on this activity.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class sms_register extends AppCompatActivity {
    /**
     * titleNames and titleValues are parallel by index. Index 0 is the prompt, and its value is
     * empty.
     */
    ArrayList<String> titleNames;
    ArrayList<String> titleValues;
    ArrayAdapter<String> titleAdapter;
    public ProgressDialog progressDialog;
    String selectedTitle;
    Button registerButton;
    Spinner titleSpinner;
    EditText nameField;
    EditText addressField;
    EditText phoneField;
    EditText emailField;
    EditText pincodeField;
    EditText usernameField;
    EditText passwordField;
    EditText confirmPasswordField;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public sms_register() {
        // Starts empty, so isFormValid rejects the form until a real title is chosen.
        selectedTitle = "";
    }

    public void checkUsername(String username, String password) {
        registerButton.setEnabled(false);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while the check runs; this method does not
        // dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Sending Request");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Uri.encode escapes the username for the query string. For example, "a b&c" becomes
        // "a%20b%26c", so reserved characters cannot split the parameter.
        AndroidNetworking.get("https://kvk.icar.gov.in/api/api/KMS/UsernameAvailable?Username=" + Uri.encode(username))
                .build().getAsOkHttpResponseAndString(new UsernameCheckCallback(this, username, password));
    }

    public void registerUser(String username, String password) {
        String deviceId;
        // On API 23 and later, the device id comes from MacAddressHelper. Older versions read the
        // MAC address from the current Wi-Fi connection info.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            deviceId = MacAddressHelper.getWlanMacAddress();
        }
        else{
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInf = wifiManager.getConnectionInfo();
            deviceId = wifiInf.getMacAddress();
        }
        // MidName and LastName are sent empty, so the whole name goes in FirstName. Category and
        // LanguageType are fixed values.
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("Title", selectedTitle);
            jsonobject.put("FirstName", nameField.getText().toString());
            jsonobject.put("MidName", "");
            jsonobject.put("LastName", "");
            jsonobject.put("MobileNumber", phoneField.getText().toString());
            jsonobject.put("Email", emailField.getText().toString());
            jsonobject.put("Address", addressField.getText().toString());
            jsonobject.put("Username", username);
            jsonobject.put("Password", password);
            jsonobject.put("Category", "kvks");
            jsonobject.put("DeviceId", deviceId);
            jsonobject.put("LanguageType", "ENGLISH");
            jsonobject.put("pincode", pincodeField.getText().toString());
        } catch (JSONException jsonexception) {
        }
        ANRequest.PostRequestBuilder httprequest = AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/Register_kvk");
        httprequest.addJSONObjectBody(jsonobject);
        // Asynchronous; the outcome is handled by the callback built on this activity.
        httprequest.build().getAsJSONObject(new RegistrationCallback(this));
    }

    /**
     * Returns false at the first failing check: an empty title, any empty text field, or passwords
     * that do not match. Text is not trimmed, so a field containing only spaces counts as filled.
     */
    public boolean isFormValid() {
        if (selectedTitle.isEmpty())
            return false;
        if (nameField.getText().toString().isEmpty())
            return false;
        if (addressField.getText().toString().isEmpty())
            return false;
        if (phoneField.getText().toString().isEmpty())
            return false;
        if (emailField.getText().toString().isEmpty())
            return false;
        if (pincodeField.getText().toString().isEmpty())
            return false;
        if (usernameField.getText().toString().isEmpty())
            return false;
        if (passwordField.getText().toString().isEmpty())
            return false;
        if (confirmPasswordField.getText().toString().isEmpty())
            return false;
        // The comparison is exact: "abc" against "abc " fails, while "abc" against "abc" passes.
        if (!confirmPasswordField.getText().toString().equals(passwordField.getText().toString())) {
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sms_register);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        registerButton = (Button) findViewById(R.id.register);
        titleSpinner = (Spinner) findViewById(R.id.title);
        nameField = (EditText) findViewById(R.id.name);
        addressField = (EditText) findViewById(R.id.address);
        phoneField = (EditText) findViewById(R.id.phone_number);
        emailField = (EditText) findViewById(R.id.email_address);
        pincodeField = (EditText) findViewById(R.id.pincode);
        usernameField = (EditText) findViewById(R.id.username);
        passwordField = (EditText) findViewById(R.id.password);
        confirmPasswordField = (EditText) findViewById(R.id.confirm_password);
        getWindow().setSoftInputMode(1);
        // Items are added at explicit indexes so each display name lines up with the value at the
        // same index in titleValues.
        titleNames = new ArrayList<String>();
        titleNames.add(0, "select Title");
        titleNames.add(1, "Dr.");
        titleNames.add(2, "Mr.");
        titleNames.add(3, "Ms.");
        titleNames.add(4, "Mrs.");
        titleValues = new ArrayList<String>();
        titleValues.add(0, "");
        titleValues.add(1, "Dr.");
        titleValues.add(2, "Mr.");
        titleValues.add(3, "Ms.");
        titleValues.add(4, "Mrs.");
        titleAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titleNames);
        titleSpinner.setAdapter(titleAdapter);
        titleSpinner.setOnItemSelectedListener(new SmsKvkSpinnerListener(this));
        registerButton.setOnClickListener(new RegisterClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentfilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered only while the screen is started and removed in onStop.
        registerReceiver(connectivityReceiver, intentfilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
