/*
 * Screen that, once created, shows a spinner dialog and posts with no body to the district-wise AH
 * consolidated endpoint. The JSON array reply goes to VaccinationListCallback together with this
 * activity. listView and progressDialog are assigned in onCreate ahead of the request. The
 * ConnectivityReceiver is registered for connectivity-change broadcasts only while the screen is
 * between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;

import com.icar.iasri.kvkapp.R;

public class kka_activity9 extends AppCompatActivity {
    ListView listView;
    ProgressDialog progressDialog;
    ConnectivityReceiver receiver = new ConnectivityReceiver();

    public void loadAhConsolidatedByDistrict() {
        AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/GetAHConsolidatedDistrictWise").build().getAsJSONArray(new VaccinationListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kka_activity9);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        listView = findViewById(R.id.list);

        // Prevent showing the default app name in toolbar
        setTitle("");

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting Data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The spinner is shown before the request is queued, so it is already visible while the
        // reply is pending.
        progressDialog.show();

        loadAhConsolidatedByDistrict();
    }

    /**
     * Called when the Activity is becoming visible to the user.
     */
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered here and removed in onStop, so the receiver is active only while the screen
        // is started.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }
}
