/*
 * Screen for updating the KVK's location. It fetches the KVK list for the user's district and
 * hands the result to UpdateLocationCallback, which fills the address, latitude and longitude
 * views. The update button is handled by LocationClickListener. The toolbar offers logout, home
 * and a refresh that repeats the fetch. A connectivity receiver is registered only between onStart
 * and onStop.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

public class head_update_location extends AppCompatActivity {
    TextView kvkAddressView, latitudeView, longitudeView;
    Button updateButton;

    ConnectivityReceiver connectivityReceiver=new ConnectivityReceiver();

    public void loadKvkList(){
        // The district comes from UserSession.districtCode and the language is fixed to ENGLISH.
        // The request runs both on creation and on refresh, and each response goes to a new
        // callback.
        AndroidNetworking.post("https://portal.example/api/api/KMS/KvkList?DistrictCode="+ UserSession.districtCode+"&"+"LanguageType=ENGLISH").build().getAsJSONArray(new UpdateLocationCallback(this));
    }//loadKVKList ends here

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_update_location);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        kvkAddressView = (TextView) findViewById(R.id.editText59);
        latitudeView = (TextView) findViewById(R.id.editText60);
        longitudeView = (TextView) findViewById(R.id.editText61);
        updateButton = (Button) findViewById(R.id.button47);

        // Leave the soft keyboard state unchanged
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The fetch starts before the button listener is set, but the response arrives later, so
        // the fields may still be empty when the button is first usable.
        loadKvkList();
        updateButton.setOnClickListener(new LocationClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.tool_bar_map, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_logout:

                // Login opens, then the saved credentials are removed. commit writes them
                // synchronously, before the log line prints.
                Intent callLogout = new Intent(head_update_location.this, Login_Home_Mobile_Activity.class);
                startActivity(callLogout);
                PrefsHolder.preferences = getSharedPreferences(
                        PrefsHolder.preferenceName, MODE_PRIVATE);
                SharedPreferences.Editor edit = PrefsHolder.preferences.edit();
                edit.remove("username");
                edit.remove("password");
                edit.commit();
                System.out.println(" username and password removed");
                break;

            case R.id.action_home:
                Intent callHome = new Intent(head_update_location.this, kvk_head_new.class);
                startActivity(callHome);
                break;

            case R.id.action_refresh:
                // The toast appears as soon as the request is queued, not when the new data
                // arrives.
                loadKvkList();
                Toast.makeText(this,"Refresh", Toast.LENGTH_LONG).show();
                break;
        }
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStart() {
        super.onStart();
        // It is paired with unregisterReceiver in onStop. Registering it anywhere else would break
        // that pairing.
        IntentFilter intentFilter=new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(connectivityReceiver, intentFilter);
    }
    @Override
    public void onStop() {
        super.onStop();
        this.unregisterReceiver(connectivityReceiver);
    }
}
