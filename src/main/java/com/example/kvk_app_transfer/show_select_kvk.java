/*
 * Screen for finding a KVK by state and district. It picks UI texts for the user's language, puts
 * a placeholder entry in both spinners and requests the state list during onCreate. Network
 * callbacks and spinner listeners all receive this activity and fill its name and code lists.
 * loadDistricts reads the stateCode field and loadKvkList takes a district code, so callers must
 * supply those first. A connectivity receiver is active only while the screen is started, and the
 * toolbar menu offers logout, profile and map.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class show_select_kvk extends AppCompatActivity {

    /**
     * kvkList is created empty in onCreate, before any KVK list response can arrive.
     */
    ArrayList<KvkInfo> kvkList;
    String selectedKvkName;
    String districtCode;
    String stateCode;
    String selectedKvk;
    LinearLayout container;
    Spinner districtSpinner;
    Spinner stateSpinner;
    Button findButton;
    TextView messageView;
    /**
     * stateNames and stateCodes run in parallel: the spinner entry at position p has its code at
     * stateCodes index p, and position 0 is the placeholder with an empty code.
     */
    ArrayList<String> stateNames;
    ArrayAdapter stateAdapter;
    /**
     * districtNames and districtCodes follow the same parallel layout, with an empty-code
     * placeholder at 0.
     */
    ArrayList<String> districtNames;
    ArrayAdapter districtAdapter;
    ArrayList<String> stateCodes;
    ArrayList<String> districtCodes;

    /**
     * Only englishLabels is given a value in this statement; labels is set in onCreate. Every
     * language array holds five texts in the same order, with index 0 the button text and index 1
     * the list heading.
     */
    String[] labels, englishLabels = new String[]{"Find KVK", "List of KVK", "select above list", "error", "NO KVK FOUND"};
    String[] hindiLabels = {"\u0915\u0947\u0935\u0940\u0915\u0947 \u0916\u094b\u091c\u0947\u0902",
            "\u0915\u0947\u0935\u0940\u0915\u0947 \u0915\u0940 \u0938\u0942\u091a\u0940",
            "\u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u0942\u091a\u0940 \u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0947\u0902",
            "\u0924\u094d\u0930\u0941\u091f\u093f",
            "\u0915\u094b\u0908 \u0915\u0947\u0935\u0940\u0915\u0947 \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u093e"};
    String[] bengaliLabels = {"KVK \u0996\u09c1\u0981\u099c\u09c1\u09a8",
            "\u0995\u09c7\u09ad\u09bf \u0995\u09c7 \u09a4\u09be\u09b2\u09bf\u0995\u09be",
            "\u0989\u09aa\u09b0\u09c7 \u09a4\u09be\u09b2\u09bf\u0995\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8",
            "\u098f\u09b0\u09b0",
            "\u0995\u0995\u09cb\u09a8 KVK \u0996\u09c1\u0981\u099c\u09c7 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf"};
    String[] tamilLabels = {"kvk \u0b90\u0b95\u0bcd \u0b95\u0ba3\u0bcd\u0b9f\u0bb1\u0bbf\u0baf\u0bb5\u0bc1\u0bae\u0bcd",
            "kvk \u0baa\u0b9f\u0bcd\u0b9f\u0bbf\u0baf\u0bb2\u0bcd",
            "\u0bae\u0bc7\u0bb2\u0bc7 \u0baa\u0b9f\u0bcd\u0b9f\u0bbf\u0baf\u0bb2\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0baa\u0bbf\u0bb4\u0bc8", "\u0b95\u0bc7.\u0bb5\u0bbf.\u0b95\u0bc7 \u0b87\u0bb2\u0bcd\u0bb2\u0bc8"};
    String[] gujaratiLabels = {"KVK \u0ab6\u0acb\u0aa7\u0acb", "KVK \u0aaf\u0abe\u0aa6\u0ac0",
            "\u0a89\u0aaa\u0ab0\u0acb\u0a95\u0acd\u0aa4 \u0ab8\u0ac2\u0a9a\u0abf \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0acb",
            "\u0aad\u0ac2\u0ab2", " KVK \u0aae\u0ab3\u0ac0 \u0aa8\u0aa5\u0ac0"};
    String[] kannadaLabels = {"kvk \u0c85\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb9\u0cc1\u0ca1\u0cc1\u0c95\u0cbf",
            "kvk \u0caa\u0c9f\u0ccd\u0c9f\u0cbf",
            "\u0cae\u0cc7\u0cb2\u0cbf\u0ca8 \u0caa\u0c9f\u0ccd\u0c9f\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6\u0cae\u0cbe\u0ca1\u0cbf",
            "\u0ca6\u0ccb\u0cb7",
            "\u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0cc7 \u0c95\u0cc6\u0cb5\u0cbf\u0c95\u0cc6 \u0c95\u0c82\u0ca1\u0cc1\u0cac\u0c82\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2"};
    String[] marathiLabels = {"\u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947 \u0936\u094b\u0927\u093e",
            "\u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947 \u092f\u093e\u0926\u0940",
            "\u0935\u0930 \u092f\u093e\u0926\u0940 \u0928\u093f\u0935\u0921\u093e",
            "\u0924\u094d\u0930\u0941\u091f\u0940",
            "\u0928\u093e\u0939\u0940 \u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947 \u0906\u0922\u0933\u0932\u0947"};
    String[] teluguLabels = {"kvk \u0c28\u0c3f \u0c15\u0c28\u0c41\u0c17\u0c4a\u0c28\u0c02\u0c21\u0c3f",
            "kvk \u0c1c\u0c3e\u0c2c\u0c3f\u0c24\u0c3e",
            "\u0c2a\u0c48 \u0c1c\u0c3e\u0c2c\u0c3f\u0c24\u0c3e\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f",
            "\u0c32\u0c4b\u0c2a\u0c02", "kvk \u0c15\u0c28\u0c41\u0c17\u0c4a\u0c28\u0c2c\u0c21\u0c32\u0c47\u0c26\u0c41"};
    /**
     * This one receiver instance is registered in onStart and unregistered in onStop, so the two
     * calls pair up on each visible period.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();


    public void loadKvkList(String districtCode) {
        // The district code is appended to the query string as given, and the language parameter
        // is fixed. The JSON array reply goes to KvkListResponseHandler2.
        String url = "https://kvk.icar.gov.in/api/api/KMS/KvkList?DistrictCode=" + districtCode + "&LanguageType=English";
        AndroidNetworking.post(url).build().getAsJSONArray(new KvkListResponseHandler2(this));
    }

    public void loadDistricts() {
        // addPathParameter replaces {state_code} in this address with stateCode, so that field
        // must be set before the call.
        ANRequest.GetRequestBuilder aNetwork = AndroidNetworking.get("https://kvk.icar.gov.in/api/api/KMS/DistrictList?StateCode={state_code}");
        aNetwork.addPathParameter("state_code", stateCode);
        aNetwork.build().getAsJSONArray(new DistrictListCallback(this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_select_kvk1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        kvkList = new ArrayList<KvkInfo>();

        // Each branch compares against a different name, so at most one matches. If
        // UserSession.language is none of the eight, labels stays null and labels[1] below throws.
        // clone gives this screen its own copy, so the language arrays are never changed through
        // labels.
        if (UserSession.language.equals("English"))
            labels = englishLabels.clone();
        if (UserSession.language.equals("Hindi"))
            labels = hindiLabels.clone();
        if (UserSession.language.equals("Bengali"))
            labels = bengaliLabels.clone();
        if (UserSession.language.equals("Tamil"))
            labels = tamilLabels.clone();
        if (UserSession.language.equals("Gujarati"))
            labels = gujaratiLabels.clone();
        if (UserSession.language.equals("Kannada"))
            labels = kannadaLabels.clone();
        if (UserSession.language.equals("Marathi"))
            labels = marathiLabels.clone();
        if (UserSession.language.equals("Telugu"))
            labels = teluguLabels.clone();

        container = (LinearLayout) findViewById(R.id.layout_to_add);
        findButton = (Button) findViewById(R.id.button4);
        stateSpinner = (Spinner) findViewById(R.id.spinner5);
        messageView = (TextView) findViewById(R.id.textView30);
        districtSpinner = (Spinner) findViewById(R.id.spinner6);

        // messageView starts hidden, with labels[1] as its text.
        messageView.setVisibility(View.GONE);
        messageView.setText(labels[1]);
        findButton.setText(labels[0]);

        stateNames = new ArrayList<String>();
        // The placeholder keeps the spinner from being empty before the state list arrives. Its
        // empty code means no state is chosen.
        stateNames.add("select state");
        stateCodes = new ArrayList<String>();
        stateCodes.add("");

        stateAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, stateNames);
        stateSpinner.setAdapter(stateAdapter);

        districtNames = new ArrayList<String>();
        // The district spinner gets the same placeholder, with an empty code meaning no district
        // is chosen.
        districtNames.add("select district");
        districtCodes = new ArrayList<String>();
        districtCodes.add("");

        districtAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, districtNames);
        districtSpinner.setAdapter(districtAdapter);
        loadStates();
        // Listeners are attached after the placeholders exist, so any position they report has a
        // matching entry in the code lists.
        stateSpinner.setOnItemSelectedListener(new KvkSpinnerListener2(this));
        districtSpinner.setOnItemSelectedListener(new ListSpinnerListener(this));

        findButton.setOnClickListener(new SelectKvkClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.find_kvk_toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_logout:
                // The login screen is started before the saved username and password are removed.
                // commit writes synchronously, so both are gone by the time this method returns.
                Intent loginIntent = new Intent(show_select_kvk.this, Login_Home_Mobile_Activity.class);
                startActivity(loginIntent);
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                break;
            // R.id.home opens the profile screen with the user id, district code and organization
            // id taken from UserSession.
            case R.id.home:
                Intent intent = new Intent(show_select_kvk.this, profile.class);
                intent.putExtra("id", UserSession.userId);
                intent.putExtra("district_code", UserSession.districtCode);
                intent.putExtra("organization_id", UserSession.organizationId);
                startActivity(intent);
                break;
            case R.id.action_map:
                startActivity(new Intent(show_select_kvk.this, All_kvk_map.class));
                break;
            default:
                //do nothing...
                break;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // CONNECTIVITY_ACTION broadcasts reach connectivityReceiver only between this registration
        // and the matching call in onStop.
        IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on onStart having run.
        unregisterReceiver(connectivityReceiver);
    }

    public void loadStates() {
        // The state list reply is handled by StateListCallback3, which receives this activity.
        AndroidNetworking.post("https://kvk.icar.gov.in/api/api/KMS/StateList").build().getAsJSONArray(new StateListCallback3(this));
    }
}
