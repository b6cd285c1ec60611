/*
 * Displays one past event whose fields arrive as separate string extras. Each value is shown as
 * text in its own TextView. The screen makes no network call, so what it shows is exactly what the
 * caller put in the intent. It also registers a ConnectivityReceiver while started, and its
 * toolbar menu opens the admin profile or logs out.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

public class Admin_head_past_event_details_new extends AppCompatActivity {

    TextView eventName;
    TextView description;
    TextView contactPerson;
    TextView contactEmail;
    TextView contactLandline;
    TextView venueList;
    TextView endDate;
    TextView venueEndDate;

    //internet connectivity
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_activity_head_past_event_details_new);
        Toolbar toolbar= (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        Intent i = getIntent();
        // getExtras returns null when the intent carries no extras, and the getString calls below
        // would then throw NullPointerException. A single missing key only yields null, which
        // setText shows as empty text.
        Bundle bundle = i.getExtras();

        String eventNameStr = bundle.getString("event_name");
        String descriptionStr = bundle.getString("description");
        String contactPersonStr = bundle.getString("contact_person");
        String contactEmailStr = bundle.getString("contact_email");
        String contactLandlineStr = bundle.getString("contact_landline");
        String venueListStr = bundle.getString("venue_list");
        // The "start_date" extra goes to the view with id START_DATE, and the "end_date" extra
        // goes to the view with id end_date.
        String endDateStr = bundle.getString("start_date");
        String venueEndDateStr = bundle.getString("end_date");
        bundle.getString("event_id");

        // The views are looked up after the extras are read; that order is harmless because no
        // text is set until every view is bound.
        eventName = (TextView)findViewById(R.id.event_name_value);
        description = (TextView)findViewById(R.id.description);
        contactPerson = (TextView)findViewById(R.id.contact_person_value);
        contactEmail = (TextView)findViewById(R.id.contact_person_email);
        contactLandline = (TextView)findViewById(R.id.contact_landline);
        venueList = (TextView)findViewById(R.id.venue_list);
        endDate = (TextView)findViewById(R.id.START_DATE);
        venueEndDate = (TextView)findViewById(R.id.end_date);

        eventName.setText(eventNameStr);
        description.setText(descriptionStr);
        contactPerson.setText(contactPersonStr);
        contactEmail.setText(contactEmailStr);
        contactLandline.setText(contactLandlineStr);
        venueList.setText(venueListStr);
        endDate.setText(endDateStr);
        venueEndDate.setText(venueEndDateStr);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent = new Intent();

        switch (item.getItemId()){

            // Home opens the admin profile on top of this screen without finishing it.
            case R.id.action_home:
                intent = new Intent(this,Admin_profile.class);
                startActivity(intent);
                break;

            case R.id.action_logout:
                // Logout removes the stored username and password with a synchronous commit, then
                // starts the login screen.
                PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName,Context.MODE_PRIVATE);
                SharedPreferences.Editor sharedPreferencesEditor = PrefsHolder.preferences.edit();
                sharedPreferencesEditor.remove("username");
                sharedPreferencesEditor.remove("password");
                sharedPreferencesEditor.commit();
                intent = new Intent(this,Login_Home_Mobile_Activity.class);
                startActivity(intent);
                break;
        }

        return true;
    }

    //internet connectivity
    @Override
    public void onStart() {
        super.onStart();
        // Connectivity broadcasts reach the receiver only between onStart and onStop.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This stays paired with onStart, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(connectivityReceiver);
    }
}
