/*
 * Fetches and shows the Atari list behind a spinner dialog. The JSON array reply goes to
 * AtariListResponseHandler, which holds this activity and can fill atariList. The dialog is built
 * in onCreate before loadAtariList runs, because that method shows it straight away. The home
 * icon's listener also receives this activity, and a connectivity receiver is held between onStart
 * and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

public class DashboardFindAtari extends AppCompatActivity {

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    ProgressDialog progressDialog;
    RecyclerView atariList;
    LinearLayout titleLayout;
    ImageView homeButton;
    /**
     * Not assigned anywhere in this class.
     */
    AtariListAdapter atariAdapter;

    public void loadAtariList() {
        // The dialog cannot be cancelled, so it stays up until other code dismisses it. This
        // method must not run before onCreate has built the dialog.
        progressDialog.show();

        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://agri-dashboard.example/android/Api/KMSN/Dashboard_atari_list");
        request.build().getAsJSONArray(new AtariListResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_find_atari_activity);

        homeButton = (ImageView) findViewById(R.id.action_home);
        atariList = (RecyclerView) findViewById(R.id.atariRecyclerList);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        titleLayout = (LinearLayout) findViewById(R.id.title);

        progressDialog = new ProgressDialog(DashboardFindAtari.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        loadAtariList();

        homeButton.setOnClickListener(new FinishClickListener3(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
