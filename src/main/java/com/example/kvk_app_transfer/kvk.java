/*
 * Shows one KVK's profile. It picks a set of heading labels by UserSession.language and fills the
 * name, code and contact fields from string extras of the launching intent. It then posts a
 * request for the KVK's events, and the JSON array reply goes to UpcomingEventsCallback3 together
 * with this activity. The options menu handles logout, which clears the saved username and
 * password, a jump to the user's profile, and a map of this KVK. A ConnectivityReceiver is
 * registered for connectivity-change broadcasts between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class kvk extends AppCompatActivity {
    TextView nameField, codeField, phoneField, emailField; // for showing profile details
    LinearLayout addLayout;
    String[] labels;
    TextView labelContact, labelPhone, labelEmail, labelEvents;
    ArrayList<String> row;
    ArrayList<ArrayList<String>> rows;
    String kvkName, kvkPhone, kvkEmail;
    /**
     * Each label array has six entries in the same order; onCreate writes only positions 0 to 3 to
     * the four headings.
     */
    String[] englishLabels = {"CONTACT PERSON", "PHONE NO.", "EMAIL ID", "List of Events", "Error", "NO EVENT FOUND"};
    String[] hindiLabels = {"\u0938\u0902\u092a\u0930\u094d\u0915 \u0935\u094d\u092f\u0915\u094d\u0924\u093f", "\u092b\u094b\u0928 \u0928\u0902\u092c\u0930", "\u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940", "\u0918\u091f\u0928\u093e\u0915\u094d\u0930\u092e \u0915\u0940 \u0938\u0942\u091a\u0940", "Error", "\u0915\u094b\u0908 \u0918\u091f\u0928\u093e \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u0940"};
    String[] bengaliLabels = {"\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "\u09ab\u09cb\u09a8 \u09a8\u09ae\u09cd\u09ac\u09b0.", "\u0987\u09ae\u09c7\u0987\u09b2 \u0986\u0987\u09a1\u09bf", "\u0987\u09ad\u09c7\u09a8\u09cd\u099f \u09a4\u09be\u09b2\u09bf\u0995\u09be", "\u098f\u09b0\u09b0", "\u0995\u09cb\u09a8 \u0998\u099f\u09a8\u09be \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf"};
    String[] tamilLabels = {"\u0ba8\u0baa\u0bb0\u0bc8\u0ba4\u0bcd \u0ba4\u0bca\u0b9f\u0bb0\u0bcd\u0baa\u0bc1 \u0b95\u0bca\u0bb3\u0bcd\u0bb3\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd", "\u0ba4\u0bc6\u0bbe\u0bb2\u0bc8\u0baa\u0bc7\u0b9a\u0bbf \u0b8e\u0ba3\u0bcd", "\u0bae\u0bbf\u0ba9\u0bcd\u0ba9\u0b9e\u0bcd\u0b9a\u0bb2\u0bcd \u0bae\u0bc1\u0b95\u0bb5\u0bb0\u0bbf", "\u0ba8\u0bbf\u0b95\u0bb4\u0bcd\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0baa\u0b9f\u0bcd\u0b9f\u0bbf\u0baf\u0bb2\u0bcd", "\u0baa\u0bbf\u0bb4\u0bc8", "\u0b8e\u0ba8\u0bcd\u0ba4 \u0ba8\u0bbf\u0b95\u0bb4\u0bcd\u0bb5\u0bc1\u0bae\u0bcd \u0b87\u0bb2\u0bcd\u0bb2\u0bc8"};
    String[] gujaratiLabels = {"\u0ab8\u0a82\u0aaa\u0ab0\u0acd\u0a95 \u0ab5\u0acd\u0aaf\u0a95\u0acd\u0aa4\u0abf", "\u0aab\u0acb\u0aa8 \u0aa8\u0a82", "\u0a87\u0aae\u0ac7\u0a87\u0ab2 \u0a86\u0a88\u0aa1\u0ac0", "\u0a98\u0a9f\u0aa8\u0abe\u0a93 \u0ab8\u0ac2\u0a9a\u0abf", "\u0aad\u0ac2\u0ab2", "\u0a95\u0acb\u0a88 \u0a98\u0a9f\u0aa8\u0abe \u0aae\u0ab3\u0ac0 \u0aa8\u0aa5\u0ac0"};
    String[] kannadaLabels = {"\u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb5\u0ccd\u0caf\u0c95\u0ccd\u0ca4\u0cbf", "\u0ca6\u0cc2\u0cb0\u0cb5\u0cbe\u0ca3\u0cbf \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6", "\u0c87\u0cae\u0cc7\u0cb2\u0ccd \u0c90\u0ca1\u0cbf", "\u0c98\u0c9f\u0ca8\u0cc6\u0c97\u0cb3 \u0caa\u0c9f\u0ccd\u0c9f\u0cbf", "\u0ca6\u0ccb\u0cb7", "\u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0cc7 \u0c98\u0c9f\u0ca8\u0cc6 \u0c87\u0cb2\u0ccd\u0cb2"};
    String[] marathiLabels = {"\u0938\u0902\u092a\u0930\u094d\u0915 \u0935\u094d\u092f\u0915\u094d\u0924\u0940", "\u0926\u0942\u0930\u0927\u094d\u0935\u0928\u0940 \u0915\u094d\u0930\u092e\u093e\u0902\u0915", "\u0908 - \u092e\u0947\u0932 \u0906\u092f\u0921\u0940", "\u0918\u091f\u0928\u093e\u0902\u091a\u0940 \u092f\u093e\u0926\u0940", "\u0924\u094d\u0930\u0941\u091f\u0940", "\u0915\u094b\u0923\u0924\u093e\u0939\u0940 \u092a\u094d\u0930\u094b\u0917\u094d\u0930\u093e\u092e \u0938\u093e\u092a\u0921\u0932\u093e \u0928\u093e\u0939\u0940"};
    String[] teluguLabels = {"\u0c35\u0c4d\u0c2f\u0c15\u0c4d\u0c24\u0c3f\u0c28\u0c3f \u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f", "\u0c1a\u0c30\u0c35\u0c3e\u0c23\u0c3f \u0c38\u0c02\u0c16\u0c4d\u0c2f", "\u0c07\u0c2e\u0c46\u0c2f\u0c3f\u0c32\u0c4d \u0c10\u0c21\u0c3f", "\u0c38\u0c02\u0c18\u0c1f\u0c28\u0c32 \u0c1c\u0c3e\u0c2c\u0c3f\u0c24\u0c3e", "\u0c32\u0c4b\u0c2a\u0c02", "\u0c38\u0c02\u0c18\u0c1f\u0c28 \u0c0f\u0c26\u0c40 \u0c32\u0c47\u0c26\u0c41"};
    ConnectivityReceiver receiver = new ConnectivityReceiver();

    public void loadEvents(String kvkCode) {
        System.out.println(" starting method:" + kvkCode);
        // kvkCode is appended to the query unencoded, so a code of 42 gives a query ending
        // KvkId=42, and a null code becomes the text "null"; the request is a POST with no body.
        String url = "https://kvk.icar.gov.in/api/api/KMS/Event?KvkId=" + kvkCode;
        ANRequest.PostRequestBuilder req = AndroidNetworking.post(url);
        req.build().getAsJSONArray(new UpcomingEventsCallback3(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kvk1);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Prevent showing the default app name in toolbar
        setTitle("");


        // The eight checks are independent ifs, and equals is called on UserSession.language, so a
        // null language throws here; if it matches none of the eight names, labels stays null and
        // setText(labels[0]) below throws NullPointerException.
        if (UserSession.language.equals("English")) {
            // clone gives this screen its own copy, so changes to labels never touch the shared
            // source array.
            labels = englishLabels.clone();
        }
        if (UserSession.language.equals("Hindi")) {
            labels = hindiLabels.clone();
        }
        if (UserSession.language.equals("Bengali")) {
            labels = bengaliLabels.clone();
        }
        if (UserSession.language.equals("Tamil")) {
            labels = tamilLabels.clone();
        }
        if (UserSession.language.equals("Gujarati")) {
            labels = gujaratiLabels.clone();
        }
        if (UserSession.language.equals("Kannada")) {
            labels = kannadaLabels.clone();
        }
        if (UserSession.language.equals("Marathi")) {
            labels = marathiLabels.clone();
        }
        if (UserSession.language.equals("Telugu")) {
            labels = teluguLabels.clone();
        }

        // initialise variables
        row = new ArrayList<>();
        rows = new ArrayList<>();
        // map fields present in UI
        addLayout = findViewById(R.id.layout_add);
        labelContact = findViewById(R.id.textView33);
        labelPhone = findViewById(R.id.textView34);
        labelEmail = findViewById(R.id.textView35);
        labelEvents = findViewById(R.id.textView36);
        // Needs labels to be set by one of the checks above and to hold at least four entries.
        labelContact.setText(labels[0]);
        labelPhone.setText(labels[1]);
        labelEmail.setText(labels[2]);
        labelEvents.setText(labels[3]);
        nameField = findViewById(R.id.editText15);
        codeField = findViewById(R.id.editText16);
        phoneField = findViewById(R.id.editText17);
        emailField = findViewById(R.id.editText18);

        // fetch all details from intent and fill fields
        Bundle extras = getIntent().getExtras();
        // getExtras is null when the intent has no extras, so the screen must be launched with
        // them; each value is cast to String, so an extra of another type throws
        // ClassCastException, while a missing key gives null.
        String kvk_code1 = (String) extras.get("kvk_code1");
        String kvk_code2 = (String) extras.get("kvk_code2");
        String kvk_code3 = (String) extras.get("kvk_code3");
        String kvk_code4 = (String) extras.get("kvk_code4");
        String kvk_code5 = (String) extras.get("kvk_code5");
        String kvk_code6 = (String) extras.get("kvk_code6");
        String kvk_code7 = (String) extras.get("kvk_code7");
        kvkName = kvk_code4;
        String[] str = {};
        // kvk_code1 holds comma-separated contact details; without it, str stays empty and both
        // fields get empty text.
        if (kvk_code1 != null)
            str = kvk_code1.split(",");
        // Despite their names, kvkPhone and kvkEmail are not shown in the phone and email fields,
        // which come from kvk_code1; only the map menu action reads them.
        kvkPhone = kvk_code6;
        kvkEmail = kvk_code7;
        nameField.setText(kvkName);
        codeField.setText(kvk_code2);
        // The length guards cover short input: "x,y" puts x in phone and y in email, "x" puts x in
        // phone and leaves email empty, and anything after a second comma is ignored.
        phoneField.setText(str.length > 0 ? str[0] : "");
        emailField.setText(str.length > 1 ? str[1] : "");
        codeField.setTextColor(getResources().getColor(android.R.color.black));
        phoneField.setTextColor(getResources().getColor(android.R.color.black));
        nameField.setTextColor(getResources().getColor(R.color.colorMaroon));
        emailField.setTextColor(getResources().getColor(android.R.color.black));
        // SOFT_INPUT_STATE_UNCHANGED leaves the soft keyboard as it was when the window gains
        // focus, instead of forcing it open or hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        // send network request for loading events
        loadEvents(kvk_code5);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.kvk_with_map, menu);
        // The superclass result decides whether the inflated menu is displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logs out if logout is clicked and then goes to login page
        int id = item.getItemId();

        // The login screen is started before the credentials are cleared. apply updates the
        // in-memory preferences at once and writes to disk in the background. Only the username
        // and password keys are removed; other saved keys stay.
        if (id == R.id.action_logout) {
            Intent intent = new Intent(this, Login_Home_Mobile_Activity.class);
            startActivity(intent);

            // this clears the saved user in app and logs out the user
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
            // PrefsHolder.preferences is static, so this reassignment is seen by every other
            // reader of it.
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            editor.apply();
        }
        if (id == R.id.home) {
            Intent intent = new Intent(this, profile.class);
            // The profile screen gets the signed-in user's id, district code and organization id
            // from UserSession, not values from this KVK's extras.
            intent.putExtra("id", UserSession.userId);
            intent.putExtra("district_code", UserSession.districtCode);
            intent.putExtra("organization_id", UserSession.organizationId);
            startActivity(intent);
        }
        // Shows this KVK on the map; kvkPhone and kvkEmail hold kvk_code6 and kvk_code7, its
        // latitude and longitude.
        if (id == R.id.action_map) {
            Intent intent = new Intent(this, kvk_map.class);
            intent.putExtra("latitude", kvkPhone);
            intent.putExtra("longitude", kvkEmail);
            startActivity(intent);
        }

        // Returns true for every item, including ones no branch matched, so the event is reported
        // as handled and the superclass handler is never consulted.
        return true;
    }

    /**
     * Called when the Activity is becoming visible to the user.
     */
    @Override
    public void onStart() {
        // Registers the receiver each time the screen becomes visible; because onStop removes it,
        // registrations do not pile up across start and stop cycles.
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must follow a matching registerReceiver; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

}
