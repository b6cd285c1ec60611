/*
 * Checks the signed-in user's profile status. onCreate shows a spinner dialog, hides the status
 * text and calls loadProfile. loadProfile posts the user id to the GetUserDetails service and
 * passes the JSON object response to a callback built on this activity. Back is blocked with a
 * toast, and logout is the only menu action handled.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class sms_profile extends AppCompatActivity {
    TextView statusView;
    ProgressDialog progressDialog;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();


    public void loadProfile() {
        JSONObject jsonobject = new JSONObject();
        try {
            // A failure here is silently ignored, which leaves the body without userid; the
            // request is sent anyway.
            jsonobject.put("userid", UserSession.userId);
        } catch (JSONException jsonexception) {
        }

        ANRequest.PostRequestBuilder httprequest = AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/GetUserDetails");
        httprequest.addJSONObjectBody(jsonobject);
        // Asynchronous. Nothing in this class dismisses the dialog shown in onCreate.
        httprequest.build().getAsJSONObject(new SmsProfileCallback(this));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves this screen.
        Toast.makeText(this, "No back.please logout", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sms_profile);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        progressDialog = new ProgressDialog(this);
        // Cancelable, so the user can dismiss it while the request is still running.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Checking profile status");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        statusView = (TextView) findViewById(R.id.status);
        // Starts hidden; nothing in this class shows it again.
        statusView.setVisibility(View.GONE);
        loadProfile();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar22, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // This screen inflates tool_bar22. Any other selection is reported as handled without
        // doing anything.
        if (menuItem.getItemId() == R.id.action_logout) {
            startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            editor.commit();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentfilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Receiver registration is limited to the started state and undone in onStop.
        registerReceiver(connectivityReceiver, intentfilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
