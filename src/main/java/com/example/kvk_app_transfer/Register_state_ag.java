/*
 * Registration form that collects personal details, a state, district and KVK from cascading
 * spinners, and one or more activities, then sends them as JSON to the register endpoint. onCreate
 * seeds each list with a placeholder at index 0, attaches adapters and listeners, and starts the
 * state and activity downloads, whose callbacks fill the lists. Choosing a state or district leads
 * through the listeners to loadDistricts and loadKvksForDistrict. checkUsernameAndRegister asks
 * the server whether the username is available and hands every form value to
 * UsernameCheckCallback2; submitRegistration builds and posts the final body.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Register_state_ag extends androidx.appcompat.app.AppCompatActivity {

    EditText firstNameInput, addressInput,blockInput,emailInput,mobileInput,usernameInput,passwordInput,confirmPasswordInput;

    /**
     * Name and code lists come in parallel pairs (stateNames/stateCodes,
     * districtNames/districtCodes, kvkDisplayNames/kvkCodes): one spinner position indexes both,
     * and slot 0 is a placeholder with an empty code.
     */
    ArrayList<String> stateNames,stateCodes,districtCodes,districtNames,activityNames,kvkNames;
    ArrayList<String> kvkDisplayNames,kvkCodes;

    Spinner stateSpinner,districtSpinner,kvkSpinner;

    ArrayAdapter stateAdapter,districtAdapter,activityAdapter,kvkAdapter;

    Button activityListButton;

    /**
     * Sent as OrganizationId in the request body; validateForm rejects an empty value, which is
     * the placeholder's code.
     */
    String selectedKvkCode;

    HashMap<String, String> valueMap = new HashMap<>();

    public void checkUsernameAndRegister(final String username, final String firstName, final String address, final String block, final String email, final String mobile, final String password,
                                         final String deviceId, final String districtCode, final String latitude,final String longitude){

        // Uri.encode escapes the username for the query string, so a value like "a b" is sent as
        // a%20b instead of breaking the URL.
        String url1 = "https://portal.example/api/api/KMS/UsernameAvailable?Username="+Uri.encode(username);
        // The reply arrives as the raw OkHttp response plus body text in UsernameCheckCallback2,
        // which is given the form values along with this activity.
        AndroidNetworking.get(url1).build().getAsOkHttpResponseAndString(new UsernameCheckCallback2(Register_state_ag.this,firstName, address,block,email,mobile,password,
                districtCode,username,latitude,longitude));//object not need

    }

    /**
     * Each id here becomes one {"activity_id": id} object in the request body's array;
     * validateForm rejects an empty list.
     */
    ArrayList<String> selectedActivityIds;

    public void submitRegistration(String firstName, String address, String block, String email, String mobile, String password,
                                   String districtCode, String username, String latitude, String longitude){


        String deviceIdentifier = "";
        // On API 23 (M) and up the identifier comes from MacAddressHelper; below that from
        // WifiInfo.getMacAddress(), the platform's Wi-Fi MAC.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            deviceIdentifier = com.example.kvk_app_transfer.MacAddressHelper.getWlanMacAddress();
        }
        else {
            WifiManager wifiManager = (android.net.wifi.WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wInfo = wifiManager.getConnectionInfo();
            deviceIdentifier = wInfo.getMacAddress();
        }

        // For two selected ids "3" and "7" this builds [{"activity_id":"3"},{"activity_id":"7"}],
        // sent later under the key "activity_id".
        JSONArray array = new JSONArray();
        for(int i = 0; i < selectedActivityIds.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("activity_id", selectedActivityIds.get(i));

                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        JSONObject object = new JSONObject();
        // Title, MidName and LastName are always sent empty and Category is fixed to "SO"; the
        // person's name travels in FirstName.
        try {
            object.put("Title","");
            object.put("FirstName", firstName);
            object.put("MidName", "");
            object.put("LastName", "");
            object.put("MobileNumber", mobile);
            object.put("Email",email);
            object.put("Address",address);
            object.put("Username", username);
            object.put("Password", password);
            object.put("Category", "SO");
            object.put("DistrictCode",districtCode);
            object.put("Block", block);
            object.put("DeviceId", deviceIdentifier);
            object.put("LanguageType", "English");

            object.put("OrganizationId", selectedKvkCode);

            object.put("latitude", latitude);
            object.put("longitude", longitude);

            object.put("activity_id",array);
        } catch (JSONException e) {
        }

        // Logs only the key count: 18 when every value is non-null, since JSONObject.put with a
        // null value removes the key and lowers the count.
        System.out.println(" json object register fields :"+object.length());
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://api.example/android/Api/KMSN/Register_so");//object send
        request.addJSONObjectBody(object);

        // RegisterResponseListener receives this activity so it can act on the server's result.
        request.build().getAsJSONObject(new RegisterResponseListener(Register_state_ag.this));
    }

    /**
     * Set by the spinner listeners; validateForm checks the two codes for emptiness.
     */
    String selectedStateName;
    String selectedStateCode;
    String selectedDistrictName;
    String selectedDistrictCode;

    /**
     * Requests the KVKs for a district code. KvkListResponseListener3 fills the KVK lists.
     */
    public void loadKvksForDistrict(String str){
        JSONObject object = new JSONObject();
        try {
            object.put("district_id", str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://api.example/android/Api/KMSN/Kvk_so");//object send
        request.addJSONObjectBody(object);
        request.build().getAsJSONArray(new KvkListResponseListener3(Register_state_ag.this));
    }

    /**
     * Called with a state code; the matching districts arrive asynchronously in
     * DistrictListCallback2, so the district spinner changes only after the reply.
     */
    public void loadDistricts(String str) {
        JSONObject object = new JSONObject();
        try {
            object.put("state_id", str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://api.example/android/Api/KMSN/District_so");//object send
        request.addJSONObjectBody(object);
        request.build().getAsJSONArray(new DistrictListCallback2(Register_state_ag.this));
    }

    /**
     * Posts with no body; ActivityListCallback3 fills the activity list.
     */
    public void loadActivities() {
        AndroidNetworking.post("https://api.example/android/Api/KMSN/List_activity").build().getAsJSONArray(new ActivityListCallback3(Register_state_ag.this));
    }

    /**
     * Posts with no body; StateLoadCallback fills the state lists.
     */
    public void loadStates(){
        String url = "https://api.example/android/Api/KMSN/State_so";

        ANRequest.PostRequestBuilder request = AndroidNetworking.post(url);//object not need
        request.build().getAsJSONArray(new StateLoadCallback(Register_state_ag.this));
    }

    LinearLayout selectedActivityLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_state_ag);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        // SOFT_INPUT_STATE_UNCHANGED keeps the keyboard in whatever state it was in when the
        // screen opens, instead of forcing it open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        firstNameInput=(EditText)findViewById(R.id.editText);
        addressInput=(EditText)findViewById(R.id.editText4);
        stateSpinner = (Spinner) findViewById(R.id.spinner3);
        districtSpinner = (Spinner) findViewById(R.id.spinner4);
        activityListButton=(Button)findViewById(R.id.activity_list);
        blockInput=(EditText)findViewById(R.id.editText5);
        emailInput=(EditText)findViewById(R.id.editText7);
        mobileInput=(EditText)findViewById(R.id.editText8);
        usernameInput=(EditText)findViewById(R.id.editText47);
        passwordInput=(EditText)findViewById(R.id.editText9);

        confirmPasswordInput=(EditText)findViewById(R.id.editText13);
        submitButton = (Button)findViewById(R.id.button);
        kvkSpinner = (Spinner)findViewById(R.id.kvk_spinner);

        selectedActivityLayout = (LinearLayout)findViewById(R.id.selected_activity_layout);

        stateNames = new ArrayList<String>();
        stateCodes = new ArrayList<String>();
        districtNames = new ArrayList<String>();

        districtCodes = new ArrayList<String>();
        activityNames = new ArrayList<String>();
        kvkNames = new ArrayList<String>();
        kvkDisplayNames = new ArrayList<String>();
        kvkCodes = new ArrayList<String>();
        selectedActivityIds = new ArrayList<String>();

        // Placeholders at index 0 carry empty codes, so the isEmpty checks in validateForm treat
        // position 0 as "not selected".
        kvkDisplayNames.add(0,"Select KVK");
        kvkCodes.add(0,"");

        stateNames.add(0,"Select State");
        stateCodes.add(0,"");
        districtNames.add(0,"Select District");
        districtCodes.add(0,"");

        stateAdapter = new ArrayAdapter(Register_state_ag.this, android.R.layout.simple_list_item_1, stateNames);
        districtAdapter = new ArrayAdapter(Register_state_ag.this,android.R.layout.simple_list_item_1,districtNames);

        // The activity list uses a multiple-choice row layout and FixedHeightArrayAdapter2, which
        // is given this activity as its owner.
        activityAdapter = new FixedHeightArrayAdapter2(this,Register_state_ag.this,
                android.R.layout.simple_list_item_multiple_choice,activityNames);
        kvkAdapter = new ArrayAdapter(Register_state_ag.this,android.R.layout.simple_list_item_1,kvkDisplayNames);

        // Both loads are asynchronous; the adapters are attached next, and the responses fill the
        // same list objects those adapters hold.
        loadStates();
        loadActivities();

        stateSpinner.setAdapter(stateAdapter);
        districtSpinner.setAdapter(districtAdapter);
        kvkSpinner.setAdapter(kvkAdapter);

        // Listeners are attached after setAdapter; each spinner reports position 0, the
        // placeholder, once it is laid out.
        stateSpinner.setOnItemSelectedListener(new StateSpinnerListener(Register_state_ag.this));

        districtSpinner.setOnItemSelectedListener(new StateSelectListener2(this));

        activityListButton.setOnClickListener(new RegisterStateHolder(Register_state_ag.this));

        kvkSpinner.setOnItemSelectedListener(new StateSpinnerListener2(this));

        submitButton.setOnClickListener(new RegisterSubmitListener(this));
    }

    Button submitButton;

    /**
     * Checks fields in a fixed order and stops at the first failure, showing only that message as
     * a long toast; returns true only when every check passes. For example, an empty first name
     * together with an empty mobile number shows just "First name can not be empty".
     */
    public boolean validateForm(){

        String ss="";

        if(firstNameInput.getText().toString().isEmpty()){
            ss="First name can not be empty";
        }
        else if(selectedStateCode.isEmpty()){
            // An empty state code means the placeholder row at index 0 is selected.
            ss = "State is not selected.";
        }
        else if(selectedDistrictCode.isEmpty()){
            ss = "District is not selected ";
        }
        else if(mobileInput.getText().toString().isEmpty()){
            ss="Mobile can not be empty";
        }

        else if(usernameInput.getText().toString().isEmpty()){
            ss = "username can not be empty.";
        }
        else if(passwordInput.getText().toString().isEmpty()){
            ss = "password can not be empty";
        }
        else if(confirmPasswordInput.getText().toString().isEmpty()){
            ss = "confirm password can not be empty";
        }

        else if(usernameInput.getText().toString().contains(" "))
        {
            // Space checks run after the emptiness checks and also mark the field with setError,
            // so the message appears both in the toast and on the field.
            ss = "space is not allowed in username.";
            usernameInput.setError("space is not allowed in username ");
        }
        else if(passwordInput.getText().toString().contains(" "))
        {
            ss="space is not allowed in password.";
            passwordInput.setError("space is not allowed in password");
        }
        else if(confirmPasswordInput.getText().toString().contains(" "))
        {
            ss="space is not allowed in confirm password.";
            confirmPasswordInput.setError("space is not allowed in confirm password");
        }
        else if(!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())){
            // Compared exactly, so case and length must match.
            ss = "password and confirm password must be same.";
        }
        else if(selectedActivityIds.size()==0){
            ss = "Activity is not selected.";
        }

        else if(selectedKvkCode.isEmpty()){
            ss = "KVK is not selected";
        }
        else{
            return true;
        }

        Toast.makeText(Register_state_ag.this,ss,Toast.LENGTH_LONG).show();
        return false;
    }

    public ProgressDialog progressDialog;
}
