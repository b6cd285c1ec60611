/*
 * Screen that, once created, shows a spinner dialog and posts with no request body to the AH
 * consolidated endpoint. The JSON array reply and this activity are handed to
 * AhConsolidatedCallback. The list view and dialog fields are set before the request leaves
 * onCreate. A ConnectivityReceiver is registered for connectivity-change broadcasts from onStart
 * until onStop.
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

public class kka_activity8 extends AppCompatActivity {
    ListView listView;
    ProgressDialog progressDialog;
    ConnectivityReceiver receiver = new ConnectivityReceiver();

    public void loadAhConsolidated() {
        AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/GetAHConsolidated").build().getAsJSONArray(new AhConsolidatedCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kka_activity8);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        listView = findViewById(R.id.list);

        // Prevent showing the default app name in toolbar
        setTitle("");

        progressDialog = new ProgressDialog(this);
        // Cancelable, so back dismisses the spinner; dismissing it does not cancel the request
        // sent below.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting Data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        loadAhConsolidated();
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
        // Pairs with the registration in onStart; calling unregisterReceiver without a matching
        // registration throws IllegalArgumentException.
        super.onStop();
        unregisterReceiver(receiver);
    }
}
