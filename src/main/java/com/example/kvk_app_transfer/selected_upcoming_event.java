/*
 * Shows the details of one upcoming event as read-only text, with field labels and, for eight
 * Indian languages, some values translated from English. onCreate reads a "selectedLanguage" extra
 * and a "details" string list from the launching intent. It picks a label array and fills the
 * eight label views. When the language is one of the eight, it starts four asynchronous
 * translations (event name, description, venue, contact person) through the default
 * TranslatorProvider. Those four translate methods share one translationOptions field, rebuilt on
 * each call. The toolbar menu handles logout and home navigation, and a connectivity receiver
 * stays registered from onStart until onStop.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.translate.impl.LanguageCodes;
import com.google.android.gms.tasks.Task;
import app.translate.TranslatorProvider;
import app.translate.impl.TranslatorOptions;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class selected_upcoming_event extends AppCompatActivity {

    int selectedEventIndex = 0;
    /**
     * Every label array uses the same index order as the details list: 0 name, 1 venue, 2
     * description, 3 contact person, 4 email, 5 landline, 6 start date, 7 end date. onCreate reads
     * indices 0 to 7 only, so any array put in currentLabels needs at least eight entries.
     */
    String[] englishLabels = {"EVENT NAME:","EVENT VENUE:","DESCRIPTION:","CONTACT PERSON:","CONTACT EMAIL:","CONTACT LANDLINE:","START DATE:","END DATE:"};
    String[] hindiLabels = {
            "कार्यक्रम नाम:",
            "कार्यक्रम स्थल:",
            "विवरण:",
            "संपर्क व्यक्ति:",
            "ई - मेल से संपर्क करे:",
            "संपर्क लैंडलाइन:",
            "आरंभ करने की तिथि:",
            "अंतिम तिथि:"
    };

    String[] bengaliLabels = {
            "অনুষ্ঠানের নাম:",
            "অনুষ্ঠান স্থল:",
            "বর্ণনা:",
            "যোগাযোগ করুন:",
            "যোগাযোগের ই - মেইল:",
            "যোগাযোগের নম্বর:",
            "শুরুর তারিখ:",
            "শেষ তারিখ:"
    };

    String[] tamilLabels = {
            "நிகழ்வு பெயர்",
            "நிகழ்வு இடம் ",
            "விளக்கம்",
            "தொடர்பு நபர்",
            "தொடர்பு மெயில்",
            "தொடர்பு எண்",
            "தொடக்கத்தில் தேதி",
            "இறுதியில் தேதி "
    };

    String[] marathiLabels = {
            "कार्यक्रम नाव",
            "कार्यक्रम व्हयू",
            "वर्णन",
            "संपर्क व्यक्ती",
            "संपर्क ईमेल",
            "संपर्क लँडलाइन",
            "प्रारंभ तारीख",
            "शेवटची तारीख"
    };

    String[] gujaratiLabels = {
            "ઇવેન્ટ નામ",
            "ઘટના વેન્યુ",
            "વર્ણન",
            "સંપર્ક વ્યક્તિ",
            "যઈ - મેલ સંપર્ક",
            "સંપર્ક લેન્ડલાઇન",
            "પ્રારંભ તારીખ",
            "અંતિમ તારીખ",
            "ઇવેન્ટ વર્ણન પછી"
    };

    String[] kannadaLabels = {
            "ಈವೆಂಟ್ ಹೆಸರು",
            "ಈವೆಂಟ್ ವೆನ್",
            "ವಿವರಣೆ",
            "ಸಂಪರ್ಕ ವ್ಯಕ್ತಿ",
            "ಸಂಪರ್ಕಿಸಿ ಇಮೇಲ್",
            "ಸಂಪರ್ಕಿಸಿ ದೂರವಾಣಿ",
            "ಪ್ರಾರಂಭ ದಿನಾಂಕ ",
            "ಕೊನೆಯ ದಿನಾಂಕ",
            "ಘಟನೆಯ ವಿವರಣೆಯ ನಂತರ"
    };

    String[] teluguLabels = {
            "ఈవెంట్ పేరు",
            "ఈవెంట్ వేన్",
            "వివరణ",
            "వ్యక్తిని సంప్రదించండి",
            "సంప్రదింపు ఇమెయిల్",
            "లాండ్ లైన్ సంప్రదించండి",
            "पప్రారంబపు తేది",
            "ఆఖరి తేది",
            "ఈవెంట్ వివరణ తర్వాత"
    };

    String[] urduLabels = {
            "ایونٹ کا نام",
            "ایونٹ مقام",
            "تفصیل",
            "رابطے کا بندہ",
            "ای میل سے رابطہ کریں",
            "لینڈ لین سے رابطہ کریں",
            "पشروع کرنے کی تاریخ",
            "آخری تاریخ",
            "ایونٹ کی تفصیل کے بعد"
    };

    /**
     * Holds a copy of one label array. onCreate first sets it from UserSession.language (English
     * or Hindi). It is then replaced when the intent's selectedLanguage names one of the eight
     * translated languages.
     */
    String[] currentLabels;

    /**
     * Views for the fixed field captions; onCreate fills them from currentLabels in index order.
     */
    TextView eventNameLabel, venueLabel, descriptionLabel, contactPersonLabel, contactEmailLabel, contactLandlineLabel, startDateLabel, endDateLabel;
    /**
     * Views for the event's own values; onCreate fills them from the details list, then disables
     * all eight.
     */
    TextView eventNameView, descriptionView, venueView, contactPersonView, contactEmailView, contactLandlineView, startDateView, endDateView;
    /**
     * Shared by all four translate methods, and each call overwrites it. Earlier calls are not
     * affected because each method passes it to newTranslator in the same call, before returning.
     */
    TranslatorOptions translationOptions;
    /**
     * Filled from the intent in onCreate. Each translate method declares a parameter with the same
     * name, which hides this field inside that method.
     */
    String selectedLanguage = "";


    /**
     * Matches selectedLanguage against eight names using exact, case-sensitive equals, so
     * "bengali" matches nothing. The source is always English. The method builds options for the
     * matched target, gets a translator from the default TranslatorProvider and translates the
     * text asynchronously. With a name that matches none of the eight, translationOptions keeps
     * whatever value it held before this call.
     */
    public void translateContactPerson(String contactPerson,String selectedLanguage ) {



        // These are separate if statements, not else-if, but the eight names differ, so at most
        // one block runs per call.
        if (selectedLanguage.equals("Bengali")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.BN);
            translationOptions = builder.build();


        }
        if (selectedLanguage.equals("Tamil")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.TA);
            translationOptions = builder.build();


        }
        if (selectedLanguage.equals("Marathi")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.MR);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Hindi")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.HI);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Gujarati")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.GU);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Kannada")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.KN);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Telugu")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.TE);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Urdu")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.UR);
            translationOptions = builder.build();

        }



        // Each call asks for a new translator built from the options current at this moment, so
        // the four calls made from onCreate each get their own translator and Task.
        Task<String> result = TranslatorProvider.getDefaultInstance().newTranslator(translationOptions).translate(
               contactPerson);

        // Both listeners are given this activity; the success listener receives the translated
        // string when the Task completes, after this method has returned.
        result.addOnSuccessListener(new SetTextSuccessListener( this));
        result.addOnFailureListener(new WifiNeededFailureListener2(this));

    }

    /**
     * Same language matching and translator setup as translateContactPerson, applied to the venue
     * text. Its Task reports to a different pair of listener classes.
     */
    public void translateVenue(String venue, String selectedLanguage) {


        if (selectedLanguage.equals("Bengali")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.BN);
            translationOptions = builder.build();


        }
        if (selectedLanguage.equals("Tamil")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.TA);
            translationOptions = builder.build();


        }
        if (selectedLanguage.equals("Marathi")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.MR);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Hindi")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.HI);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Gujarati")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.GU);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Kannada")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.KN);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Telugu")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.TE);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Urdu")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.UR);
            translationOptions = builder.build();

        }



        // The Task completes later on its own; this method only starts the translation and
        // attaches listeners.
        Task<String> venueTranslationResult = TranslatorProvider.getDefaultInstance().newTranslator(translationOptions).translate(
                venue);

        venueTranslationResult.addOnSuccessListener(new SelectedEventTextCallback( this));
        venueTranslationResult.addOnFailureListener(new WifiNeededFailureListener(this));

    }

    /**
     * Translates the event name with the same eight-way language match and English source. The
     * result and any failure go to their own listener objects, each given this activity.
     */
    public void translateEventName(String eventName, String selectedLanguage) {


        if (selectedLanguage.equals("Bengali")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.BN);
            translationOptions = builder.build();


        }
        if (selectedLanguage.equals("Tamil")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.TA);
            translationOptions = builder.build();


        }
        if (selectedLanguage.equals("Marathi")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.MR);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Hindi")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.HI);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Gujarati")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.GU);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Kannada")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.KN);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Telugu")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.TE);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Urdu")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.UR);
            translationOptions = builder.build();

        }



        Task<String> eventNameResult = TranslatorProvider.getDefaultInstance().newTranslator(translationOptions).translate(
                eventName);

        eventNameResult.addOnSuccessListener(new SelectedEventTextListener( this));
        eventNameResult.addOnFailureListener(new UpcomingEventErrorListener(this));

    }

    /**
     * Translates the description text the same way as the other three methods. Its success and
     * failure go to a separate pair of listeners.
     */
    public void translateDescription(String description, String selectedLanguage) {


        if (selectedLanguage.equals("Bengali")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.BN);
            translationOptions = builder.build();


        }
        if (selectedLanguage.equals("Tamil")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.TA);
            translationOptions = builder.build();


        }
        if (selectedLanguage.equals("Marathi")) {
            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.MR);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Hindi")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.HI);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Gujarati")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.GU);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Kannada")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.KN);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Telugu")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.TE);
            translationOptions = builder.build();

        }
        if (selectedLanguage.equals("Urdu")) {

            TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
            builder.setSourceLanguage(LanguageCodes.EN);
            builder.setTargetLanguage(LanguageCodes.UR);
            translationOptions = builder.build();

        }



        Task<String> descriptionResult = TranslatorProvider.getDefaultInstance().newTranslator(translationOptions).translate(
                description);

        descriptionResult.addOnSuccessListener(new SelectedEventTranslationListener( this));
        descriptionResult.addOnFailureListener(new NetworkErrorListener(this));

    }

    /**
     * Builds the screen in a fixed order. Labels are set before the value views are looked up. The
     * details list must be read before any translate call, because every language block passes its
     * entries to those calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_selected_upcoming_event1);
        super.onCreate(savedInstanceState);



        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu put its items
        // on it.
        Toolbar actionBar = findViewById(R.id.toolbar);
        setSupportActionBar( actionBar );

        // Clears the title so the toolbar shows no activity name.
        setTitle("");

        selectedEventIndex = 0;


        Intent in = getIntent();

        // The extra must be present. Every language check below calls equals directly on this
        // value.
        selectedLanguage = in.getStringExtra("selectedLanguage");

        // Overwrites the 0 assigned just above with a static value read from upcoming_events.
        selectedEventIndex = upcoming_events.languageChosen;

        // Picks the starting captions from the session language; only "English" and "Hindi" are
        // checked here. Clone gives a separate array, so writes through currentLabels never touch
        // the source arrays.
        if(UserSession.language.equals("English")) currentLabels = englishLabels.clone();
        if(UserSession.language.equals("Hindi")) currentLabels = hindiLabels.clone();

        // Leaves the on-screen keyboard in whatever visible state it already had when this screen
        // opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        eventNameLabel = findViewById(R.id.textView60);
        venueLabel = findViewById(R.id.textView61);
        descriptionLabel = findViewById(R.id.textView62);
        contactPersonLabel = findViewById(R.id.textView63);
        contactEmailLabel = findViewById(R.id.textView64);
        contactLandlineLabel = findViewById(R.id.textView65);
        startDateLabel = findViewById(R.id.textView66);
        endDateLabel = findViewById(R.id.textView67);

        // Sets captions from the session-language array; a language block below can replace them.
        eventNameLabel.setText(currentLabels[0]);
        venueLabel.setText(currentLabels[1]);
        descriptionLabel.setText(currentLabels[2]);
        contactPersonLabel.setText(currentLabels[3]);
        contactEmailLabel.setText(currentLabels[4]);
        contactLandlineLabel.setText(currentLabels[5]);
        startDateLabel.setText(currentLabels[6]);
        endDateLabel.setText(currentLabels[7]);


        eventNameView = findViewById(R.id.editText37);
        descriptionView = findViewById(R.id.editText36);
        venueView = findViewById(R.id.editText38);
        contactPersonView = findViewById(R.id.editText39);
        contactEmailView = findViewById(R.id.editText40);
        contactLandlineView = findViewById(R.id.editText41);
        startDateView = findViewById(R.id.editText42);
        endDateView = findViewById(R.id.editText43);





        // Reads the same launching intent again. "details" is cast without a check to a string
        // list. It must hold at least eight entries, because indices 0 through 7 are read below.
        Intent _intent = getIntent();
        Bundle _bundle = _intent.getExtras();
        ArrayList<String> details = (ArrayList<String>) _bundle.get("details");


        // Each language block follows the same three steps: copy that language's labels, reset all
        // eight captions, and start four translations of details entries 0, 2, 1 and 3. Example:
        // "Bengali" loads bengaliLabels and translates the name, description, venue and contact
        // person into Bengali.
        if (selectedLanguage.equals("Bengali")){
            currentLabels = bengaliLabels.clone();

            eventNameLabel.setText(currentLabels[0]);
            venueLabel.setText(currentLabels[1]);
            descriptionLabel.setText(currentLabels[2]);
            contactPersonLabel.setText(currentLabels[3]);
            contactEmailLabel.setText(currentLabels[4]);
            contactLandlineLabel.setText(currentLabels[5]);
            startDateLabel.setText(currentLabels[6]);
            endDateLabel.setText(currentLabels[7]);

            // The four tasks start one after another without waiting on each other. Their
            // listeners may run in any order once the tasks finish.
            translateEventName(details.get(0),selectedLanguage);
            translateDescription(details.get(2),selectedLanguage);
            translateVenue(details.get(1),selectedLanguage);
            translateContactPerson(details.get(3),selectedLanguage);


        }


        // Same steps as the Bengali block, using the Tamil labels and Tamil as the target
        // language.
        if (selectedLanguage.equals("Tamil")){
            currentLabels = tamilLabels.clone();

            eventNameLabel.setText(currentLabels[0]);
            venueLabel.setText(currentLabels[1]);
            descriptionLabel.setText(currentLabels[2]);
            contactPersonLabel.setText(currentLabels[3]);
            contactEmailLabel.setText(currentLabels[4]);
            contactLandlineLabel.setText(currentLabels[5]);
            startDateLabel.setText(currentLabels[6]);
            endDateLabel.setText(currentLabels[7]);

            translateEventName(details.get(0),selectedLanguage);
            translateDescription(details.get(2),selectedLanguage);
            translateVenue(details.get(1),selectedLanguage);
            translateContactPerson(details.get(3),selectedLanguage);


        }

        // Same steps, using the Marathi labels and Marathi target.
        if (selectedLanguage.equals("Marathi")){
            currentLabels = marathiLabels.clone();

            eventNameLabel.setText(currentLabels[0]);
            venueLabel.setText(currentLabels[1]);
            descriptionLabel.setText(currentLabels[2]);
            contactPersonLabel.setText(currentLabels[3]);
            contactEmailLabel.setText(currentLabels[4]);
            contactLandlineLabel.setText(currentLabels[5]);
            startDateLabel.setText(currentLabels[6]);
            endDateLabel.setText(currentLabels[7]);

            translateEventName(details.get(0),selectedLanguage);
            translateDescription(details.get(2),selectedLanguage);
            translateVenue(details.get(1),selectedLanguage);
            translateContactPerson(details.get(3),selectedLanguage);


        }
        // Same steps for Hindi. The Hindi captions may already be in place from the
        // session-language check, and are set again here.
        if (selectedLanguage.equals("Hindi")){
            currentLabels = hindiLabels.clone();

            eventNameLabel.setText(currentLabels[0]);
            venueLabel.setText(currentLabels[1]);
            descriptionLabel.setText(currentLabels[2]);
            contactPersonLabel.setText(currentLabels[3]);
            contactEmailLabel.setText(currentLabels[4]);
            contactLandlineLabel.setText(currentLabels[5]);
            startDateLabel.setText(currentLabels[6]);
            endDateLabel.setText(currentLabels[7]);

            translateEventName(details.get(0),selectedLanguage);
            translateDescription(details.get(2),selectedLanguage);
            translateVenue(details.get(1),selectedLanguage);
            translateContactPerson(details.get(3),selectedLanguage);


        }
        // Same steps, using the Gujarati labels and Gujarati target.
        if (selectedLanguage.equals("Gujarati")){
            currentLabels = gujaratiLabels.clone();

            eventNameLabel.setText(currentLabels[0]);
            venueLabel.setText(currentLabels[1]);
            descriptionLabel.setText(currentLabels[2]);
            contactPersonLabel.setText(currentLabels[3]);
            contactEmailLabel.setText(currentLabels[4]);
            contactLandlineLabel.setText(currentLabels[5]);
            startDateLabel.setText(currentLabels[6]);
            endDateLabel.setText(currentLabels[7]);

            translateEventName(details.get(0),selectedLanguage);
            translateDescription(details.get(2),selectedLanguage);
            translateVenue(details.get(1),selectedLanguage);
            translateContactPerson(details.get(3),selectedLanguage);


        }

        // Same steps, using the Kannada labels and Kannada target.
        if (selectedLanguage.equals("Kannada")){
            currentLabels = kannadaLabels.clone();

            eventNameLabel.setText(currentLabels[0]);
            venueLabel.setText(currentLabels[1]);
            descriptionLabel.setText(currentLabels[2]);
            contactPersonLabel.setText(currentLabels[3]);
            contactEmailLabel.setText(currentLabels[4]);
            contactLandlineLabel.setText(currentLabels[5]);
            startDateLabel.setText(currentLabels[6]);
            endDateLabel.setText(currentLabels[7]);

            translateEventName(details.get(0),selectedLanguage);
            translateDescription(details.get(2),selectedLanguage);
            translateVenue(details.get(1),selectedLanguage);
            translateContactPerson(details.get(3),selectedLanguage);

        }

        // Same steps, using the Telugu labels and Telugu target.
        if (selectedLanguage.equals("Telugu")){
            currentLabels = teluguLabels.clone();

            eventNameLabel.setText(currentLabels[0]);
            venueLabel.setText(currentLabels[1]);
            descriptionLabel.setText(currentLabels[2]);
            contactPersonLabel.setText(currentLabels[3]);
            contactEmailLabel.setText(currentLabels[4]);
            contactLandlineLabel.setText(currentLabels[5]);
            startDateLabel.setText(currentLabels[6]);
            endDateLabel.setText(currentLabels[7]);

            translateEventName(details.get(0),selectedLanguage);
            translateDescription(details.get(2),selectedLanguage);
            translateVenue(details.get(1),selectedLanguage);
            translateContactPerson(details.get(3),selectedLanguage);


        }

        // The else below pairs only with this Urdu check. For example, with "Tamil" the Tamil
        // block starts its translations and the else still runs. Only "Urdu" skips it.
        if (selectedLanguage.equals("Urdu")){
            currentLabels = urduLabels.clone();

            eventNameLabel.setText(currentLabels[0]);
            venueLabel.setText(currentLabels[1]);
            descriptionLabel.setText(currentLabels[2]);
            contactPersonLabel.setText(currentLabels[3]);
            contactEmailLabel.setText(currentLabels[4]);
            contactLandlineLabel.setText(currentLabels[5]);
            startDateLabel.setText(currentLabels[6]);
            endDateLabel.setText(currentLabels[7]);

            translateEventName(details.get(0),selectedLanguage);
            translateDescription(details.get(2),selectedLanguage);
            translateVenue(details.get(1),selectedLanguage);
            translateContactPerson(details.get(3),selectedLanguage);

        }

        else {
            // Writes the untranslated English values into the four translatable fields right away.
            eventNameView.setText(details.get(0));
            descriptionView.setText(details.get(2));
            venueView.setText(details.get(1));
            contactPersonView.setText(details.get(3));
        }

        // Email, landline and both dates are never translated; they are shown exactly as received,
        // for every language.
        contactEmailView.setText(details.get(4));
        contactLandlineView.setText(details.get(5));

        startDateView.setText(details.get(6));
        endDateView.setText(details.get(7));

        // Disabling the views keeps the user from changing the shown values.
        eventNameView.setEnabled(false);
        descriptionView.setEnabled(false);
        venueView.setEnabled(false);
        contactPersonView.setEnabled(false);
        contactEmailView.setEnabled(false);
        contactLandlineView.setEnabled(false);
        startDateView.setEnabled(false);
        endDateView.setEnabled(false);

        // Forcing black after disabling makes the text use this single color instead of the dimmed
        // color of the disabled state.
        eventNameView.setTextColor(Color.BLACK);
        descriptionView.setTextColor(Color.BLACK);
        venueView.setTextColor(Color.BLACK);
        contactPersonView.setTextColor(Color.BLACK);
        contactEmailView.setTextColor(Color.BLACK);
        contactLandlineView.setTextColor(Color.BLACK);
        startDateView.setTextColor(Color.BLACK);
        endDateView.setTextColor(Color.BLACK);
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        //to include the logout and home menu buttons on the toolbar that takes us to respective activities
        inflater.inflate(R.menu.tool_bar, menu);
        // Returning the superclass result lets the inflated menu be shown.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true for every item, including ids matched by neither case. Each selection is
     * reported as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Opens the login screen and removes the saved username and password from the
            // preferences file named by PrefsHolder.preferenceName.
            case R.id.action_logout: {
                 Intent in = new Intent(this, Login_Home_Mobile_Activity.class);
                 startActivity(in);
                 // Reassigns the shared PrefsHolder.preferences field as a side effect, so
                 // other code reading that field sees this private preferences file.
                 PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                 // Only the two credential keys are removed; other entries in the file stay. apply
                 // writes the change in the background without blocking.
                 SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                 editor.remove("username");
                 editor.remove("password");
                 editor.apply();

                 break;
            }
            // Opens the profile screen and passes the current user's id, district code and
            // organization id from UserSession.
            case R.id.home: {
                 Intent in = new Intent(this, profile.class);
                 in.putExtra("id", UserSession.userId);
                 in.putExtra("district_code", UserSession.districtCode);
                 in.putExtra("organization_id", UserSession.organizationId);
                 startActivity(in);
                 break;
            }
        }
        return true;
    }

    /**
     * One receiver instance per activity; the same object must be passed to both registerReceiver
     * and unregisterReceiver.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Registering here and unregistering in onStop keeps the pair balanced across every start and
     * stop.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Register broadcast receiver
        IntentFilter intentFilter =
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // The receiver gets connectivity-change broadcasts only while the activity is started.
        registerReceiver(connectivityReceiver, intentFilter);
    }


    /**
     * Must stay paired with onStart: unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Unregister broadcast receiver
        unregisterReceiver(connectivityReceiver);
    }
}
