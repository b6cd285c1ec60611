/*
 * Report screen that takes a state-district id from the launching Intent's "id" extra, shows a
 * cancelable spinner and POSTs the id as statedistrictid in a JSON body. The array response goes
 * to ListLoadCallback. A ConnectivityReceiver gets connectivity-change broadcasts between onStart
 * and onStop.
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

public class kka_activity10 extends AppCompatActivity {
    ProgressDialog progressDialog;
    ListView listView;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public void loadVillageWiseReport(String stateDistrictId) {
        JSONObject jSONObject = new JSONObject();
        try {
            // JSONObject.put throws only for a null name, so this catch is not reached; a null id
            // removes the key, and the body is then an empty object.
            jSONObject.put("statedistrictid", stateDistrictId);
        } catch (JSONException jSONException) {
        }
        ANRequest.PostRequestBuilder httpRequest = AndroidNetworking.post("https://reports.example/android/Api/KMSN/GetAHConsolidatedVillageWise");
        httpRequest.addJSONObjectBody(jSONObject);
        httpRequest.build().getAsJSONArray(new ListLoadCallback(this));
    }

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_kka_activity10);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The activity must be launched with extras that contain "id": getExtras() returns null
        // when there are none, and getString returns null when the key is absent.
        paramBundle = getIntent().getExtras();
        String str = paramBundle.getString("id");
        listView = (ListView) findViewById(R.id.list);
        setTitle("");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting Data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        loadVillageWiseReport(str);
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
