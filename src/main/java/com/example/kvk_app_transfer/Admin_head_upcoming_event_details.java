/*
 * Shows one upcoming event from a positional string list passed as the "details" extra. onCreate
 * binds the views, copies twelve entries into them and paints each one black. It wires the
 * broadcast button to a BroadcastClickListener that gets the event's name, description and venue.
 * A ConnectivityReceiver is registered while the activity is started, and the toolbar menu opens
 * the admin profile or logs out.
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

public class Admin_head_upcoming_event_details extends AppCompatActivity {

    List<String> details;
    TextView eventName;
    TextView date;
    TextView secondDate;
    TextView venue;
    TextView eventDescription;
    TextView contactPerson;
    TextView email;
    TextView landline;
    TextView designation;
    TextView mobileNumber;
    TextView eventCategory;
    Button broadcastButton;
    String eventId;

    //network connectivity
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_activity_head_upcoming_event_details);
        Toolbar toolbar= (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        Intent intent = getIntent();
        // At least 12 entries are required, or get(11) throws IndexOutOfBoundsException, and an
        // intent with no extras makes getExtras return null. The positions are: 0 name, 1
        // description, 2 venue, 3 contact person, 4 email, 5 landline, 6 start date, 7 end date, 8
        // mobile, 9 intellectual property, 10 category, 11 designation.
        details = (ArrayList) intent.getExtras().get("details");

        System.out.println("event id is:" + eventId);

        eventName = (TextView) findViewById(R.id.event_name_value);
        date = (TextView) findViewById(R.id.date_value);
        secondDate = (TextView) findViewById(R.id.date_value1);
        venue = (TextView) findViewById(R.id.venue_value);
        eventDescription = (TextView) findViewById(R.id.event_description_value);
        contactPerson = (TextView) findViewById(R.id.contact_person_value);
        designation = (TextView) findViewById(R.id.designation_value);
        email = (TextView) findViewById(R.id.email_value);
        mobileNumber = (TextView) findViewById(R.id.mobile_number_value);
        landline = (TextView) findViewById(R.id.landline_value);
        eventCategory = (TextView) findViewById(R.id.event_category_value);
        broadcastButton=(Button) findViewById(R.id.broadcast);

        String eventNamestr = details.get(0);
        String eventDescriptionstr = details.get(1);
        String venuestr = details.get(2);
        String contactpersonstr = details.get(3);
        String emailstr = details.get(4);
        String landlinestr = details.get(5);
        String datestr = details.get(6);
        String eventenddate = details.get(7);
        String mobilenumberstr = details.get(8);
        String intellectualpropertystr = details.get(9);
        String eventcategorystr = details.get(10);
        String designationstr = details.get(11);

        // The listener gets the three strings at creation time, so it keeps the values read here;
        // later changes to the TextViews do not reach it.
        broadcastButton.setOnClickListener(new BroadcastClickListener(this,eventNamestr,eventDescriptionstr,venuestr));

        eventName.setText(eventNamestr);
        // The start date from index 6 goes to date_value, and the end date from index 7 goes to
        // date_value1.
        date.setText(datestr);
        secondDate.setText(eventenddate);
        venue.setText(venuestr);
        eventDescription.setText(eventDescriptionstr);
        contactPerson.setText(contactpersonstr);
        email.setText(emailstr);
        landline.setText(landlinestr);
        designation.setText(designationstr);
        mobileNumber.setText(mobilenumberstr);
        eventCategory.setText(eventcategorystr);

        // setTextColor expects a resolved ARGB value rather than a resource id, so each color is
        // first resolved through getResources().getColor; the SuppressLint on onCreate covers this
        // lint check.
        eventName.setTextColor(getResources().getColor(R.color.black));
        date.setTextColor(getResources().getColor(R.color.black));
        secondDate.setTextColor(getResources().getColor(R.color.black));
        venue.setTextColor(getResources().getColor(R.color.black));
        eventDescription.setTextColor(getResources().getColor(R.color.black));
        contactPerson.setTextColor(getResources().getColor(R.color.black));
        email.setTextColor(getResources().getColor(R.color.black));
        landline.setTextColor(getResources().getColor(R.color.black));
        designation.setTextColor(getResources().getColor(R.color.black));
        mobileNumber.setTextColor(getResources().getColor(R.color.black));
        eventCategory.setTextColor(getResources().getColor(R.color.black));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Home opens the admin profile on top of this screen without finishing it.
        if(id == R.id.action_home){
            Intent intent = new Intent(this,Admin_profile.class);
            startActivity(intent);
        }else if(id == R.id.action_logout){
            // Logout starts the login screen, then removes the stored username and password with a
            // synchronous commit. Every item returns true.
            Intent intent = new Intent(this,Login_Home_Mobile_Activity.class);
            startActivity(intent);
            PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPreferencesEditor = PrefsHolder.preferences.edit();
            sharedPreferencesEditor.remove("username");
            sharedPreferencesEditor.remove("password");
            sharedPreferencesEditor.commit();
        }

        return true;
    }

    //internet connectivity
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver gets CONNECTIVITY_ACTION broadcasts only while the activity is started.
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This must stay paired with onStart, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }
}
