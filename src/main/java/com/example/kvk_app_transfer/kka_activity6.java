/*
 * Screen that, once created, shows a spinner dialog and posts with no request body to the
 * consolidated-activities endpoint. The JSON array reply goes to ActivitiesCallback together with
 * this activity. listView and progressDialog are assigned before the request leaves onCreate, so
 * both exist by the time any reply is delivered. A ConnectivityReceiver is registered for
 * connectivity-change broadcasts only while the screen is started.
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

public class kka_activity6 extends AppCompatActivity {
    ListView listView;
    ProgressDialog progressDialog;
    ConnectivityReceiver receiver = new ConnectivityReceiver();

    public void loadConsolidatedActivities() {
        AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/GetConsolidatedActivities").build().getAsJSONArray(new ActivitiesCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kka_activity6);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        listView = findViewById(R.id.list);

        // Prevent showing the default app name in toolbar
        setTitle("");

        progressDialog = new ProgressDialog(this);
        // Cancelable, so back dismisses the spinner, but dismissing it does not cancel the request
        // sent below.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting Data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        loadConsolidatedActivities();
    }

    /**
     * Called when the Activity is becoming visible to the user.
     */
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }
}
