/*
 * Reads an atariId extra from the launch intent and posts it as a JSON body to fetch the KVKs
 * under that Atari. The array reply goes to KvkListResponseListener2 together with this activity.
 * A progress dialog that cannot be cancelled is shown for the request. The home icon's listener
 * also receives the activity.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardViewKvkByAtari extends AppCompatActivity {

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    ProgressDialog progressDialog;
    RecyclerView kvkList;
    LinearLayout titleLayout;
    ImageView homeButton;
    KvkByAtariAdapter kvkListAdapter;
    /**
     * Replaced in onCreate by the intent extra. getStringExtra returns null when that extra is
     * absent.
     */
    String atariId = "";

    public void loadKvks(String atariId) {
        progressDialog.show();

        JSONObject request = new JSONObject();

        // For example, atariId "5" produces the body {"id":"5"}. On Android, putting a null value
        // removes the key, so a null id sends {}.
        try {
            request.put("id", atariId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder httpReq = AndroidNetworking.post("https://agri-dashboard.example/android/Api/KMSN/Dashboard_kvk_list");
        httpReq.addJSONObjectBody(request);

        httpReq.build().getAsJSONArray(new KvkListResponseListener2(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_view_kvk_by_atari_activity);

        homeButton = (ImageView) findViewById(R.id.action_home);
        kvkList = (RecyclerView) findViewById(R.id.kvkRecyclerList);

        Intent intent = getIntent();
        atariId = intent.getStringExtra("atariId");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        titleLayout = (LinearLayout) findViewById(R.id.title);

        // Built before loadKvks runs, because that method shows the dialog immediately.
        progressDialog = new ProgressDialog(DashboardViewKvkByAtari.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        loadKvks(atariId);

        homeButton.setOnClickListener(new FinishClickListener2(this));
    }
}
