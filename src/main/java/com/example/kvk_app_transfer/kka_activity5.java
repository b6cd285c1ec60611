/*
 * Report screen that reads a state-district id from the launching Intent's "id" extra, shows a
 * cancelable spinner and POSTs the id as statedistrictid in a JSON body. The array response goes
 * to DistrictBeneficiaryListener. A ConnectivityReceiver gets connectivity-change broadcasts
 * between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class kka_activity5 extends AppCompatActivity {
    ProgressDialog progressDialog;
    ListView listView;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public void loadDistrictBeneficiaries(String stateDistrictId) {
        JSONObject jSONObject = new JSONObject();
        try {
            // JSONObject.put throws only for a null name, so this catch is not reached; a null id
            // removes the key, and the body is then an empty object.
            jSONObject.put("statedistrictid", stateDistrictId);
        } catch (JSONException jSONException) {
        }

        ANRequest.PostRequestBuilder httpRequest = AndroidNetworking.post("https://reports.example/android/Api/KMSN/GetConsolidatedBeneficiaryByDistrictId");
        httpRequest.addJSONObjectBody(jSONObject);
        httpRequest.build().getAsJSONArray(new DistrictBeneficiaryListener(this));
    }

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_kka_activity5);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The activity needs extras that contain "id": getExtras() returns null when the Intent
        // has none, and getString returns null for a missing key.
        paramBundle = getIntent().getExtras();
        String str = paramBundle.getString("id");
        listView = (ListView) findViewById(R.id.list);
        setTitle("");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting Data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Called after the spinner is shown, so it is on screen while the request is pending.
        loadDistrictBeneficiaries(str);
    }

    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);
    }

    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
