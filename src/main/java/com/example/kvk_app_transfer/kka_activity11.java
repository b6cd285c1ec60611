/*
 * Report screen with a spinner of district names above a list. onCreate binds an ArrayAdapter over
 * districtNames to the spinner, POSTs for all districts with DistrictListResponseHandler as the
 * handler and attaches a KvkSpinnerSelectionListener. loadDistrictReport POSTs a statedistrictid
 * JSON body and sends the array response to DistrictReportListener. A ConnectivityReceiver gets
 * connectivity-change broadcasts between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class kka_activity11 extends AppCompatActivity {

    ProgressDialog progressDialog;
    ListView listView;
    /**
     * Raw ArrayAdapter backed by districtNames; changes to that list show in the spinner only
     * after notifyDataSetChanged.
     */
    ArrayAdapter adapter;
    Spinner spinner;
    ArrayList<String> districtNames;
    ArrayList<String> names;

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();


    public void loadDistrictReport(String stateDistrictId) {
        JSONObject jSONObject = new JSONObject();
        try {
            // put throws only for a null name, so this catch is not reached; a null id removes the
            // key and the body becomes an empty object.
            jSONObject.put("statedistrictid", stateDistrictId);
        } catch (JSONException jSONException) {
        }
        ANRequest.PostRequestBuilder httpRequest = AndroidNetworking.post("https://reports.example/android/Api/KMSN/GetDistrictWiseReport");
        httpRequest.addJSONObjectBody(jSONObject);
        httpRequest.build().getAsJSONArray(new DistrictReportListener(this));
    }

    public void loadDistricts() {
        AndroidNetworking.post("https://reports.example/android/Api/KMSN/GetAllDistrict").build().getAsJSONArray(new DistrictListResponseHandler(this));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kka_activity11);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle("");
        // Both lists must exist before the adapter is built on districtNames.
        names = new ArrayList();
        districtNames = new ArrayList();
        spinner = (Spinner) findViewById(R.id.spinner);
        listView = (ListView) findViewById(R.id.list);
        adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, districtNames);
        spinner.setAdapter(adapter);
        loadDistricts();

        // Attached after the adapter is set, so the listener acts on a spinner that is already
        // bound to districtNames.
        spinner.setOnItemSelectedListener(new KvkSpinnerSelectionListener(this));
    }

    public void onStart() {
        super.onStart();


        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered here and unregistered in onStop, so every registration is paired with a
        // release.
        registerReceiver(connectivityReceiver, intentFilter);
    }

    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

}
