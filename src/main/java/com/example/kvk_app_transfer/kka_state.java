/*
 * Screen that reads a state id from the launching intent's "id" extra and shows a cancelable
 * spinner. It then posts {"id": number} to the beneficiary-by-state endpoint and hands the JSON
 * array reply and this activity to StateResponseListener. No connectivity receiver is registered
 * here.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class kka_state extends AppCompatActivity {
    ListView listView;
    String stateId;
    ProgressDialog progressDialog;

    public void loadBeneficiaries() {
        // JSON body of the network request
        JSONObject obj = new JSONObject();
        try {
            // Integer.valueOf makes the id numeric, so "7" is sent as {"id":7}; a non-numeric or
            // null stateId throws NumberFormatException, which is not caught by this JSONException
            // handler.
            obj.put("id", Integer.valueOf(stateId));
        } catch (JSONException ignored) {
        }
        ANRequest.PostRequestBuilder httpRequest = AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/GetBeneficiaryAndVillageByState");
        httpRequest.addJSONObjectBody(obj);
        httpRequest.build().getAsJSONArray(new StateResponseListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kka_state);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        listView = findViewById(R.id.list);

        // Prevent showing the default app name in toolbar
        setTitle("");

        // receive intent from previous activity and send network request
        Bundle bundle = getIntent().getExtras();
        // stateId must be set before loadBeneficiaries is called, since that method reads the
        // field rather than a parameter.
        stateId = bundle.getString("id");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting Data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        loadBeneficiaries();

    }

}
