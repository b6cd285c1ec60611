/*
 * Sends one POST with the organization id as "kvkid" and hands the JSON array reply to
 * SmeListResponseHandler, which receives this activity. smsList and container are looked up before
 * the request is made. The toolbar menu either goes home or logs out by removing the saved
 * credentials.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for the subject matter specialist list: it requests the list for UserSession.organizationId in
 * onCreate and listens for connectivity changes only while started.
 */
public class List_sms extends AppCompatActivity {

    ListView smsList;
    LinearLayout container;

    /**
     * A single receiver instance per activity, so the object registered in onStart is the same one
     * unregistered in onStop.
     */
    ConnectivityReceiver connectivityReceiver= new ConnectivityReceiver();

    public void loadSpecialists()
    {


        // The request body is {"kvkid": organizationId}; a JSONException from put is ignored and
        // the request is sent anyway.
        JSONObject params = new JSONObject();
        try {
            params.put("kvkid", UserSession.organizationId);
        } catch (JSONException e) {
        }



        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://portal.example/android/Api/KMSN/GetListOfSubjectMatterSpecialist");
        request.addJSONObjectBody(params);
        // Asynchronous: this call returns at once, and the handler runs when the reply arrives.
        request.build().getAsJSONArray(new SmeListResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_sms);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        // Both views are assigned before loadSpecialists, so they are already set when any reply
        // arrives.
        smsList = (ListView)findViewById(R.id.list);
        container = (LinearLayout)findViewById(R.id.layout);


        loadSpecialists();

    }

    ////////////////////////////////////// NAV BAR////////////////////////////////////////////
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.tool_bar7,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        Intent intent;
        // Home opens kvk_head_new, and logout deletes the saved username and password before
        // opening the login screen. Every item, including unknown ones, returns true, so the
        // superclass handling never runs.
        switch (item.getItemId()) {
            case R.id.action_home:
                intent=new Intent(this,kvk_head_new.class);
                startActivity(intent);
                return true;
            case R.id.action_logout:
                // PrefsHolder.preferences is shared static state and is reassigned here before
                // editing.
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName ,Context.MODE_PRIVATE);
                SharedPreferences.Editor preferenceEditor=PrefsHolder.preferences.edit();
                preferenceEditor.remove("username");
                preferenceEditor.remove("password");
                // commit writes synchronously, so the credentials are gone before the login screen
                // starts.
                preferenceEditor.commit();
                intent=new Intent(this,Login_Home_Mobile_Activity.class);
                startActivity(intent);
                return true;
            default:
                return true;
        }

    }

    //////////////////////////Receiver
    @Override
    public void onStart() {
        super.onStart();
        // CONNECTIVITY_ACTION broadcasts reach the receiver only while it is registered between
        // onStart and onStop.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Must pair with the registration in onStart, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);

    }
}
