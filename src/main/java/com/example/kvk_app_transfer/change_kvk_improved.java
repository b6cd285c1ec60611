/*
 * Runs the screen where a user picks a new primary KVK through three cascading spinners: state,
 * district and KVK. onCreate picks one set of screen texts by UserSession.language and seeds each
 * spinner with a placeholder. It then requests the current primary KVK data and the state list,
 * and hands this activity to the spinner and button listeners. Each spinner is backed by a pair of
 * parallel lists, display names and codes, that stay index-aligned. loadDistricts, loadKvks and
 * updatePrimaryKvk each send one request keyed by a state code, a district code or a KVK id. Their
 * response handlers also receive this activity.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class change_kvk_improved extends AppCompatActivity {

    /**
     * Each language array holds eleven entries in the same order, read by position through
     * localizedStrings: 0 title, 1 submit button, 2 help text, 3 close button, 4 to 7 selection
     * and update messages, 8 to 10 the current-KVK labels. A new entry must go at the same index
     * in every array.
     */
    String[] englishStrings = new String[]{
            "Change Primary KVK",
            "update",
            "Primary KVK is your current KVK chosen during first time login, you can change your primary KVK to another KVK by selecting your state,district and KVK.",
            "close",
            " please select state, district and kvk",
            "primary kvk updated",
            "primary kvk not updated",
            "Error",
            "Primary KVK",
            "STATE",
            "DISTRICT"

    };

    String[] hindiStrings = new String[]{
            "प्राथमिक केवीके बदलें",
            "बदलें",
            "प्राइमरी केवीके आपके वर्तमान केवीके को पहली बार प्रवेश के दौरान चुना गया है, आप अपने प्राथमिक केवीके को अपने राज्य, जिले और केवीके का चयन करके अन्य केवीके में बदल सकते हैं।",
            "बंद करे",
            "कृपया राज्य, जिला और केवीके का चयन करें", "प्राथमिक केवीके बदल गया", "प्राथमिक केवीके नहीं बदला ", "त्रुटि", "प्राथमिक केवीके", "राज्य", "जिला"

    };

    String[] bengaliStrings = new String[]{"প্রাথমিক কেভি কে পরিবর্তন করুন",
            "হালনাগাদ",
            "প্রাথমিক KVK আপনার বর্তমান KVK প্রথমবার লগইন সময় নির্বাচিত, আপনি আপনার রাজ্য, জেলা এবং কেভিকে নির্বাচন করে আপনার প্রাথমিক কেভিকে অন্য কেভিকে পরিবর্তন করতে পারেন।",
            "ঘনিষ্ঠ",
            "রাষ্ট্র, জেলা এবং KVK নির্বাচন করুন",
            "প্রাথমিক KVK আপডেট",
            "প্রাথমিক KVK আপডেট করা হয় না",
            "এরর",
            "প্রাথমিক কেভি কে",
            "অবস্থা", "জেলা"

    };
    String[] tamilStrings = new String[]{"முதன்மை கே.வி.கே.",
            "மேம்படுத்தல்",
            "முதன்மை கே.வி.கே என்பது உங்கள் தற்போதைய கே.வி.கே ஆகும், இது முதல் முறை உள்நுழைவின் போது தேர்ந்தெடுக்கப்பட்டது, உங்கள் மாநில, மாவட்டம் மற்றும் கே.வி.கே ஆகியவற்றைத் தேர்ந்தெடுப்பதன் மூலம் உங்கள் முதன்மை கே.வி.கேவை மற்றொரு கே.வி.கே.க்கு மாற்றலாம்.",
            "நெருக்கமான",
            "மாநில, மாவட்டம் மற்றும் கே.வி.கே.",
            "முதன்மை kvk புதுப்பிக்கப்பட்டது",
            "முதன்மை kvk புதுப்பிக்கப்படவில்லை",
            "பிழை",
            "முதன்மை KVK",
            "நிலை",
            "மாவட்டம்"

    };

    String[] gujaratiStrings = new String[]{"પ્રાથમિક કેવીકે બદલો",
            "અપડેટ કરો",
            "પ્રાથમિક કેવીકે એ તમારા વર્તમાન કેવીકે છે, જે પહેલીવાર લોગિન દરમિયાન પસંદ થયેલ છે, તમે તમારા રાજ્ય, જીલ્લા અને કેવીકેને પસંદ કરીને તમારા પ્રાથમિક કેવીકેને બીજા કેવીકેમાં બદલી શકો છો.",
            "બંધ",
            "કૃપા કરીને રાજ્ય, જીલ્લા અને કે.વી.કે પસંદ કરો",
            "પ્રાથમિક KVK સુધારાશે",
            "પ્રાથમિક કેવીકે અપડેટ નથી",
            "ભૂલ",
            "પ્રાથમિક KVK",
            "રાજ્ય",
            "જીલ્લો"

    };
    String[] kannadaStrings = new String[]{"ಪ್ರಾಥಮಿಕ ಕೆವಿಕೆ ಬದಲಾಯಿಸಿ",
            "ನವೀಕರಿಸಿ",
            "ಪ್ರಾಥಮಿಕ ಕೆವಿಕೆ ನಿಮ್ಮ ಪ್ರಸ್ತುತ ಕೆವಿಕೆ ಆಗಿದ್ದು, ಮೊದಲ ಬಾರಿಗೆ ಲಾಗಿನ್ ಸಮಯದಲ್ಲಿ ಆಯ್ಕೆ ಮಾಡಲಾಗಿದೆ, ನಿಮ್ಮ ರಾಜ್ಯ, ಜಿಲ್ಲೆ ಮತ್ತು ಕೆವಿಕೆ ಆಯ್ಕೆ ಮಾಡುವ ಮೂಲಕ ನಿಮ್ಮ ಪ್ರಾಥಮಿಕ ಕೆವಿಕೆ ಅನ್ನು ಮತ್ತೊಂದು ಕೆವಿಕೆಗೆ ಬದಲಾಯಿಸಬಹುದು.",
            "ಮುಚ್ಚಿ",
            "ದಯವಿಟ್ಟು ರಾಜ್ಯ, ಜಿಲ್ಲೆ ಮತ್ತು ಕೆವಿಕೆ ಆಯ್ಕೆಮಾಡಿ",
            "ಪ್ರಾಥಮಿಕ ಕೆವಿಕೆ ನವೀಕರಿಸಲಾಗಿದೆ",
            "ಪ್ರಾಥಮಿಕ ಕೆವಿಕೆ ನವೀಕರಿಸಲಾಗಿಲ್ಲ",
            "ದೋಷ",
            "ಪ್ರಾಥಮಿಕ KVK",
            "ರಾಜ್ಯ",
            "ಜಿಲ್ಲೆ"
    };

    String[] marathiStrings = new String[]{"प्राथमिक केव्हीके बदला",
            "अद्ययावत करा",
            "प्राथमिक केव्हीके हे तुमचे केव्हीके प्रथमवेळी लॉग इन करताना निवडले गेले आहे, तुम्ही तुमचा प्राथमिक केव्हीके बदलून दुसर्या केव्हीकेमध्ये बदलू शकता. तुमचे राज्य, जिल्हा आणि केव्हीके",
            "बंद",
            "कृपया राज्य, जिल्हा आणि केव्हीके निवडा",
            "प्राथमिक केव्हीके अद्ययावत",
            "प्राथमिक केव्हीके अद्ययावत नाही",
            "त्रुटी",
            "प्राथमिक KVK",
            "राज्य",
            "जिल्हा"

    };

    String[] teluguStrings = new String[]{"ప్రాథమిక KVK ని మార్చండి",
            "నవీకరణ",
            "ప్రాథమిక KVK అనేది మీ ప్రస్తుత KVK మొదటిసారి లాగిన్ సమయంలో ఎంచుకోబడింది, మీరు మీ రాష్ట్రం, జిల్లా మరియు KVK ని ఎంచుకోవడం ద్వారా మీ ప్రాధమిక KVK ని మరొక KVK కి మార్చవచ్చు.",
            "దాన్ని మూసివేయండి",
            "దయచేసి రాష్ట్రాన్ని ఎంచుకోండి, జిల్లా మరియు కెవికె",
            "ప్రాధమిక kvk నవీకరించబడింది",
            "ప్రాధమిక kvk నవీకరించబడలేదు",
            "లోపం", "ప్రాథమిక", "రాష్ట్రం", "జిల్లా"

    };
    /**
     * Widgets and lists below are assigned in onCreate, so they are null before it runs.
     */
    Spinner stateSpinner;
    Spinner districtSpinner;
    Spinner kvkSpinner;
    Button submitButton;
    Button closeButton;
    String userId;
    /**
     * Copy of one language array chosen in onCreate; every text lookup in this class indexes into
     * it.
     */
    String[] localizedStrings;
    /**
     * Starts empty, so isSelectionMade reports false until other code assigns a non-empty KVK id.
     */
    String selectedKvkId = "";
    /**
     * Names and codes move in pairs: spinner position i shows names[i] and stands for codes[i].
     * Position 0 holds a placeholder whose code is the empty string.
     */
    ArrayList<String> stateNames;
    ArrayList<String> stateCodes;
    ArrayList<String> districtNames;
    ArrayList<String> districtCodes;
    ArrayList<String> kvkNames;
    ArrayList<String> kvkIds;

    ArrayAdapter<String> stateAdapter;
    ArrayAdapter<String> districtAdapter;
    ArrayAdapter<String> kvkAdapter;

    TextView instructionLabel;
    TextView primaryKvkLabel;
    TextView existStateLabel;
    TextView existDistrictLabel;
    TextView existStateValue;
    TextView existDistrictValue;
    TextView existKvkValue;

    /**
     * Registered in onStart and unregistered in onStop, so it only receives broadcasts while the
     * screen is visible.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Sends a GET request for the districts of one state. DistrictListResponseListener receives
     * the JSON array and is given this activity.
     */
    public void loadDistricts(String stateCode) {
        String url = "https://portal.example/api/api/KMS/DistrictList?StateCode=" + stateCode;
        AndroidNetworking.get(url).build().getAsJSONArray(new DistrictListResponseListener(this));
    }

    /**
     * Unlike loadDistricts, this uses POST, and the language parameter is always english whatever
     * UserSession.language holds.
     */
    public void loadKvks(String districtCode) {
        String url = "https://portal.example/api/api/KMS/KvkList?DistrictCode=" + districtCode + "&LanguageType=english";
        AndroidNetworking.post(url).build().getAsJSONArray(new KvkListResponseHandler(this));
    }

    /**
     * Sends userId, taken from the launching intent in onCreate, together with the chosen KVK id.
     * KvkChangeCallback receives both the raw HTTP response and its body string.
     */
    public void updatePrimaryKvk(String kvkId) {
        String url = "https://portal.example/api/api/KMS/UpdatePreferredKvk?UserId=" + userId + "&KvkId=" + kvkId;
        AndroidNetworking.post(url).build().getAsOkHttpResponseAndString(new KvkChangeCallback(this));
    }

    /**
     * Posts a JSON body of the form {"kvk_id": organizationId} to fetch the current primary KVK
     * data. ProfileUpdateResponseHandler receives the reply and this activity.
     */
    public void loadPrimaryKvk() {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("kvk_id", UserSession.organizationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://data-service.example/android/api/KMSN/primary_kvk_data");
        request.addJSONObjectBody(jsonRequest);
        request.build().getAsJSONObject(new ProfileUpdateResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_kvk_improved1);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        // Pick the UI texts for the user's chosen language
        if (UserSession.language.equals("English")) localizedStrings = englishStrings.clone();
        if (UserSession.language.equals("Hindi")) localizedStrings = hindiStrings.clone();
        if (UserSession.language.equals("Bengali")) localizedStrings = bengaliStrings.clone();
        if (UserSession.language.equals("Tamil")) localizedStrings = tamilStrings.clone();
        if (UserSession.language.equals("Gujarati")) localizedStrings = gujaratiStrings.clone();
        if (UserSession.language.equals("Kannada")) localizedStrings = kannadaStrings.clone();
        if (UserSession.language.equals("Marathi")) localizedStrings = marathiStrings.clone();
        if (UserSession.language.equals("Telugu")) localizedStrings = teluguStrings.clone();

        stateNames = new ArrayList<String>();
        stateCodes = new ArrayList<String>();
        districtNames = new ArrayList<String>();
        districtCodes = new ArrayList<String>();
        kvkNames = new ArrayList<String>();
        kvkIds = new ArrayList<String>();

        existStateValue = (TextView) findViewById(R.id.exist_state_value);
        existDistrictValue = (TextView) findViewById(R.id.exist_district_value);
        existKvkValue = (TextView) findViewById(R.id.exist_kvk_value);
        primaryKvkLabel = (TextView) findViewById(R.id.primary_kvk);
        existStateLabel = (TextView) findViewById(R.id.exist_state);
        existDistrictLabel = (TextView) findViewById(R.id.exist_district);
        // Labels 8 to 10 name the current state, district and KVK. Their value fields start blank
        // until the primary KVK data arrives.
        primaryKvkLabel.setText(localizedStrings[8]);
        existStateLabel.setText(localizedStrings[9]);
        existDistrictLabel.setText(localizedStrings[10]);
        existStateValue.setText("");
        existDistrictValue.setText("");
        existKvkValue.setText("");
        instructionLabel = (TextView) findViewById(R.id.textView2);
        stateSpinner = (Spinner) findViewById(R.id.spinner13);
        districtSpinner = (Spinner) findViewById(R.id.spinner14);
        kvkSpinner = (Spinner) findViewById(R.id.spinner15);
        submitButton = (Button) findViewById(R.id.button18);
        instructionLabel.setText(localizedStrings[0]);
        submitButton.setText(localizedStrings[1]);

        // Throws if the activity is started without extras. The user_id extra must be a String.
        userId = (String) getIntent().getExtras().get("user_id");
        // Placeholders go in before the adapters are built so every spinner opens on a
        // non-selection. Their empty codes keep codes[0] aligned with names[0].
        stateNames.add(0, "select state");
        stateCodes.add(0, "");
        districtNames.add(0, "select district");
        districtCodes.add(0, "");
        kvkNames.add(0, " select kvk");
        kvkIds.add(0, "");

        // Each adapter wraps its name list directly. Items later added to that list appear once
        // the adapter is notified.
        stateAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, stateNames);
        districtAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, districtNames);
        kvkAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, kvkNames);

        districtSpinner.setAdapter(districtAdapter);
        stateSpinner.setAdapter(stateAdapter);
        kvkSpinner.setAdapter(kvkAdapter);

        // Both requests start before the listeners are attached. Their replies arrive
        // asynchronously through the callbacks.
        loadPrimaryKvk();
        loadStates();

        // Each listener gets this activity so it can read the selected position and call the
        // loader for the next level.
        stateSpinner.setOnItemSelectedListener(new ChangeKvkStateListener(this));
        districtSpinner.setOnItemSelectedListener(new ChangeKvkDistrictListener(this));
        kvkSpinner.setOnItemSelectedListener(new KvkSpinnerListener(this));
        submitButton.setOnClickListener(new ChangeKvkClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu that holds the help, logout and home actions handled below.
        getMenuInflater().inflate(R.menu.tool_bar16, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Help opens a dialog holding the localized help text (entry 2) and a close button (entry
        // 3). The button dismisses the dialog through DialogDismissListener.
        if (id == R.id.action_help) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.help_content);
            dialog.show();
            TextView helpText = (TextView) dialog.findViewById(R.id.textView5);
            helpText.setText(localizedStrings[2]);

            // The close control sits at an id named like a text view but is cast to Button; the
            // layout must declare it as a Button or a subclass.
            closeButton = (Button) dialog.findViewById(R.id.textView9);
            closeButton.setText(localizedStrings[3]);
            closeButton.setOnClickListener(new DialogDismissListener(this, dialog));
        } else if (id == R.id.action_logout) {
            Intent intent = new Intent(this, Login_Home_Mobile_Activity.class);
            startActivity(intent);

            // Forget the stored login credentials
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            editor.commit();
        } else if (id == R.id.home) {
            Intent intent = new Intent(this, profile.class);
            intent.putExtra("id", UserSession.userId);
            intent.putExtra("district_code", UserSession.districtCode);
            intent.putExtra("organization_id", UserSession.organizationId);
            startActivity(intent);
        }

        // Returns true for every item, including unknown ids, so the menu event never goes on to
        // the superclass.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver listens for the platform connectivity-change broadcast.
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Must stay paired with the register call in onStart; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Posts for the full state list; StateListCallback6 handles the JSON array reply.
     */
    public void loadStates() {
        AndroidNetworking.post("https://portal.example/api/api/KMS/StateList").build().getAsJSONArray(new StateListCallback6(this));
    }

    /**
     * Treats both null and an empty id as no KVK chosen. The empty code of the placeholder entry
     * therefore counts as no selection.
     */
    public boolean isSelectionMade() {
        if (selectedKvkId == null) return false;
        return !selectedKvkId.isEmpty();
    }
}
