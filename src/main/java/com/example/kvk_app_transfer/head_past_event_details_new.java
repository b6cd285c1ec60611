/*
 * Displays one past event's details from the string extras of the launching intent and offers an
 * upload-report action. onCreate reads nine extras, keeps the event name and id in fields, and
 * copies eight of the values into TextViews. The upload_report menu item forwards eventName and
 * eventId under the same keys to head_past_event_upload, which reads them in its own onCreate. The
 * other menu items go home or log out.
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

//Activity showing the details of a past event passed in the intent
public class head_past_event_details_new extends AppCompatActivity  {
    /**
     * Active only between onStart and onStop.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Kept as fields, unlike the other extras, because onOptionsItemSelected forwards them.
     */
    String eventName, eventId;

    TextView eventNameView, descriptionView, contactPersonView, contactEmailView, contactLandlineView, venueView, startDateView, endDateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_past_event_details_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        setTitle("");
        // Keep the current state of the software keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        // Getting the event details passed in the intent to display on screen
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the launching intent carries no extras, and this read would
        // then throw. A missing key gives null, which setText shows as empty text.
        eventName = bundle.getString("event_name");
        String description = bundle.getString("description");
        String contactPerson = bundle.getString("contact_person");
        String contactEmail = bundle.getString("contact_email");
        String contactLandline = bundle.getString("contact_landline");
        String venueList = bundle.getString("venue_list");
        String startDate = bundle.getString("start_date");
        String endDate = bundle.getString("end_date");
        // event_id is not displayed; it is kept only so it can be passed to the upload screen.
        eventId = bundle.getString("event_id");

        // Initializing TextViews for Widgets to display values
        eventNameView = (TextView) findViewById(R.id.event_name_value);
        descriptionView = (TextView) findViewById(R.id.description);
        contactPersonView = (TextView) findViewById(R.id.contact_person_value);
        contactEmailView = (TextView) findViewById(R.id.contact_person_email);
        contactLandlineView = (TextView) findViewById(R.id.contact_landline);
        venueView = (TextView) findViewById(R.id.venue_list);
        startDateView = (TextView) findViewById(R.id.START_DATE);
        endDateView = (TextView) findViewById(R.id.end_date);

        // Assigning Values to TextViews
        eventNameView.setText(eventName);
        descriptionView.setText(description);
        contactPersonView.setText(contactPerson);
        contactEmailView.setText(contactEmail);
        contactLandlineView.setText(contactLandline);
        venueView.setText(venueList);
        startDateView.setText(startDate);
        endDateView.setText(endDate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menuOptin) {
        getMenuInflater().inflate(R.menu.tool_bar7, menuOptin);
        // Both menu resources inflate into the same Menu, so it carries the items of tool_bar7 and
        // of head_past_event_details_new together.
        getMenuInflater().inflate(R.menu.head_past_event_details_new, menuOptin);

        return super.onCreateOptionsMenu(menuOptin);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_home) {
            intent = new Intent(head_past_event_details_new.this, Admin_KvkHead.class);
            // Admin_KvkHead lists the facilities and events of the KVK named in "kvkId".
            intent.putExtra("kvkId", UserSession.organizationId);

            startActivity(intent);
        } else if (itemId == R.id.upload_report) {
            // Forwards the two values under the same keys head_past_event_upload reads; if
            // event_id was missing, null is passed on.
            intent = new Intent(head_past_event_details_new.this, head_past_event_upload.class);
            intent.putExtra("event_name", eventName);
            intent.putExtra("event_id", eventId);
            startActivity(intent);
        }  else if (itemId == R.id.action_logout) {

            PrefsHolder.preferences = head_past_event_details_new.this.getSharedPreferences(
                    PrefsHolder.preferenceName, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            // apply writes to disk in the background, but the keys are already gone from the
            // in-memory preferences before the login screen starts.
            editor.apply();

            intent = new Intent(head_past_event_details_new.this, Login_Home_Mobile_Activity.class);
            startActivity(intent);
        }
        return true;
    }

 // OnStart to start ReceiverIntent to check Broadcast for connection and to update menu as per result.
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter weekDayFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, weekDayFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors the registration in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }
}
