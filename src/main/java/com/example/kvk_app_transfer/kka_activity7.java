/*
 * Screen that lists activities for one district. It reads the "id" extra from the launching
 * intent, wraps it as {"statedistrictid": id} and posts that JSON body. The array reply goes to
 * DistrictActivitiesCallback together with this activity. A spinner dialog is shown just before
 * the request is sent. Connectivity-change broadcasts are received only between onStart and
 * onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class kka_activity7 extends AppCompatActivity {
    ListView listView;
    ProgressDialog progressDialog;
    ConnectivityReceiver receiver = new ConnectivityReceiver();

    public void loadActivitiesByDistrict(String statedistrictid) {

        JSONObject obj = new JSONObject();
        // JSONObject.put with a non-null key and a String value does not throw, so the empty catch
        // only satisfies the checked exception; a null id makes put remove the key, so the body is
        // then {}.
        try {
            obj.put("statedistrictid", statedistrictid);
        } catch (JSONException ignored) {
        }
        ANRequest.PostRequestBuilder httpRequest = AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/GetConsolidatedActivitiesByDistrictId");
        httpRequest.addJSONObjectBody(obj);
        httpRequest.build().getAsJSONArray(new DistrictActivitiesCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kka_activity7);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // receive intent from previous activity
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with an "id" string extra or this line throws NullPointerException.
        String id = bundle.getString("id");

        listView = findViewById(R.id.list);
        // Prevent showing the default app name in toolbar
        setTitle("");

        // show progress and send network request
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting Data");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        loadActivitiesByDistrict(id);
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
        unregisterReceiver(receiver);
    }

}
