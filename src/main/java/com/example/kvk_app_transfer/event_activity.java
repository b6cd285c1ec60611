/*
 * Shows one event's details as a read-only form, with captions in the language named by
 * UserSession.language. onCreate picks one of eight label arrays, captions seven fields, and fills
 * seven disabled text views from a string list passed in the starting intent, in the same order.
 * The toolbar menu either opens the profile screen or returns to login and drops the saved
 * username and password. A connectivity receiver is registered in onStart and unregistered in
 * onStop.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.List;

public class event_activity extends AppCompatActivity {
    /**
     * Set in onCreate to a copy of one language array; UserSession.language must be one of the
     * eight names checked there, or this stays null when the captions are set.
     */
    String[] labels;
    /**
     * Each language array holds seven captions in one shared order: name, description, contact
     * person, start date, end date, landline, email; caption k labels detail field k.
     */
    String[] englishLabels={"EVENT NAME","DESCRIPTION","CONTACT PERSON:","START DATE:","END DATE:","CONTACT LANDLINE","CONTACT EMAIL"};
    String[]  hindiLabels ={"कार्यक्रम नाम","विवरण","संपर्क व्यक्ति:","आरंभ करने की तिथि:","अंतिम तिथि:","संपर्क लैंडलाइन","ई - मेल से संपर्क करे"};
    String[] bengaliLabels ={"অনুষ্ঠানের নাম","বর্ণনা","যোগাযোগ ব্যক্তি:","শুরুর তারিখ:","শেষ তারিখ:","যোগাযোগ LANDLINE","যোগাযোগের ই - মেইল"};
    String[] tamilLabels ={"நிகழ்வு பெயர்","விளக்கம்","தொடர்பு நபர் ","தொடக்க தேதி ","கடைசி தேதி","தொடர்பு நிலம்","தொடர்பு மின்னஞ்சல்"};
    String[] gujaratiLabels ={"ઇવેન્ટ નામ","વર્ણન ","સંપર્ક વ્યક્તિ:","પ્રારંભ તારીખ: ","અંતિમ તારીખ ","સંપર્ક લેન્ડલાઇન","ઈ - મેલ સંપર્ક"};
    String[] kannadaLabels ={"ಈವೆಂಟ್ ಹೆಸರು","ವಿವರಣೆ ","ಸಂಪರ್ಕ ವ್ಯಕ್ತಿ","ಪ್ರಾರಂಭ ದಿನಾಂಕ","ಕೊನೆಯ ದಿನಾಂಕ","ಲ್ಯಾಂಡ್ಲೈನ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ ","ಇಮೇಲ್ ಸಂಪರ್ಕಿಸಿ"};
    String[] marathiLabels ={"कार्यक्रम नाव","वर्णन","संपर्क व्यक्ती","प्रारंभ तारीख","शेवटची तारीख","संपर्क लँडलाइन","संपर्क ईमेल"};
    String[] teluguLabels ={"\u0c08\u0c35\u0c46\u0c02\u0c1f\u0c4d \u0c2a\u0c47\u0c30\u0c41","\u0c35\u0c3f\u0c35\u0c30\u0c23","\u0c35\u0c4d\u0c2f\u0c15\u0c4d\u0c24\u0c3f\u0c28\u0c3f \u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f:","\u0c2a\u0c4d\u0c30\u0c3e\u0c30\u0c02\u0c2c\u0c2a\u0c41 \u0c24\u0c47\u0c26\u0c3f:","\u0c06\u0c16\u0c30\u0c3f \u0c24\u0c47\u0c26\u0c3f:","\u0c32\u0c3e\u0c02\u0c21\u0c4d\u0c48\u0c28\u0c4d\u0c28\u0c41 \u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f","\u0c07\u0c2e\u0c46\u0c2f\u0c3f\u0c32\u0c4d\u0c28\u0c41 \u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f"};
    TextView nameLabel;
    TextView descriptionLabel;
    TextView contactPersonLabel;
    TextView startDateLabel;
    TextView endDateLabel;
    TextView landlineLabel;
    TextView emailLabel;
    TextView descriptionView;
    TextView eventNameView;
    TextView contactPersonView;
    TextView startDateView;
    TextView endDateView;
    TextView landlineView;
    TextView emailView;
    /**
     * The seven values from the "event_id" extra, in the same order as the caption arrays.
     */
    List<String> eventDetails;
    /**
     * One receiver per activity instance, registered in onStart and unregistered in onStop, so it
     * listens only between those two calls.
     */
    ConnectivityReceiver connectivityReceiver=new ConnectivityReceiver();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_event_activity1);


        Toolbar tool = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(tool);
        // An empty title keeps the action bar from showing the activity's label beside the toolbar
        // menu.
        setTitle("");

        // Language code starts
        if(UserSession.language.equals("English")){
            // These are separate ifs rather than else-ifs, but at most one can match because the
            // names differ; cloning gives this screen its own array to hold.
            labels = englishLabels.clone();
        }
        if(UserSession.language.equals("Hindi")){

            labels = hindiLabels.clone();
        }
        if(UserSession.language.equals("Bengali"))
        {labels = bengaliLabels.clone();}
        if(UserSession.language.equals("Tamil"))
        {labels = tamilLabels.clone();}
        if(UserSession.language.equals("Gujarati"))
        {  labels = gujaratiLabels.clone();}
        if(UserSession.language.equals("Kannada"))
        {  labels = kannadaLabels.clone();}
        if(UserSession.language.equals("Marathi"))
        {labels = marathiLabels.clone();}
        if(UserSession.language.equals("Telugu")){
            labels = teluguLabels.clone();}


        // Language Code ends

        nameLabel=(TextView) findViewById(R.id.textView37);
        descriptionLabel=(TextView) findViewById(R.id.textView38);
        contactPersonLabel=(TextView) findViewById(R.id.textView39);
        startDateLabel=(TextView) findViewById(R.id.textView40);
        endDateLabel=(TextView) findViewById(R.id.textView41);
        landlineLabel=(TextView) findViewById(R.id.textView42);
        emailLabel=(TextView) findViewById(R.id.textView43);

        // labels[k] captions the field that shows eventDetails.get(k), because both follow the
        // order of the language arrays.
        nameLabel.setText(labels[0]);
        descriptionLabel.setText(labels[1]);
        contactPersonLabel.setText(labels[2]);
        startDateLabel.setText(labels[3]);
        endDateLabel.setText(labels[4]);
        landlineLabel.setText(labels[5]);
        emailLabel.setText(labels[6]);


        // Leaves the soft keyboard as it was when the screen opens, since none of the fields take
        // input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        eventNameView=(TextView)findViewById(R.id.editText19);
        descriptionView=(TextView)findViewById(R.id.editText20);
        contactPersonView=(TextView)findViewById(R.id.editText21);
        startDateView=(TextView)findViewById(R.id.editText22);
        endDateView=(TextView)findViewById(R.id.editText23);
        landlineView=(TextView)findViewById(R.id.editText24);
        emailView=(TextView)findViewById(R.id.editText25);
        // Unchecked cast: the starting intent must carry a list of at least seven strings under
        // "event_id", or get(6) below throws IndexOutOfBoundsException.
        eventDetails=   (List<String>) getIntent().getExtras().get("event_id");
        eventNameView.setText(eventDetails.get(0));
        descriptionView.setText(eventDetails.get(1));
        contactPersonView.setText(eventDetails.get(2));
        startDateView.setText(eventDetails.get(3));
        endDateView.setText(eventDetails.get(4));
        landlineView.setText(eventDetails.get(5));
        emailView.setText(eventDetails.get(6));

        // Disabling the views stops editing while still showing the values.
        eventNameView.setEnabled(false);
        descriptionView.setEnabled(false);
        contactPersonView.setEnabled(false);
        startDateView.setEnabled(false);
        endDateView.setEnabled(false);
        landlineView.setEnabled(false);
        emailView.setEnabled(false);

        // setTextColor with a single colour applies to every state, so the disabled fields still
        // draw in black.
        eventNameView.setTextColor(Color.BLACK);
        descriptionView.setTextColor(Color.BLACK);
        contactPersonView.setTextColor(Color.BLACK);
        startDateView.setTextColor(Color.BLACK);
        endDateView.setTextColor(Color.BLACK);
        landlineView.setTextColor(Color.BLACK);
        emailView.setTextColor(Color.BLACK);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home and logout items are handled; any other item falls through with no action.
        switch(item.getItemId()){
            case R.id.home:
                // Opens the profile with the user, district and organization ids taken from
                // UserSession.
                Intent i=new Intent(this,profile.class);
                i.putExtra("id", UserSession.userId);
                i.putExtra("district_code", UserSession.districtCode);
                i.putExtra("organization_id",UserSession.organizationId);

                startActivity(i);

                break;
            case R.id.action_logout:
                // The login screen starts first and this activity is not finished, so it stays on
                // the back stack beneath it.
                Intent i2=new Intent(this,Login_Home_Mobile_Activity.class);
                startActivity(i2);

                // Reassigns the shared static PrefsHolder.preferences from this context before
                // editing it.
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor preferencesEditor = PrefsHolder.preferences.edit();
                preferencesEditor.remove("username");
                preferencesEditor.remove("password");
                // Only the username and password keys are removed; apply updates memory at once
                // and writes to disk in the background.
                preferencesEditor.apply();
                break;
        }
        // Returns true for every item, so even unmatched items are reported as handled.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The same receiver object that onStop unregisters is listening for network connectivity
        // broadcasts.
        IntentFilter filter=new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, filter);

    }

    public void onStop() {
        super.onStop();
        // Must pair with the registration in onStart, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }
}
