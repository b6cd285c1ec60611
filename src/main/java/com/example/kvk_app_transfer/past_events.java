/*
 * Shows the past events for the signed-in organization in a list and lets the user switch the
 * screen's language from a bottom sheet. onCreate picks the starting strings from
 * UserSession.language, builds the language sheet and posts a request whose reply goes to
 * PastEventsResponseListener. Picking a language calls onLanguageSelected, then saveLanguage,
 * which reads the stored value for that language, then applyLanguage. applyLanguage either swaps
 * in that language's strings and a new LanguageAdapter, or starts a translation model download
 * through downloadModel when the stored value does not match. A connectivity receiver is
 * registered only between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.impl.LanguageCodes;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives language picks from LanguageSheetAdapter through SelectionListener. The listener
 * classes created in this activity all get the activity itself as their first argument, so they
 * can reach its fields and methods.
 */
public class past_events extends AppCompatActivity implements LanguageSheetAdapter.SelectionListener {

    RecyclerView pastEventsList;
    LanguageAdapter pastEventAdapter;
    Context context;

    TextView titleView, headerView;
    ImageView imageView;

    /**
     * Strings currently shown, read by position: 0 title, 1 error, 2 downloading notice, 3
     * downloaded notice, 4 network needed, 5 download size question, 6 yes, 7 no, 8 empty list
     * message. It always holds a clone of one language array, so edits through it leave the source
     * array unchanged.
     */
    String[] localStrings;

    /**
     * Holds the value saveLanguage last read from a Save<Language> preference. applyLanguage
     * compares it with the chosen name, ignoring case, to decide between applying strings and
     * downloading a model.
     */
    public String savedLanguage = "";

    String districtCode, userId, kvkCode;


    /**
     * Values read from the checked<Language> preferences in setupLanguageSheet and handed to
     * LanguageSheetAdapter in the same Bengali-to-Urdu order.
     */
    public String bengaliChecked = "";
    public String tamilChecked = "";
    public String marathiChecked = "";
    public String hindiChecked = "";
    public String gujaratiChecked = "";
    public String kannadaChecked = "";
    public String teluguChecked = "";
    public String urduChecked = "";
    public String defaultLanguage = "english";
    /**
     * Rows for the events list. It is created empty in onCreate, and the same list object is
     * handed to each new LanguageAdapter built in applyLanguage.
     */
    ArrayList<ValueBean> events;
    LinearLayout layoutContainer;
    EditText searchEdit;
    BottomSheetBehavior bottomSheet;
    RecyclerView languageList;
    /**
     * These positions define what each index of localStrings means, and the language arrays below
     * follow them. For example, index 5 is the question shown before a mobile-data download, and 6
     * and 7 are its button labels.
     */
    String[] englishStrings = {"LIST OF PAST EVENTS", "Error", "Language model is downloading",
            "Language model downloaded", "Wifi/Internet is needed for download language model",
            "It will download around 30 mb size of language model. Are you sure you want to download"
            , "Yes", "No", "NO PAST EVENTS FOUND"};

    String[] bengaliStrings = {"গত ঘটনা তালিকা", "এরর", "ভাষার মডেল ডাউনলোড হচ্ছে","ভাষার মডেল ডাউনলোড হয়েছে", "ভাষা মডেল ডাউনলোডের জন্য ওয়াইফাই / ইন্টারনেট প্রয়োজন", "এটি ভাষা মডেলের প্রায় 30 এমবি আকারে ডাউনলোড করবে। আপনি কি ডাউনলোড করতে চান তা নিশ্চিত?",
            "হাঁ", "না","কোন অতীত ইভেন্টগুলি খুঁজে পাওয়া যায় না"};

    String[] hindiStrings ={"विगत कार्यक्रम की सूची","त्रुटि","भाषा मॉडल डाउनलोड हो रहा है","भाषा मॉडल डाउनलोड किया गया",
            "डाउनलोड भाषा मॉडल के लिए वाईफ़ाई / इंटरनेट की आवश्यकता है","यह भाषा मॉडल के लगभग 30 एमबी आकार को डाउनलोड करेगा। क्या आप वाकई डाउनलोड करना चाहते हैं?","हाँ","नहीं","कोई अंतिम घटना नहीं है"};
    String[] tamilStrings ={"கடந்த காலங்களின் முந்தைய பட்டியல் பட்டியல்","Error","மொழி மாதிரி பதிவிறக்குகிறது","மொழி மாதிரி பதிவிறக்கம் செய்யப்பட்டது","பதிவிறக்க மொழி மாதிரிக்கு வைஃபை / இணையம் தேவை","இது மொழி மாதிரியின் 30 எம்.பி அளவு பதிவிறக்கும். நீங்கள் நிச்சயமாக பதிவிறக்க விரும்புகிறீர்களா?",
            "ஆம்","இல்லை","கடந்த கால நிகழ்வுகள் எதுவும் இல்லை"};
    String[] gujaratiStrings ={"ભૂતકાળની ઘટનાઓની સૂચિ","ભૂલ","ભાષા મોડેલ ડાઉનલોડ થઈ રહ્યું છે","ભાષા મોડેલ ડાઉનલોડ કર્યું","ભાષાના મોડેલને ડાઉનલોડ કરવા માટે વાઇફાઇ / ઇન્ટરનેટની આવશ્યકતા છે","તે ભાષા મોડેલના આશરે 30 એમબી કદને ડાઉનલોડ કરશે. શું તમે ખરેખર ડાઉનલોડ કરવા માંગો છો?","હા","ના","કોઈ ભૂતકાળની ઘટનાઓ શોધી શકાય નહીં"};
    String[] kannadaStrings ={"ಹಿಂದಿನ ಘಟನೆಗಳ ಪಟ್ಟಿ","ದೋಷ","ಭಾಷಾ ಮಾದರಿ ಡೌನ್\u200cಲೋಡ್ ಆಗುತ್ತಿದೆ","ಭಾಷಾ ಮಾದರಿಯನ್ನು ಡೌನ್\u200cಲೋಡ್ ಮಾಡಲಾಗಿದೆ","ಡೌನ್\u200cಲೋಡ್ ಭಾಷಾ ಮಾದರಿಗೆ ವೈಫೈ / ಇಂಟರ್ನೆಟ್ ಅಗತ್ಯವಿದೆ","ಇದು ಸುಮಾರು 30 mb ಗಾತ್ರದ ಭಾಷಾ ಮಾದರಿಯನ್ನು ಡೌನ್\u200cಲೋಡ್ ಮಾಡುತ್ತದೆ. ನೀವು ಡೌನ್\u200cಲೋಡ್ ಮಾಡಲು ಖಚಿತವಾಗಿ ಬಯಸುವಿರಾ","ಹೌದು","ಇಲ್ಲ","ಯಾವುದೇ ಹಿಂದಿನ ಘಟನೆಗಳು ಕಂಡುಬಂದಿಲ್ಲ"};
    String[] teluguStrings ={"గత సంఘటనల జాబితా","లోపం","భాషా నమూనా డౌన్\u200cలోడ్ అవుతోంది","భాషా మోడల్ డౌన్\u200cలోడ్ చేయబడింది","డౌన్\u200cలోడ్ భాషా నమూనా కోసం వైఫై / ఇంటర్నెట్ అవసరం","ఇది భాషా మోడల్ యొక్క 30 mb పరిమాణంలో డౌన్\u200cలోడ్ అవుతుంది. మీరు ఖచ్చితంగా డౌన్\u200cలోడ్ చేయాలనుకుంటున్నారా","అవును","తోబుట్టువుల","గత సంఘటనలు లేవు"};
    String[]urduStrings ={"پیسٹ واقعات کی فہرست","خرابی","زبان کا ماڈل ڈاؤن لوڈ ہو رہا ہے۔","زبان کا ماڈل ڈاؤن لوڈ کیا گیا۔","زبان کے ماڈل کو ڈاؤن لوڈ کرنے کے لئے وائی فائی / انٹرنیٹ کی ضرورت ہے۔","یہ زبان کے ماڈل کے تقریبا 30 ایم بی سائز ڈاؤن لوڈ کرے گا۔ کیا آپ واقعی ڈاؤن لوڈ کرنا چاہتے ہیں؟","جی ہاں","نہیں","کوئی گذشتہ واقعات معلوم نہیں ہوسکتے ہیں۔"};
    String[] marathiStrings ={"मागील कार्यक्रमांची यादी","त्रुटी","भाषेचे मॉडेल डाउनलोड होत आहे","भाषेचे मॉडेल डाउनलोड केले","भाषा मॉडेल डाउनलोड करण्यासाठी वायफाय / इंटरनेटची आवश्यकता आहे","हे भाषेचे मॉडेल सुमारे 30 एमबी आकाराचे डाउनलोड करेल. आपली खात्री आहे की आपण डाउनलोड करू इच्छिता","होय","नाही","कोणतीही भूतकाळ सापडली नाही"};

    @Override
    public void onLanguageSelected(String chosenLang, ImageView imageView) {
        // All the work is passed on to saveLanguage, with the same image view.
        saveLanguage(chosenLang,imageView);
    }
    ArrayList<String> languageNames;

    /**
     * Static, so one value is shared by every instance of this activity. onCreate resets it to 0
     * and saveLanguage sets it again.
     */
    public static int loadMode;

    private SearchView searchView;

    /**
     * Starts or offers the translation model download, depending on the current connection. On
     * Wi-Fi the download begins at once with a toast, and its success and failure listeners
     * receive the language name. On mobile data, a dialog built from localStrings 5, 6 and 7 asks
     * first, and LanguageDownloadDialogListener receives the options. The two checks are
     * independent: if neither connection is reported, nothing happens, and if both are, both paths
     * run.
     */
    public  void downloadModel(app.translate.impl.TranslatorOptions options, String fileName, String language, ImageView imageView){
        if (PreferenceStore.isWifiConnected(past_events.this)) {
            //will give the toast that Language Model is being downloaded
            Toast.makeText(past_events.this, localStrings[2], Toast.LENGTH_LONG).show();
            // DownloadConditions are built with the builder's defaults. The only connection check
            // made here is the PreferenceStore one above.
            com.google.android.gms.tasks.Task<Void> downloadModelTask =
                    app.translate.TranslatorProvider.getDefaultInstance().newTranslator(options)
                            .downloadModels(new app.sdk.ml.common.model.DownloadConditions.Builder().build());

            // Both listeners run when the Task completes, so this method returns before the
            // download finishes.
            downloadModelTask.addOnSuccessListener(new LanguageSelectSuccessListener(past_events.this, language));

            downloadModelTask.addOnFailureListener(new PastEventsTranslationFailureListener(past_events.this, language));
        }
        if (PreferenceStore.isMobileDataConnected(past_events.this)) {
            //will give a dialog message mentioning that the model will be downloaded around 30mb
            AlertDialog.Builder builder = new AlertDialog.Builder(past_events.this);
            builder.setMessage(localStrings[5]);

            builder.setPositiveButton(localStrings[6], new LanguageDownloadDialogListener(past_events.this, options, language, imageView));
            builder.setNegativeButton(localStrings[7], new PastEventsDialogCancelListener(past_events.this));
            builder.create().show();
        }
    }
    /**
     * lang is the stored value from saveLanguage and language is the chosen display name, compared
     * with equals and so case-sensitive. Example: choosing Hindi with a stored value equal to
     * "hindi" matches ignoring case. localStrings then becomes a Hindi copy, the title is updated
     * and the list gets a new adapter. Without a match, English-to-Hindi options are built and
     * passed to downloadModel.
     */
    public void applyLanguage(String lang, String language, ImageView imageView)
    {
        //the model for this language is already saved, so its strings and the events adapter are applied directly
        if(lang.equalsIgnoreCase(language)){
            if(language.equals("Bengali"))
            {
                localStrings = bengaliStrings.clone();
                titleView.setText(localStrings[0]);
            }
            if(language.equals("Tamil"))
            {
                localStrings = tamilStrings.clone();
                titleView.setText(localStrings[0]);
            }
            if(language.equals("Marathi"))
            {
                localStrings = marathiStrings.clone();
                titleView.setText(localStrings[0]);
            }
            if(language.equals("Hindi"))
            {
                localStrings = hindiStrings.clone();
                titleView.setText(localStrings[0]);
            }
            if(language.equals("Gujarati"))
            {
                localStrings = gujaratiStrings.clone();
                titleView.setText(localStrings[0]);
            }
            if(language.equals("Kannada"))
            {
                localStrings = kannadaStrings.clone();
                titleView.setText(localStrings[0]);
            }
            if(language.equals("Telugu"))
            {
                localStrings = teluguStrings.clone();
                titleView.setText(localStrings[0]);
            }
            if(language.equals("Urdu"))
            {
                localStrings = urduStrings.clone();
                titleView.setText(localStrings[0]);
            }
            // Rebuilt after the strings change so the list uses the new language. The adapter
            // receives lang, the stored value, not the display name.
            pastEventAdapter = new LanguageAdapter(past_events.this, events, lang);
            pastEventsList.setAdapter(pastEventAdapter);
        }
        //we'll download the model here
        else{
            // These eight branches differ only in the target code; the source language is English
            // in each of them.
            if(language.equals("Bengali")) {
                app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
                optionsBuilder.setSourceLanguage(LanguageCodes.EN);
                optionsBuilder.setTargetLanguage(LanguageCodes.BN);
                // lang is passed in as the fileName argument.
                downloadModel(optionsBuilder.build(), lang, language, imageView);
            }
            if(language.equals("Tamil")) {
                app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
                optionsBuilder.setSourceLanguage(LanguageCodes.EN);
                optionsBuilder.setTargetLanguage(LanguageCodes.TA);
                downloadModel(optionsBuilder.build(), lang, language, imageView);
            }
            if(language.equals("Marathi")) {
                app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
                optionsBuilder.setSourceLanguage(LanguageCodes.EN);
                optionsBuilder.setTargetLanguage(LanguageCodes.MR);
                downloadModel(optionsBuilder.build(), lang, language, imageView);
            }
            if(language.equals("Hindi")) {
                app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
                optionsBuilder.setSourceLanguage(LanguageCodes.EN);
                optionsBuilder.setTargetLanguage(LanguageCodes.HI);
                downloadModel(optionsBuilder.build(), lang, language, imageView);
            }
            if(language.equals("Gujarati")) {
                app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
                optionsBuilder.setSourceLanguage(LanguageCodes.EN);
                optionsBuilder.setTargetLanguage(LanguageCodes.GU);
                downloadModel(optionsBuilder.build(), lang, language, imageView);
            }
            if(language.equals("Kannada")) {
                app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
                optionsBuilder.setSourceLanguage(LanguageCodes.EN);
                optionsBuilder.setTargetLanguage(LanguageCodes.KN);
                downloadModel(optionsBuilder.build(), lang, language, imageView);
            }
            if(language.equals("Telugu")) {
                app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
                optionsBuilder.setSourceLanguage(LanguageCodes.EN);
                optionsBuilder.setTargetLanguage(LanguageCodes.TE);
                downloadModel(optionsBuilder.build(), lang, language, imageView);
            }
            if(language.equals("Urdu")) {
                app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
                optionsBuilder.setSourceLanguage(LanguageCodes.EN);
                optionsBuilder.setTargetLanguage(LanguageCodes.UR);
                downloadModel(optionsBuilder.build(), lang, language, imageView);
            }
        }
    }
    /**
     * Maps the chosen name to its Save<Name> preference key and hands the value read, together
     * with the name, to applyLanguage. Names are matched with equals, so case must agree exactly
     * with the list built in setupLanguageSheet.
     */
    public void saveLanguage(String chooseLang, ImageView imageView)
    {
        if(chooseLang.equals("Bengali"))
        {
            loadMode =1;
            savedLanguage = PreferenceStore.getSavedValue(past_events.this,"SaveBengali");
        }
        if(chooseLang.equals("Tamil"))
        {
            loadMode = 1;
            savedLanguage = PreferenceStore.getSavedValue(past_events.this,"SaveTamil");
        }
        if(chooseLang.equals("Marathi"))
        {
            loadMode = 1;
            savedLanguage = PreferenceStore.getSavedValue(past_events.this,"SaveMarathi");
        }
        if(chooseLang.equals("Hindi"))
        {
            loadMode = 1;
            savedLanguage = PreferenceStore.getSavedValue(past_events.this,"SaveHindi");
        }
        if(chooseLang.equals("Gujarati"))
        {
            loadMode = 1;
            savedLanguage = PreferenceStore.getSavedValue(past_events.this,"SaveGujarati");
        }
        if(chooseLang.equals("Kannada"))
        {
            loadMode = 1;
            savedLanguage = PreferenceStore.getSavedValue(past_events.this,"SaveKannada");
        }
        if(chooseLang.equals("Telugu"))
        {
            loadMode = 1;
            savedLanguage = PreferenceStore.getSavedValue(past_events.this,"SaveTelugu");
        }
        if(chooseLang.equals("Urdu"))
        {
            loadMode = 1;
            savedLanguage = PreferenceStore.getSavedValue(past_events.this,"SaveUrdu");
        }
        else
        {
            loadMode = 0;
        }

        // Runs for every name, after whichever branch above matched.
        applyLanguage(savedLanguage, chooseLang, imageView);
    }
    /**
     * Wires up the language bottom sheet. Its cancel button and state callback go to listener
     * classes holding this activity, and its list shows the eight names with their stored checked
     * values. bottomSheet is assigned here, and the choose_lang menu item later uses it to open
     * the sheet.
     */
    public void setupLanguageSheet()
    {
        View parentView = findViewById(R.id.bottom_sheet);
        bottomSheet  = BottomSheetBehavior.from(parentView);
        ImageView cancelButton = (ImageView) parentView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new PastEventsClickListener(past_events.this));

        bottomSheet.setBottomSheetCallback(new PastEventsSheetCallback(past_events.this));

        languageList = (RecyclerView)findViewById(R.id.recyclerView);
        languageList.setLayoutManager(new LinearLayoutManager(past_events.this));
        // This order, Bengali to Urdu, must match the order of the checked values passed to
        // LanguageSheetAdapter below, which takes them by position.
        ArrayList<String> languageName = new ArrayList<>();
        languageName.add("Bengali");
        languageName.add("Tamil");
        languageName.add("Marathi");
        languageName.add("Hindi");
        languageName.add("Gujarati");
        languageName.add("Kannada");
        languageName.add("Telugu");
        languageName.add("Urdu");

        // Read again from preferences on each call, so the sheet reflects the stored state at the
        // time the activity is created.
        bengaliChecked = PreferenceStore.getSavedValue(past_events.this,"checkedBengali");
        tamilChecked = PreferenceStore.getSavedValue(past_events.this,"checkedTamil");
        marathiChecked = PreferenceStore.getSavedValue(past_events.this,"checkedMarathi");
        hindiChecked = PreferenceStore.getSavedValue(past_events.this,"checkedHindi");
        gujaratiChecked = PreferenceStore.getSavedValue(past_events.this,"checkedGujarati");
        kannadaChecked = PreferenceStore.getSavedValue(past_events.this,"checkedKannada");
        teluguChecked = PreferenceStore.getSavedValue(past_events.this,"checkedTelugu");
        urduChecked = PreferenceStore.getSavedValue(past_events.this,"checkedUrdu");
       LanguageSheetAdapter adapterClass = new LanguageSheetAdapter(languageName, past_events.this, bengaliChecked, tamilChecked, marathiChecked, hindiChecked, gujaratiChecked, kannadaChecked, teluguChecked, urduChecked);
        languageList.setAdapter(adapterClass);
    }
    /**
     * Created together with the activity, but registered only while the activity is started.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which return null until a
        // content view exists.
        setContentView(R.layout.activity_past_events1);
        imageView = findViewById(R.id.imageView);
        headerView = findViewById(R.id.textView6);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Because the field is static, this reset affects the whole process each time the screen
        // is created.
        loadMode = 0;
        setTitle("");

        languageNames = new ArrayList<String>();

        // UserSession.language must be one of these names before this activity starts. localStrings
        // has no default, and the title is read from it below.
        if (UserSession.language.equals("English")) {
            localStrings = englishStrings.clone();
        }
        if (UserSession.language.equals("Hindi")) {
            localStrings = hindiStrings.clone();
        }
        if (UserSession.language.equals("Bengali")) {
            localStrings = bengaliStrings.clone();
        }
        if (UserSession.language.equals("Tamil")) {
            localStrings = tamilStrings.clone();
        }
        if (UserSession.language.equals("Gujarati")) {
            localStrings = gujaratiStrings.clone();
        }
        if (UserSession.language.equals("Kannada")) {
            localStrings = kannadaStrings.clone();
        }
        if (UserSession.language.equals("Marathi")) {
            localStrings = marathiStrings.clone();
        }
        if (UserSession.language.equals("Telugu")) {
            localStrings = teluguStrings.clone();
        }
        // The sheet uses only its own views, so it can be set up before titleView and the events
        // list are looked up.
        setupLanguageSheet();
        titleView = findViewById(R.id.textView45);
        pastEventsList = findViewById(R.id.recyclerPastView);
        layoutContainer = findViewById(R.id.layout);
        searchEdit = findViewById(R.id.search);
        searchEdit.setVisibility(View.GONE);

        context = this;

        titleView.setText(localStrings[0]);

        // Tells RecyclerView that the list's own size does not change with its content, which lets
        // it skip some layout work.
        pastEventsList.setHasFixedSize(true);

        pastEventsList.setLayoutManager(new LinearLayoutManager(this));

        // getExtras returns null when the starting Intent carried no extras, so the reads below
        // need an Intent that was started with extras.
        Bundle b2 = getIntent().getExtras();
        kvkCode = (String) b2.get("kvk_code");
        userId = (String) b2.get("user_id");
        districtCode = (String) b2.get("district_code");

        // Starts empty before the request is sent. Handling the reply is left to
        // PastEventsResponseListener.
        events = new ArrayList<ValueBean>();

        // Leaves the keyboard's visibility as it was when this window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        loadPastEvents();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.farmer_pastevent_toolbar, menu);
        // The search action view is tied to this activity's searchable configuration, so submitted
        // searches go through the SearchManager service.
        SearchManager searchManager = (SearchManager)getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = (MenuItem) menu.findItem(R.id.action_search);
        // The cast requires the menu resource to declare an AppCompat SearchView as this item's
        // action view.
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Lets the expanded search field use the full toolbar width instead of the default
        // maximum.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // The open and close listeners receive the menu itself. Typed and submitted text goes to
        // PastEventSearchListener.
        searchView.setOnSearchClickListener(new HideMenuClickListener(past_events.this, menu));
        searchView.setOnCloseListener(new SearchCloseListener(past_events.this, menu));
        searchView.setOnQueryTextListener(new PastEventSearchListener(past_events.this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == R.id.action_search) {
            // The search item opens through its action view, so the tap is consumed here with no
            // further work.
            return true;
        }
        switch (item.getItemId()) {
            case R.id.action_home:
                // The extras come from UserSession, not from the values this activity read from
                // its own Intent.
                Intent i = new Intent(this, profile.class);
                i.putExtra("id", UserSession.userId);
                i.putExtra("district_code", UserSession.districtCode);
                i.putExtra("organization_id", UserSession.organizationId);
                startActivity(i);
                break;
            case R.id.action_logout:
                // The login screen is started first. Then username and password are removed from
                // the shared preferences file; apply writes in the background, and any other keys
                // stay.
                Intent i2 = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(i2);
                //delete shared data
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                SharedPreferences.Editor ed;
                ed = PrefsHolder.preferences.edit();
                ed.remove("username");
                ed.remove("password");
                ed.apply();
                break;
            case R.id.choose_lang:
                // 3 is BottomSheetBehavior.STATE_EXPANDED, which opens the sheet set up in
                // setupLanguageSheet.
                bottomSheet.setState(3);
                break;
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop. Unregistering a receiver that was never registered throws, so these
        // two calls must stay in matching lifecycle callbacks.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);

    }
    /**
     * Sends one POST whose body is {"kvk_id": organizationId} and returns without waiting. The
     * JSON reply arrives later through PastEventsResponseListener, which holds this activity.
     */
    public void loadPastEvents() {
        JSONObject j = new JSONObject();
        // A failed put is only printed; the request is still sent, possibly with an empty object
        // as its body.
        try {
            j.put("kvk_id", UserSession.organizationId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }



        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://events.example/android/Api/KMSN/Past_event");
        request.addJSONObjectBody(j);
        request.build().getAsJSONObject(new PastEventsResponseListener(past_events.this));
    }
}
