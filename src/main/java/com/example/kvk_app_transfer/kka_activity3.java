/*
 * Report screen that shows a cancelable "Getting Data" spinner on creation and sends an empty-body
 * POST whose JSON array response goes to ConsolidatedBeneficiaryListener, which is given this
 * activity. A ConnectivityReceiver gets connectivity-change broadcasts between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

public class kka_activity3 extends AppCompatActivity {
    ProgressDialog progressDialog;
    ListView listView;
    /**
     * Reused for every onStart and onStop pair; unregisterReceiver throws IllegalArgumentException
     * for a receiver that is not currently registered.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public void loadConsolidatedBeneficiaries() {
        AndroidNetworking.post("https://reports.example/android/Api/KMSN/GetConsolidatedBeneficiary").build().getAsJSONArray(new ConsolidatedBeneficiaryListener(this));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kka_activity3);
        setSupportActionBar(findViewById(R.id.toolbar));
        listView = (ListView) findViewById(R.id.list);
        setTitle("");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting Data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog is shown before the request is sent, so it is already up when the response is
        // delivered.
        progressDialog.show();
        loadConsolidatedBeneficiaries();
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
