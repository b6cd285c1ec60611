/*
 * Lets the user pick a state and then a district, and lists the KVKs for that district. onCreate
 * seeds both spinners with a prompt entry paired with an empty code, attaches ArrayAdapters over
 * those lists, and then loads the states. Listener objects built with this activity react to
 * spinner selections and to the search button. Each request's reply goes to a handler class that
 * also receives this activity. The on-screen labels are picked once from per-language arrays.
 */
package com.example.kvk_app_transfer;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class DashboardFindKVK extends AppCompatActivity {

    String stateCode;
    String stateName;
    String districtCode;
    String districtName;
    /**
     * Created empty in onCreate, before loadStates sends any request.
     */
    ArrayList<KvkInfo> kvkList;
    KvkListAdapter adapter;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    Button searchButton;
    Spinner stateSpinner;
    Spinner districtSpinner;
    RecyclerView recyclerView;
    ImageView homeButton;
    TextView noKvkText;

    /**
     * Holds a copy of one of the language arrays below, chosen in onCreate. Every such array keeps
     * the same order: title, list heading, selection prompt, error text.
     */
    String[] localizedTitles;

    ArrayAdapter stateAdapter;
    ArrayList<String> stateNames;
    ArrayList<String> stateCodes;

    ArrayAdapter districtAdapter;
    ArrayList<String> districtNames;
    ArrayList<String> districtCodes;

    /**
     * Each language array must keep exactly four entries in this order, since any of them may
     * become localizedTitles and be read by position.
     */
    String[] englishLabels = {"Find KVK", "List of KVK", "select above list", "error"};
    String[] hindiLabels = {"केवीके खोजें", "केवीके की सूची", "उपरोक्त सूची का चयन करें", "त्रुटि"};
    String[] bengaliLabels = {"KVK খুঁজুন", "কেভি কে তালিকা", "উপরে তালিকা নির্বাচন করুন", "এরর"};
    String[] tamilLabels = {"கண்டுபிடிக்க", "பட்டியல் KVK", "மேலே பட்டியலைத் தேர்ந்தெடுக்கவும்", "பிழை"};
    String[] gujaratiLabels = {"KVK શોધવા", "યાદી KVK ", "ઉપરની સૂચિ પસંદ કરો", "ભૂલ"};
    String[] kannadaLabels = {"ಹುಡುಕಿ KVK", "ಪಟ್ಟಿ KVK", "ಮೇಲಿನ ಪಟ್ಟಿಯನ್ನು ಆಯ್ಕೆಮಾಡಿ", "ದೋಷ"};
    String[] marathiLabels = {"KVK शोधणे", "KVK यादी ", "वर यादी निवडा", "त्रुटी"};
    String[] teluguLabels = {"KVK ని కనుగొనండి", "KVK జాబితా", "పై జాబితాను ఎంచుకోండి", "లోపం"};

    /**
     * Reads the stateCode field, so that field must be set before this is called. addPathParameter
     * fills the {state_code} placeholder with it.
     */
    public void loadDistricts() {
        ANRequest.GetRequestBuilder request = AndroidNetworking.get("https://agri-portal.example/api/api/KMS/DistrictList?StateCode={state_code}");
        request.addPathParameter("state_code", stateCode);

        request.build().getAsJSONArray(new DistrictResponseListener(this));
    }

    /**
     * The district code is joined into the query string, and the language is always English
     * whatever localizedTitles holds. For example, code 101 produces the query
     * DistrictCode=101&LanguageType=English.
     */
    public void loadKvkList(String districtCode) {
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://agri-portal.example/api/api/KMS/KvkList?DistrictCode=" + districtCode + "&LanguageType=English");

        request.build().getAsJSONArray(new KvkListHandler(this));
    }

    /**
     * Sends a POST with no body. StateListCallback4 receives the JSON array reply along with this
     * activity.
     */
    public void loadStates() {
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://agri-portal.example/api/api/KMS/StateList");

        request.build().getAsJSONArray(new StateListCallback4(this));
    }

    /**
     * Adds nothing to the default handling of configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_kvk_list_mainactiviy);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        kvkList = new ArrayList<>();

        homeButton = (ImageView) findViewById(R.id.action_home);
        searchButton = (Button) findViewById(R.id.button4);
        stateSpinner = (Spinner) findViewById(R.id.spinner5);
        districtSpinner = (Spinner) findViewById(R.id.spinner6);
        recyclerView = (RecyclerView) findViewById(R.id.kvkRecyclerList);
        noKvkText = (TextView) findViewById(R.id.no_kvk_found);
        noKvkText.setVisibility(View.GONE);

        // These are separate ifs on exact, case-sensitive names, so at most one matches. If none
        // matches, localizedTitles stays null. clone gives this instance its own array, so changes
        // to it leave the label fields untouched.
        if (UserSession.language.equals("English")) {
            localizedTitles = englishLabels.clone();
        }

        if (UserSession.language.equals("Hindi")) {
            localizedTitles = hindiLabels.clone();
        }

        if (UserSession.language.equals("Bengali")) {
            localizedTitles = bengaliLabels.clone();
        }

        if (UserSession.language.equals("Tamil")) {
            localizedTitles = tamilLabels.clone();
        }

        if (UserSession.language.equals("Gujarati")) {
            localizedTitles = gujaratiLabels.clone();
        }

        if (UserSession.language.equals("Kannada")) {
            localizedTitles = kannadaLabels.clone();
        }

        if (UserSession.language.equals("Marathi")) {
            localizedTitles = marathiLabels.clone();
        }

        if (UserSession.language.equals("Telugu")) {
            localizedTitles = teluguLabels.clone();
        }

        // Index 0 of each list is a prompt paired with an empty code. Real entries appended after
        // it keep the same position in the name list and the code list.
        stateNames = new ArrayList<>();
        stateNames.add("select state");

        stateCodes = new ArrayList<>();
        stateCodes.add("");

        stateAdapter = new ArrayAdapter<>(DashboardFindKVK.this, android.R.layout.simple_list_item_1, stateNames);
        stateSpinner.setAdapter(stateAdapter);

        districtNames = new ArrayList<>();
        districtNames.add("select district");

        districtCodes = new ArrayList<>();
        districtCodes.add("");

        districtAdapter = new ArrayAdapter<>(DashboardFindKVK.this, android.R.layout.simple_list_item_1, districtNames);
        districtSpinner.setAdapter(districtAdapter);

        // Called only after both adapters are attached, so they already exist when any reply is
        // handled.
        loadStates();

        homeButton.setOnClickListener(new FinishClickListener(this));

        stateSpinner.setOnItemSelectedListener(new StateSelectedListener2(this));
        districtSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(this));
        searchButton.setOnClickListener(new FindKvkClickListener(this));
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
