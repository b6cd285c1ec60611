/*
 * Lets an admin open the app as another user. onCreate seeds each spinner list with its
 * placeholder, attaches adapters and listeners, then requests the ATARI and state lists. Choosing
 * a state calls loadDetails and choosing a district calls loadKvks, and each reload first clears
 * the lists below it. The three buttons end in login, whose reply AdminLoginResponseHandler turns
 * into the chosen user's session and home screen. All lists and selections are package-visible
 * fields that the listener and callback classes read and write directly.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Admin home (role admin). The admin views the app as another user: an ATARI picked from the
 * ATARI list, the head of a KVK picked by state, district and KVK, or the DDG. Each login stores
 * SaveAdminView=adminLogin so those homes allow back to this screen. Every spinner list holds a
 * placeholder at index 0 that the response handlers insert after.
 */
public class Admin_profile extends AppCompatActivity {

    /**
     * Created by showProgress and dismissed by the response handlers, which read this field when
     * the reply arrives.
     */
    ProgressDialog progressDialog;

    // ATARI list (AdminProfileResponseHandler), picked with AdminKvkSelectedListener
    Spinner addressSpinner;
    ArrayAdapter<String> addressAdapter;
    ArrayList<String> atariAddresses = new ArrayList<>();
    ArrayList<String> userIds = new ArrayList<>();
    ArrayList<String> organisationIds = new ArrayList<>();
    ArrayList<String> contactNumbers = new ArrayList<>();
    ContactInfo contact;
    String recordId, userId, atariAddress, organisationId, contactNumber;
    String selection = "", pendingSelection = "";
    String selectedAtari = "Select", selectedAtariCode = "", selectedItemId = "", selectedItemCode = "";

    // state, district and KVK lists
    Spinner stateSpinner, nameSpinner, kvkSpinner;
    ArrayAdapter<String> stateAdapter, nameAdapter, kvkAdapter;
    ArrayList<String> stateNames = new ArrayList<>();
    ArrayList<String> stateCodes = new ArrayList<>();
    ArrayList<String> nameList = new ArrayList<>();
    ArrayList<String> codeList = new ArrayList<>();
    ArrayList<String> kvkAddresses = new ArrayList<>();
    ArrayList<String> kvkCodes = new ArrayList<>();
    ArrayList<String> kvkContacts = new ArrayList<>();
    ArrayList<KvkInfo> kvkInfoList = new ArrayList<>();
    String selectedCode = "", selectedName = "Select State", selectedDistrict = "Select District";
    // set by AdminSpinnerListener: districtCode is the chosen KVK's name, atariName its contact number
    String districtCode = "Select KVK", kvkCode = "", atariName = "";

    // the admin's own stored credentials, sent with every "view as" login
    String adminId, adminUsername, adminPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_profile);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        addressSpinner = (Spinner) findViewById(R.id.admin_atari_spinner);
        stateSpinner = (Spinner) findViewById(R.id.admin_state_spinner);
        nameSpinner = (Spinner) findViewById(R.id.admin_district_spinner);
        kvkSpinner = (Spinner) findViewById(R.id.admin_kvk_spinner);
        Button atariButton = (Button) findViewById(R.id.admin_atari_login);
        Button kvkButton = (Button) findViewById(R.id.admin_kvk_login);
        Button ddgButton = (Button) findViewById(R.id.admin_ddg_login);

        // These are the index-0 placeholders for the ATARI contact and organisation lists, so
        // spinner positions line up with the entries AdminProfileResponseHandler appends after
        // them.
        contactNumbers.add("");
        organisationIds.add("");
        stateNames.add("Select State");
        stateCodes.add("");
        // resetDistricts and resetKvks run here before the adapters exist, which is why both guard
        // notifyDataSetChanged with a null check.
        resetDistricts();
        resetKvks();
        // The adapters wrap the lists themselves, so later changes to those lists appear once
        // notifyDataSetChanged is called.
        stateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, stateNames);
        stateSpinner.setAdapter(stateAdapter);
        nameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nameList);
        nameSpinner.setAdapter(nameAdapter);
        kvkAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, kvkAddresses);
        kvkSpinner.setAdapter(kvkAdapter);

        addressSpinner.setOnItemSelectedListener(new AdminKvkSelectedListener(this));
        stateSpinner.setOnItemSelectedListener(new AdminProfileSpinnerListener(this));
        nameSpinner.setOnItemSelectedListener(new AdminDistrictSpinnerListener(this));
        kvkSpinner.setOnItemSelectedListener(new AdminSpinnerListener(this));
        atariButton.setOnClickListener(new AdminViewClickListener(this));
        kvkButton.setOnClickListener(new KvkLoginClickListener(this));
        ddgButton.setOnClickListener(new AdminProfileSaveListener(this));

        // Both list requests start at once and can complete in either order. Only the ATARI
        // request shows the progress dialog.
        loadAtariList();
        AndroidNetworking.post("https://portal.example/api/api/KMS/StateList").build().getAsJSONArray(new StateListCallback(this));
    }

    /**
     * The dialog cannot be cancelled, so the screen stays blocked until a response handler
     * dismisses it.
     */
    void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();
    }

    public void loadAtariList() {
        showProgress();
        AndroidNetworking.post("https://portal.example/android/Api/KMSN/Admin_atari_list").build().getAsJSONArray(new AdminProfileResponseHandler(this));
    }

    /**
     * Restores the district list to just its placeholder: names become ["Select District"] and
     * codes become [""]. AdminDistrictSpinnerListener treats that empty code as nothing to load.
     */
    void resetDistricts() {
        nameList.clear();
        codeList.clear();
        nameList.add("Select District");
        codeList.add("");
        selectedDistrict = "Select District";
        if (nameAdapter != null) nameAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the three parallel KVK lists down to one placeholder each. This keeps them equal in
     * length, so one spinner position indexes all three.
     */
    void resetKvks() {
        kvkAddresses.clear();
        kvkCodes.clear();
        kvkContacts.clear();
        kvkAddresses.add("Select KVK");
        kvkCodes.add("");
        kvkContacts.add("");
        districtCode = "Select KVK";
        if (kvkAdapter != null) kvkAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the districts of the chosen state (CountryListCallback).
     */
    public void loadDetails(String stateCode) {
        // Both lower levels are cleared before the request, so the previous state's districts and
        // KVKs are not offered while the new list loads.
        resetDistricts();
        resetKvks();
        AndroidNetworking.get("https://portal.example/api/api/KMS/DistrictList?StateCode=" + stateCode).build().getAsJSONArray(new CountryListCallback(this));
    }

    /**
     * Loads the KVKs of the chosen district (KvkListResponseListener).
     */
    public void loadKvks(String districtCode) {
        // Only the KVK level is cleared; the district list stays. The language in the query is
        // fixed to english.
        resetKvks();
        AndroidNetworking.post("https://portal.example/api/api/KMS/KvkList?DistrictCode=" + districtCode + "&LanguageType=english").build().getAsJSONArray(new KvkListResponseListener(this));
    }

    /**
     * Logs the admin (username, password, id) in as the user with the given mobile number; the
     * reply opens that user's home (AdminLoginResponseHandler).
     */
    public void login(String username, String password, String mobileNo, String id) {
        showProgress();
        // The body carries the admin's own username and password together with the target user's
        // mobile number and id.
        JSONObject body = new JSONObject();
        try {
            body.put("username", username);
            body.put("password", password);
            body.put("mobileNo", mobileNo);
            body.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This request goes to a different host than the list requests, and its reply is a single
        // JSON object rather than an array.
        AndroidNetworking.post("https://kvk-api.example/android/Api/KMSN/LOGIN_ADMIN_VIEW").addJSONObjectBody(body).build().getAsJSONObject(new AdminLoginResponseHandler(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.admin_profile_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            // Same logout as the other admin screens: only the saved username and password are
            // removed, written synchronously with commit before the login screen opens.
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            editor.commit();
            startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
        }
        return true;
    }
}
