/*
 * Shows the details of one upcoming event, read entirely from the launching Intent. onCreate finds
 * each TextView, fills it from a string extra under a fixed key and colours it black. It also
 * wires the broadcast button to a BroadcastClickListener2 given this activity and the event's
 * name, description and venue. The toolbar menu handles logout and home like the query list
 * screen, and a connectivity receiver is registered only while the activity is started.
 */
package com.example.kvk_app_transfer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.List;

public class head_upcoming_event_details extends AppCompatActivity {
    String eventId;
    /**
     * Filled from the "details" extra by casting it to an ArrayList of strings.
     */
    List<String> details;
    TextView eventNameView;
    TextView emailView;
    TextView mobileView;
    TextView venueView;
    TextView descriptionView;
    TextView contactPersonView;
    TextView startDateView;
    TextView endDateView;
    TextView designationView;
    TextView landlineView;
    TextView categoryView;
    Button broadcastButton;
    /**
     * Registered in onStart and unregistered in onStop, so it only gets connectivity broadcasts
     * while the screen is visible.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    @Override
    @SuppressLint("ResourceAsColor")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_upcoming_event_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.setTitle("");
        // The Intent must carry an extras bundle, because the result of getExtras() is used
        // without a null check.
        details=(ArrayList<String>) getIntent().getExtras().get("details");
        System.out.println("event id is:"+eventId);
        eventNameView = (TextView) findViewById(R.id.event_name_value);
        startDateView = (TextView) findViewById(R.id.date_value);
        endDateView = (TextView) findViewById(R.id.date_value1);
        venueView = (TextView) findViewById(R.id.venue_value);
        descriptionView = (TextView) findViewById(R.id.event_description_value);
        contactPersonView = (TextView) findViewById(R.id.contact_person_value);
        designationView = (TextView) findViewById(R.id.designation_value);
        emailView = (TextView) findViewById(R.id.email_value);
        mobileView = (TextView) findViewById(R.id.mobile_number_value);
        landlineView = (TextView) findViewById(R.id.landline_value);
        categoryView = (TextView) findViewById(R.id.event_category_value);
        broadcastButton = (Button) findViewById(R.id.broadcast);
        // Each value is looked up by its own key. A key missing from the Intent gives null, and
        // TextView.setText shows null as empty text, so a missing field leaves its row blank
        // rather than failing.
        String eventName = getIntent().getStringExtra("EventName");
        String eventId = getIntent().getStringExtra("EventId");
        String eventDescription = getIntent().getStringExtra("Description");
        String venue = getIntent().getStringExtra("EventVenue");
        String contactPerson = getIntent().getStringExtra("ContactPerson");
        String email = getIntent().getStringExtra("ContactEmail");
        String landline = getIntent().getStringExtra("ContactLandline");
        String startDate = getIntent().getStringExtra("StartDate");
        String endDate = getIntent().getStringExtra("EndDate");
        String mobile = getIntent().getStringExtra("ContactMobile");
        String eventCategoryId = getIntent().getStringExtra("CategoryId");
        String eventCategory = getIntent().getStringExtra("CategoryName");
        String designation = getIntent().getStringExtra("Designation");
        // The listener gets the strings read above, not the views. What it broadcasts therefore
        // stays fixed at the launch values, even if the displayed text changes later.
        broadcastButton.setOnClickListener(new BroadcastClickListener2(head_upcoming_event_details.this, eventName, eventDescription, venue));
        eventNameView.setText(eventName);
        startDateView.setText(startDate);
        endDateView.setText(endDate);
        venueView.setText(venue);
        descriptionView.setText(eventDescription);
        contactPersonView.setText(contactPerson);
        emailView.setText(email);
        landlineView.setText(landline);
        designationView.setText(designation);
        mobileView.setText(mobile);
        categoryView.setText(eventCategory);
        // Each view is set to the same black colour resource one by one. Resources.getColor(int)
        // resolves it without a theme, so theme text colours do not apply to these fields.
        eventNameView.setTextColor(this.getResources().getColor(R.color.black));
        startDateView.setTextColor(this.getResources().getColor(R.color.black));
        endDateView.setTextColor(this.getResources().getColor(R.color.black));
        venueView.setTextColor(this.getResources().getColor(R.color.black));
        descriptionView.setTextColor(this.getResources().getColor(R.color.black));
        contactPersonView.setTextColor(this.getResources().getColor(R.color.black));
        emailView.setTextColor(this.getResources().getColor(R.color.black));
        landlineView.setTextColor(this.getResources().getColor(R.color.black));
        designationView.setTextColor(this.getResources().getColor(R.color.black));
        mobileView.setTextColor(this.getResources().getColor(R.color.black));
        categoryView.setTextColor(this.getResources().getColor(R.color.black));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar7, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Like the query list screen, this returns true for every item, including ids not handled
        // in the switch.
        switch (item.getItemId()){
            case R.id.action_logout:
                // The login screen is started before the saved credentials are removed. commit
                // writes synchronously on the main thread, unlike the apply used on the query list
                // screen.
                Intent login = new Intent(head_upcoming_event_details.this, Login_Home_Mobile_Activity.class);
                startActivity(login);
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                break;
            case R.id.action_home:
                Intent home = new Intent(head_upcoming_event_details.this, kvk_head_new.class);
                startActivity(home);
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // CONNECTIVITY_ACTION delivers network change broadcasts to the receiver for as long as it
        // stays registered.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,filter);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Balances the registration made in onStart; calling it without that registration would
        // throw IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }
}
