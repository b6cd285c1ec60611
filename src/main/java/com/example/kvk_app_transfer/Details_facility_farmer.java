/*
 * Shows the details of one facility. onCreate reads a list of strings from the launching intent
 * and sets the labels from one of nine six-entry label arrays. It then fills in the facility name
 * and description, and reveals only the image and video slots whose URL is non-empty. When the
 * intent's "selectedLanguage" extra matches one of eight non-English languages, translateAndLoad
 * builds English-to-target options and starts two asynchronous translations whose results go to
 * separate callback objects that are given this activity. A connectivity receiver is registered in
 * onStart and removed in onStop, and the toolbar menu offers logout and home actions.
 */
package com.example.kvk_app_transfer;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.translate.impl.LanguageCodes;
import com.bumptech.glide.Glide;

import com.github.rtoshiro.view.video.FullscreenVideoLayout;
import com.icar.iasri.kvkapp.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Each labels array is read by position: index 0 is the page title, 1 the name label and 2 the
 * description label. englishLabels shows that indices 3 to 5 hold download and Wi-Fi messages,
 * which onCreate does not place on any view.
 */
public class Details_facility_farmer extends AppCompatActivity {

    /**
     * facilityNameValue shows the facility's name text, while facilityNameLabel shows
     * currentLabels[1] as its caption.
     */
    TextView facilityNameValue, facilityNameLabel;
    /**
     * Three image slots, each paired by number with a download button; all six views start GONE
     * and are shown only when the matching URL is non-empty.
     */
    ImageView imageView1, imageView2, imageView3, downloadButton1, downloadButton2, downloadButton3;
    /**
     * Video players for detailsList entries 6 to 8, hidden unless their URL is non-empty.
     */
    FullscreenVideoLayout videoView1, videoView2, videoView3;

    /**
     * Obtained from the DOWNLOAD_SERVICE system service in onCreate.
     */
    DownloadManager downloadManager;
    /**
     * Filled from the "selectedLanguage" intent extra in onCreate. Its exact, case-sensitive value
     * picks which label array replaces the session choice and which target language
     * translateAndLoad uses.
     */
    String selectedLanguage = "";
    String extraText = "";
    /**
     * Holds a clone of one labels array, so reassigning or editing it leaves the source arrays
     * unchanged. It is first picked from UserSession.language, then replaced if selectedLanguage
     * matches a non-English language.
     */
    String []currentLabels;
    /**
     * The facility's fields by position: 0 facility, 1 recommended, 2 description, 3 to 5 image
     * URLs, 6 to 8 video URLs, and 9 and 10 read as the English description and name. onCreate
     * reads indices 0 through 10, so the list needs at least eleven entries.
     */
    ArrayList<String> detailsList;
    /**
     * detailsTitle shows label 0. facilityDescriptionValue, despite its name, shows the
     * description label (label 2), while facilityDescription_Value shows the description text
     * itself.
     */
    TextView detailsTitle,facilityDescriptionValue;
    /**
     * Set by translateAndLoad in the branch matching the language, then handed to the translator.
     * Because it is a field, its value persists between calls to translateAndLoad.
     */
    app.translate.impl.TranslatorOptions options;

    //These are English labels
    String[] englishLabels={"DETAILS OF FACILITY", "FACILITY NAME", "FACILITY DESCRIPTION", "Downloading Started","Error in downloading", "Wifi needed"};
    //These are Bengali labels
    String[] bengaliLabels={"\u09b8\u09c1\u09ac\u09bf\u09a7\u09be\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3",
            "\u0985\u09a8\u09c1\u09b7\u09a6\u09c7\u09b0 \u09a8\u09be\u09ae",
            "\u09b8\u09c1\u09ac\u09bf\u09a7\u09be \u09ac\u09b0\u09cd\u09a3\u09a8\u09be",
            "\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b6\u09c1\u09b0\u09c1 \u09b9\u09af\u09bc\u09c7\u099b\u09c7",
            "\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf",
            "\u0993\u09af\u09bc\u09be\u0987\u09ab\u09be\u0987 \u09a6\u09b0\u0995\u09be\u09b0"};
    //These are Hindi labels
    String[] hindiLabels={"\u0938\u0941\u0935\u093f\u0927\u093e \u0915\u093e \u0935\u093f\u0935\u0930\u0923",
            "\u0938\u0941\u0935\u093f\u0927\u093e \u0915\u093e \u0928\u093e\u092e",
            "\u0938\u0941\u0935\u093f\u0927\u093e \u0935\u0930\u094d\u0923\u0928",
            "\u0921\u093e\u0909\u0928\u0932\u094b\u0921\u093f\u0902\u0917 \u0936\u0941\u0930\u0942",
            "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0924\u094d\u0930\u0941\u091f\u093f",
            "\u0935\u093e\u0908\u092b\u093e\u0908 \u0915\u0940 \u091c\u0930\u0942\u0930\u0924"};
    //These are Tamil labels
    String[] tamilLabels={"\u0bb5\u0b9a\u0ba4\u0bbf \u0baa\u0bb1\u0bcd\u0bb1\u0bbf\u0baf \u0bb5\u0bbf\u0bb5\u0bb0\u0b99\u0bcd\u0b95\u0bb3\u0bcd",
            "\u0bb5\u0b9a\u0ba4\u0bbf\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd",
            "\u0bb5\u0b9a\u0ba4\u0bbf \u0bb5\u0bbf\u0bb5\u0bb0\u0bae\u0bcd",
            "\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b6\u09c1\u09b0\u09c1 \u09b9\u09af\u09bc\u09c7\u099b\u09c7",
            "\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf",
            "\u0bb5\u0bc8\u0b83\u0baa\u0bc8 \u0ba4\u0bc7\u0bb5\u0bc8"};
    //These are Marathi labels
    String[] marathiLabels={"\u0938\u0941\u0935\u093f\u0927\u093e \u0924\u092a\u0936\u0940\u0932",
            "\u0938\u0941\u0935\u093f\u0927\u0947\u091a\u0947 \u0928\u093e\u0935",
            "\u0938\u0941\u0935\u093f\u0927\u093e \u0935\u0930\u094d\u0923\u0928",
            "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0923\u0947 \u092a\u094d\u0930\u093e\u0930\u0902\u092d \u091d\u093e\u0932\u0947",
            "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0924\u093e\u0928\u093e \u0924\u094d\u0930\u0941\u091f\u0940",
            "\u0935\u093e\u092f\u092b\u093e\u092f \u0906\u0935\u0936\u094d\u092f\u0915 \u0906\u0939\u0947"};
    //These are Gujarati labels
    String[] gujaratiLabels={"\u0ab8\u0ac1\u0ab5\u0abf\u0aa7\u0abe\u0aa8\u0abe \u0ab5\u0abf\u0a97\u0aa4\u0acb",
            "\u0ab8\u0ac1\u0ab5\u0abf\u0aa7\u0abe \u0aa8\u0abe\u0aae",
            "\u0ab8\u0ac1\u0ab5\u0abf\u0aa7\u0abe \u0ab5\u0ab0\u0acd\u0aa3\u0aa8",
            "\u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0ab5\u0abe\u0aa8\u0ac1\u0a82 \u0aaa\u0acd\u0ab0\u0abe\u0ab0\u0a82\u0aad \u0aa5\u0aaf\u0ac1\u0a82",
            "\u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0ab5\u0abe\u0aae\u0abe\u0a82 \u0aad\u0ac2\u0ab2",
            "\u0ab5\u0abe\u0a87\u0aab\u0abe\u0a87\u0aa8\u0ac0 \u0a9c\u0ab0\u0ac2\u0ab0 \u0a9b\u0ac7"};
    //These are Kannada labels
    String[] kannadaLabels={"\u0cb8\u0ccc\u0cb2\u0cad\u0ccd\u0caf\u0ca6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1",
            "\u0cb8\u0ccc\u0cb2\u0cad\u0ccd\u0caf\u0ca6 \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1",
            "\u0cb8\u0ccc\u0cb2\u0cad\u0ccd\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0ca3\u0cc6",
            "\u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0caa\u0ccd\u0cb0\u0cbe\u0cb0\u0c82\u0cad\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6",
            "\u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cc1\u0cb5\u0cb2\u0ccd\u0cb2\u0cbf \u0ca6\u0ccb\u0cb7",
            "\u0cb5\u0cc8\u0cab\u0cc8 \u0c85\u0c97\u0ca4\u0ccd\u0caf\u0cb5\u0cbf\u0ca6\u0cc6"};
    //These are Telugu labels
    String[] teluguLabels={"\u0c38\u0c4c\u0c15\u0c30\u0c4d\u0c2f\u0c02 \u0c2f\u0c4a\u0c15\u0c4d\u0c15 \u0c35\u0c3f\u0c35\u0c30\u0c3e\u0c32\u0c41",
            "\u0c35\u0c38\u0c24\u0c3f \u0c2a\u0c47\u0c30\u0c41",
            "\u0c38\u0c4c\u0c32\u0c2d\u0c4d\u0c2f\u0c02 \u0c35\u0c3f\u0c35\u0c30\u0c23",
            "\u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c02 \u0c2a\u0c4d\u0c30\u0c3e\u0c30\u0c02\u0c2d\u0c2e\u0c48\u0c02\u0c26\u0c3f",
            "\u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c02\u0c32\u0c4b \u0c32\u0c4b\u0c2a\u0c02",
            "\u0c35\u0c48\u0c2b\u0c48 \u0c05\u0c35\u0c38\u0c30\u0c02"};
    //These are Urdu labels
    String[] urduLabels={"\u0635\u0644\u0627\u062d\u06cc\u062a \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a",
            "\u0646\u0627\u0645 \u0633\u06c1\u0648\u0644\u062a",
            "\u0635\u0644\u0627\u062d\u06cc\u062a \u06a9\u0627 \u062a\u0641\u0635\u06cc\u0644",
            "\u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c02 \u0c2a\u0c4d\u0c30\u0c3e\u0c30\u0c02\u0c2d\u0c2e\u0c48\u0c02\u0c26\u0c3f",
            "\u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c02\u0c32\u0c4b \u0c32\u0c4b\u0c2a\u0c02",
            "\u0648\u0627\u0626\u06cc \u200b\u200b\u0641\u0627\u0626\u06cc \u06a9\u06cc \u0636\u0631\u0648\u0631\u062a \u06c1\u06d2\u06d4"};


    //Connectivity Check object
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Receives the description text from detailsList index 2 in onCreate's fallback branch.
     */
    TextView facilityDescription_Value;
    String emptyText = "";
    /**
     * Copied from list_of_facility.languageSelected in onCreate.
     */
    int idx = 0;


    //Connectivity Method (override)
    @Override
    public void onStart() {
        // Registering here and unregistering in onStop pairs each registration with exactly one
        // removal while the activity is visible. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so these two calls must stay in matching lifecycle
        // callbacks.
        super.onStart();
        //Using IntentFilter
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The filter matches ConnectivityManager.CONNECTIVITY_ACTION broadcasts, so
        // connectivityReceiver hears network changes only between onStart and onStop.
        registerReceiver(connectivityReceiver, filter);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Mirrors the registration in onStart; moving either call to a different lifecycle pair
        // would break that balance.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before every findViewById below; without the layout set, those
        // lookups return null.
        setContentView(R.layout.activity_details_facility_farmer);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar so the items inflated in onCreateOptionsMenu
        // appear in it. The empty title keeps the action bar from showing the activity's default
        // label.
        setSupportActionBar(toolbar);
        setTitle("");

        //Getting language from UserSession
        if (UserSession.language.equalsIgnoreCase("English")) {

            // Each check is case-insensitive, so "english" and "ENGLISH" both select
            // englishLabels. The checks are independent ifs, and at most one can match any given
            // value.
            currentLabels = englishLabels.clone();
        }

        if(UserSession.language.equalsIgnoreCase("Hindi")){

            currentLabels = hindiLabels.clone();
        }
        if(UserSession.language.equalsIgnoreCase("Bengali")){

            currentLabels =bengaliLabels.clone();
        }
        if(UserSession.language.equalsIgnoreCase("Tamil")){

            currentLabels =tamilLabels.clone();
        }
        if(UserSession.language.equalsIgnoreCase("Marathi")){

            currentLabels =marathiLabels.clone();
        }
        if(UserSession.language.equalsIgnoreCase("Gujarati")){

            currentLabels =gujaratiLabels.clone();
        }
        if(UserSession.language.equalsIgnoreCase("Kannada")){

            currentLabels =kannadaLabels.clone();
        }
        if(UserSession.language.equalsIgnoreCase("Telugu")){

            currentLabels =teluguLabels.clone();
        }
        if(UserSession.language.equalsIgnoreCase("Urdu")){

            currentLabels =urduLabels.clone();
        }

        // Copied from the static languageSelected value on list_of_facility.
        idx = list_of_facility.languageSelected;

        Intent intent = getIntent();
        // Read with getStringExtra. The equals checks later in onCreate compare it
        // case-sensitively, so "bengali" would not match the "Bengali" branch.
        selectedLanguage = getIntent().getStringExtra("selectedLanguage");
        Bundle args = intent.getExtras();
        // getExtras returns null when the intent carries no extras; in that case detailsList is
        // not assigned here.
        if (args != null){
            detailsList = args.getStringArrayList("details");
        }

        // Asks the window to keep the soft keyboard's current visibility rather than showing or
        // hiding it when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);



        // The download manager is fetched once here and kept in a field.
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        facilityNameValue = (TextView) findViewById(R.id.facility_name_value);
        facilityDescription_Value = (TextView) findViewById(R.id.facility_description_value);
        facilityDescriptionValue=(TextView)findViewById(R.id.facility_description);
        facilityNameLabel =(TextView)findViewById(R.id.facility_name);

        detailsTitle = (TextView)findViewById(R.id.details_facility);

        imageView1 = (ImageView) findViewById(R.id.image1);
        imageView2 = (ImageView) findViewById(R.id.image2);
        imageView3 = (ImageView) findViewById(R.id.image3);
        downloadButton1 = (ImageView) findViewById(R.id.download1);
        downloadButton2 = (ImageView) findViewById(R.id.download2);
        downloadButton3 = (ImageView) findViewById(R.id.download3);

        videoView1 = (FullscreenVideoLayout) findViewById(R.id.video1);
        videoView2 = (FullscreenVideoLayout) findViewById(R.id.video2);
        videoView3 = (FullscreenVideoLayout) findViewById(R.id.video3);

        // Every media slot starts hidden, and the URL checks at the end of onCreate reveal only
        // the filled ones. For example, a list whose only non-empty URL is at index 3 shows one
        // image and one download button and nothing else.
        imageView1.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        imageView3.setVisibility(View.GONE);
        downloadButton1.setVisibility(View.GONE);
        downloadButton2.setVisibility(View.GONE);
        downloadButton3.setVisibility(View.GONE);
        videoView1.setVisibility(View.GONE);
        videoView2.setVisibility(View.GONE);
        videoView3.setVisibility(View.GONE);


        // The three label views share the maroon colour resource, while the value views keep their
        // layout colour.
        facilityNameLabel.setTextColor(getResources().getColor(R.color.colorMaroon));
        facilityDescriptionValue.setTextColor(getResources().getColor(R.color.colorMaroon));
        detailsTitle.setTextColor(getResources().getColor(R.color.colorMaroon));

        // Sets the labels from the session language first; a matching selectedLanguage branch
        // below rewrites the same three views.
        facilityNameLabel.setText(currentLabels[1]);
        detailsTitle.setText(currentLabels[0]);
        facilityDescriptionValue.setText(currentLabels[2]);

        // Every field is read by index with no size check, so a list shorter than eleven entries
        // makes get throw IndexOutOfBoundsException at the first missing index.
        String facility = detailsList.get(0);
        String recommended = detailsList.get(1);
        String description = detailsList.get(2);
        String image1Url = detailsList.get(3);
        String image2Url = detailsList.get(4);
        String image3Url = detailsList.get(5);
        String video1Url = detailsList.get(6);
        String video2Url = detailsList.get(7);
        String video3Url = detailsList.get(8);

        // Index 10 is passed to translateAndLoad as its third argument and is shown as-is in the
        // fallback branch.
        String facilityNameValueInEnglish=detailsList.get(10);
        try {
            String facilityDescriptionValueInEnglish = detailsList.get(9);
        }catch (NullPointerException e){
        }

        //translating
        if(selectedLanguage.equals("Bengali")) {

            // Example: for selectedLanguage "Bengali", currentLabels becomes bengaliLabels and the
            // title, name label and description label are rewritten. translateAndLoad is then
            // asked to translate the description (index 2) and the English name (index 10) from
            // English into Bengali.
            currentLabels = bengaliLabels.clone();

            detailsTitle.setText(currentLabels[0]);
            facilityNameLabel.setText(currentLabels[1]);
            facilityDescriptionValue.setText(currentLabels[2]);

            translateAndLoad(description,selectedLanguage,facilityNameValueInEnglish);

        }

        // Same steps as the Bengali branch, using tamilLabels and a Tamil target.
        if(selectedLanguage.equals("Tamil")) {

            currentLabels = tamilLabels.clone();

            detailsTitle.setText(currentLabels[0]);
            facilityNameLabel.setText(currentLabels[1]);
            facilityDescriptionValue.setText(currentLabels[2]);

            translateAndLoad(description,selectedLanguage,facilityNameValueInEnglish);

        }
        // Same steps, using marathiLabels and a Marathi target.
        if(selectedLanguage.equals("Marathi")) {

            currentLabels = marathiLabels.clone();

            detailsTitle.setText(currentLabels[0]);
            facilityNameLabel.setText(currentLabels[1]);
            facilityDescriptionValue.setText(currentLabels[2]);

            translateAndLoad(description,selectedLanguage,facilityNameValueInEnglish);

        }
        // Same steps, using hindiLabels and a Hindi target.
        if(selectedLanguage.equals("Hindi")) {

            currentLabels = hindiLabels.clone();

            detailsTitle.setText(currentLabels[0]);
            facilityNameLabel.setText(currentLabels[1]);
            facilityDescriptionValue.setText(currentLabels[2]);

            translateAndLoad(description,selectedLanguage,facilityNameValueInEnglish);

        }

        // Same steps, using gujaratiLabels and a Gujarati target.
        if(selectedLanguage.equals("Gujarati")) {

            currentLabels = gujaratiLabels.clone();

            detailsTitle.setText(currentLabels[0]);
            facilityNameLabel.setText(currentLabels[1]);
            facilityDescriptionValue.setText(currentLabels[2]);

            translateAndLoad(description,selectedLanguage,facilityNameValueInEnglish);

        }

        // Same steps, using kannadaLabels and a Kannada target.
        if(selectedLanguage.equals("Kannada")) {

            currentLabels = kannadaLabels.clone();

            detailsTitle.setText(currentLabels[0]);
            facilityNameLabel.setText(currentLabels[1]);
            facilityDescriptionValue.setText(currentLabels[2]);

            translateAndLoad(description,selectedLanguage,facilityNameValueInEnglish);

        }

        // Same steps, using teluguLabels and a Telugu target.
        if(selectedLanguage.equals("Telugu")) {

            currentLabels = teluguLabels.clone();

            detailsTitle.setText(currentLabels[0]);
            facilityNameLabel.setText(currentLabels[1]);
            facilityDescriptionValue.setText(currentLabels[2]);

            translateAndLoad(description,selectedLanguage,facilityNameValueInEnglish);

        }

        // Same steps, using urduLabels and an Urdu target.
        if(selectedLanguage.equals("Urdu")) {

            currentLabels = urduLabels.clone();

            detailsTitle.setText(currentLabels[0]);
            facilityNameLabel.setText(currentLabels[1]);
            facilityDescriptionValue.setText(currentLabels[2]);

            translateAndLoad(description,selectedLanguage,facilityNameValueInEnglish);

        }


        else{

            // Shows the description from index 2 and the name from index 10 unchanged, with no
            // translator call.
            facilityDescription_Value.setText(description);
            facilityNameValue.setText(facilityNameValueInEnglish);
        }



        // Each image block repeats the same steps. It shows the image and its button, then loads
        // the URL into the view with Glide, naming gray as the placeholder and
        // facilityimagebackground as the error drawable. Finally it attaches a download listener
        // built from this activity and the same URL.
        if (!image1Url.isEmpty()) {
            imageView1.setVisibility(View.VISIBLE);
            downloadButton1.setVisibility(View.VISIBLE);

            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(this).load(image1Url);
            request.error(R.drawable.facilityimagebackground);
            request.placeholder(R.drawable.gray);
            request.into(imageView1);


            // Each of the three buttons gets its own listener class, and every one is constructed
            // from the activity and that slot's image URL.
            downloadButton1.setOnClickListener(new DownloadImageClickListener(this, image1Url));


        }
        if (!image2Url.isEmpty()) {
            imageView2.setVisibility(View.VISIBLE);
            downloadButton2.setVisibility(View.VISIBLE);

            // Same Glide request as the first slot, aimed at imageView2.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(this).load(image2Url);
            request.error(R.drawable.facilityimagebackground);
            request.placeholder(R.drawable.gray);
            request.into(imageView2);

            downloadButton2.setOnClickListener(new ImageDownloadClickListener4(this, image2Url));


        }
        if (!image3Url.isEmpty()) {
            imageView3.setVisibility(View.VISIBLE);
            downloadButton3.setVisibility(View.VISIBLE);

            // Same Glide request as the first slot, aimed at imageView3.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(this).load(image3Url);
            request.error(R.drawable.facilityimagebackground);
            request.placeholder(R.drawable.gray);
            request.into(imageView3);

            downloadButton3.setOnClickListener(new DownloadOnClickListener(this, image3Url));

        }
        // Each video slot is made visible before setVideoPath is called. If setVideoPath throws
        // IOException, the stack trace is printed and the slot stays visible without a video path.
        if (!video1Url.isEmpty()) {
            videoView1.setVisibility(View.VISIBLE);

            try {
                videoView1.setVideoPath(video1Url);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (!video2Url.isEmpty()) {
            videoView2.setVisibility(View.VISIBLE);

            try {
                videoView2.setVideoPath(video2Url);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (!video3Url.isEmpty()) {
            videoView3.setVisibility(View.VISIBLE);

            try {
                videoView3.setVideoPath(video3Url);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //to display tool bar menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar1, menu);
        // The tool_bar1 menu supplies action_logout and action_home, which onOptionsItemSelected
        // handles.
        return super.onCreateOptionsMenu(menu);
    }
    //to perform action on home navigation and logout
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Logout starts the login activity, then removes the saved username and password.
            // commit writes synchronously, so the keys are gone before this method returns.
            // PrefsHolder.preferences is reassigned to this preference file through the
            // class-level field.
            case R.id.action_logout:
                Intent intent3 = new Intent(this,Login_Home_Mobile_Activity.class);
                startActivity(intent3);
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName,MODE_PRIVATE);
                SharedPreferences.Editor editor1=PrefsHolder.preferences.edit();//Deleting Shared Preferences
                editor1.remove("username");
                editor1.remove("password");
                editor1.commit();
                return true;
            // Home opens profile with the session's user id, district code and organization id
            // under the extras "id", "district_code" and "organization_id".
            case R.id.action_home:
                Intent intent = new Intent(Details_facility_farmer.this, profile.class);

                intent.putExtra("id", UserSession.userId);
                intent.putExtra("district_code",UserSession.districtCode);
                intent.putExtra("organization_id",UserSession.organizationId);
                startActivity(intent);
                return true;
            // Returns true for every other item too, so no selection reaches the superclass
            // handler.
            default:
                return true;
        }
    }


    /**
     * The first parameter is the description text; the third receives the facility name from
     * detailsList index 10 despite being named descriptionValue. The matching branch sets options
     * to an English source and that language's target. One translator then translates both strings
     * as two independent Tasks, so their success callbacks can run in either order.
     */
    public void translateAndLoad(final String facilityDescriptionTranslated, String selectedLanguage, String descriptionValue){


        //creating options for source and target languages

        if(selectedLanguage.equals("Bengali")) {

            // Each branch builds a fresh OptionsBuilder, and only the target code differs; for
            // example, Bengali uses LanguageCodes.BN and Tamil uses TA.
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();

            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);



            options = optionsBuilder.build();

        }

        // Tamil branch: English source, LanguageCodes.TA target.
        if(selectedLanguage.equals("Tamil")){
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();

            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);



            options = optionsBuilder.build();
        }

        // Marathi branch: English source, LanguageCodes.MR target.
        if(selectedLanguage.equals("Marathi")){
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();

            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);


            options = optionsBuilder.build();

        }

        // Hindi branch: English source, LanguageCodes.HI target.
        if(selectedLanguage.equals("Hindi")) {

            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();

            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);



            options = optionsBuilder.build();

        }

        // Gujarati branch: English source, LanguageCodes.GU target.
        if(selectedLanguage.equals("Gujarati")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();

            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);



            options = optionsBuilder.build();
        }

        // Kannada branch: English source, LanguageCodes.KN target.
        if(selectedLanguage.equals("Kannada")) {

            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();

            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);



            options = optionsBuilder.build();
        }

        // Telugu branch: English source, LanguageCodes.TE target.
        if(selectedLanguage.equals("Telugu")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();

            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);



            options = optionsBuilder.build();
        }

        // Urdu branch: English source, LanguageCodes.UR target.
        if(selectedLanguage.equals("Urdu")) {

            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();

            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);



            options = optionsBuilder.build();
        }



        //get an instance of translator


        final app.translate.impl.Translator translator=
                app.translate.TranslatorProvider.getDefaultInstance().newTranslator(options);
        //translating data

        com.google.android.gms.tasks.Task<String> descriptionPayload=translator.translate(facilityDescriptionTranslated);
        // Success and failure of the description task go to DetailsTextCallback and
        // FacilityFarmerFailureListener, each built with this activity.
        descriptionPayload.addOnSuccessListener(new DetailsTextCallback(Details_facility_farmer.this));
        descriptionPayload.addOnFailureListener(new FacilityFarmerFailureListener(Details_facility_farmer.this));

        // The local named facilityNameValueInEnglish holds the Task that translates the third
        // argument, the facility name.
        final com.google.android.gms.tasks.Task<String> facilityNameValueInEnglish=translator.translate(descriptionValue);
        // Success and failure of the name task go to FacilityTextCallback and
        // DetailsFailureCallback, each built with this activity.
        facilityNameValueInEnglish.addOnSuccessListener(new FacilityTextCallback(Details_facility_farmer.this));
        facilityNameValueInEnglish.addOnFailureListener(new DetailsFailureCallback(Details_facility_farmer.this));




    }









}
