/*
 * Lists the queries for the signed-in user. onCreate builds an adapter over queryTitles and then
 * calls loadQueries, which posts the user id to the GetQuery service and hands the JSON array
 * response to a handler built on this activity. Item clicks go to another listener built on the
 * same activity. Back is blocked with a toast, so the user leaves this screen through logout or
 * home in the toolbar.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class sms_list_query extends AppCompatActivity {
    /**
     * Backed directly by queryTitles, so rows appear by adding to that list and then calling
     * notifyDataSetChanged.
     */
    ArrayAdapter queryAdapter;
    ArrayList<String> queryTitles;
    ArrayList<ArrayList<String>> queryDetailsList;
    ListView queryListView;
    LinearLayout listLayout;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public void loadQueries() {
        JSONObject jsonobject = new JSONObject();
        try {
            // If put throws, the stack trace is printed and the request is still sent with
            // whatever the body holds.
            jsonobject.put("userid", UserSession.userId);
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
        ANRequest.PostRequestBuilder httprequest = AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/GetQuery");
        httprequest.addJSONObjectBody(jsonobject);
        // This call is asynchronous: the method returns at once and the lists are filled later, in
        // the handler.
        httprequest.build().getAsJSONArray(new SmsQueryListResponseHandler(this));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes this screen.
        Toast.makeText(this, "No back. please logout", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sms_list_query);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        queryListView = (ListView) findViewById(R.id.list);
        listLayout = (LinearLayout) findViewById(R.id.layout);
        queryTitles = new ArrayList<>();
        queryDetailsList = new ArrayList<>();
        queryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, queryTitles);
        queryListView.setAdapter(queryAdapter);
        queryListView.setOnItemClickListener(new SmsQueryItemClickListener(this));
        // Runs last, after the lists and adapter exist, so the response handler has somewhere to
        // put rows.
        loadQueries();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar21, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int i = menuItem.getItemId();
        if (i == R.id.action_logout) {
            // The login screen is started before the credentials are removed; the commit still
            // completes synchronously inside this method.
            startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            editor.commit();
        } else if (i == R.id.home) {
            startActivity(new Intent(this, sms_profile1.class));
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentfilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentfilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
