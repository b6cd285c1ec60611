/*
 * Shows the total query counts. It puts dashes in three views, then sends a POST with no body
 * whose JSON object reply goes to DdgQueryResponseHandler with this activity. The details button's
 * listener also receives the activity. The menu offers logout, which clears the stored
 * credentials, and home, which opens DDG_profile with the user id, district code and organization
 * id from UserSession as extras.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

public class Dashboard_ddg extends AppCompatActivity {

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    TextView queryText;
    TextView answeredText;
    TextView unansweredText;
    Button detailsButton;

    public void loadTotalQueries() {
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://agri-dashboard.example/android/Api/KMSN/Total_query");

        request.build().getAsJSONObject(new DdgQueryResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_ddg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        queryText = (TextView) findViewById(R.id.text2);
        answeredText = (TextView) findViewById(R.id.text4);
        unansweredText = (TextView) findViewById(R.id.text6);
        // These dashes stay on screen until a reply is handled.
        queryText.setText("-");
        answeredText.setText("-");
        unansweredText.setText("-");

        detailsButton = (Button) findViewById(R.id.see_detailed_report);
        detailsButton.setOnClickListener(new DashboardQueryClickListener(this));

        // Called last, after every view has been looked up, because the reply handler gets this
        // activity and may respond at any later time.
        loadTotalQueries();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_logout:
                Intent intent = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent);

                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                // commit writes synchronously before the switch continues.
                editor.commit();
                break;
            case R.id.action_home:
                Intent i = new Intent(Dashboard_ddg.this, DDG_profile.class);
                // The extras are copied from UserSession at the moment of the tap. DDG_profile's
                // onCreate reads UserSession directly and does not read these extras.
                i.putExtra("id", UserSession.userId);
                i.putExtra("district_code", UserSession.districtCode);
                i.putExtra("organization_id", UserSession.organizationId);
                startActivity(i);
                break;
        }
        // Returns true for every item, so super never handles any menu id.
        return true;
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
