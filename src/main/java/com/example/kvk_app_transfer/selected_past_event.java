/*
 * Displays a single past event: onCreate picks a caption table for the interface language, fills
 * nine caption views, reads the event name and id from the launching intent, then starts two POST
 * requests keyed by that id, one answered as a JSON object and one as a JSON array. Ten translate
 * methods share one shape: they map the language field to a target code in the shared
 * translatorOptions field, create a translator and attach a success and a failure listener, each
 * constructed with this activity. The options menu handles logout and the profile screen. A
 * connectivity receiver is registered in onStart and unregistered in onStop.
 */
package com.example.kvk_app_transfer;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.Task;
import app.translate.TranslatorProvider;
import app.translate.impl.LanguageCodes;
import app.translate.impl.Translator;
import app.translate.impl.TranslatorOptions;
import com.icar.iasri.kvkapp.R;

/**
 * Shows one past event. Captions come from the fixed label tables chosen by UserSession.language.
 * Values are shown as-is when language is "english" and otherwise go through Firebase ML
 * translation from English. Event data and files are requested by event id at the end of onCreate.
 */
public class selected_past_event extends AppCompatActivity {


    /**
     * The parameter of the same name in fetchEventData and fetchPastEventFile shadows this field.
     * Inside those methods selectedEventId means the argument, which onCreate takes from
     * eventDetails.get(1).
     */
    String selectedEventId = "";
    /**
     * Written once in onCreate and read by every translate method. Because nothing changes it
     * afterwards, all translations started by one activity instance resolve to the same target
     * language.
     */
    String language = "";
    /**
     * Views that receive event values. In onCreate, valueEventName gets text only on the english
     * path, and all nine get their text color set to black.
     */
    TextView valueEventName, valueEventVenue, valueDescription, valueContactPerson, valueContactEmail, valueContactLandline, valueStartDate, valueEndDate, valueAfterDescription;
    LinearLayout mainLayout, videoLayout;


    /**
     * Caption views, filled in onCreate from labels[0] through labels[8] in this declaration
     * order: name, venue, description, contact person, email, landline, start date, end date,
     * after-event description.
     */
    TextView labelEventName, labelEventVenue, labelDescription, labelContactPerson, labelContactEmail, labelContactLandline, labelStartDate, labelEndDate, labelAfterDescription;
    /**
     * A clone of one language table, chosen in onCreate from UserSession.language.
     * UserSession.language must name one of the nine tables; otherwise labels stays null and the
     * first setText(labels[0]) throws NullPointerException.
     */
    String[] labels;



    /**
     * Strings from the launching intent's details extra. Index 0 is the event name and index 1 the
     * event id that keys both requests, so the list needs at least two entries; with an empty
     * list, get(1) throws IndexOutOfBoundsException.
     */
    ArrayList<String> eventDetails;


    /**
     * Starts null. Each translate method assigns it only when language equals one of the eight
     * names it checks, and the source is always English. English is not among the targets, so with
     * any other value the field keeps what an earlier call left there.
     */
    TranslatorOptions translatorOptions;

    /**
     * Base address kept as a field. Both fetch methods build their endpoints from complete literal
     * strings instead of from this value.
     */
    String baseUrl = "http://app.example";

    /**
     * Every table follows this index layout: 0 to 8 are field captions in the order of the label
     * views, and 9 to 11 hold the error, download-started and Wi-Fi messages. onCreate reads only
     * indexes 0 through 8, so a table shorter than nine entries would throw
     * ArrayIndexOutOfBoundsException there.
     */
    String[] englishLabels = {"EVENT NAME",
                                    "EVENT VENUE",
                                    "DESCRIPTION",
                                    "CONTACT PERSON",
                                    "CONTACT EMAIL",
                                    "CONTACT LANDLINE",
                                    "START DATE",
                                    "END DATE",
                                    "AFTER EVENT DESCRIPTION ",
                                    "Error",
                                    "Downloading started",
                                    "Wifi needed"};


    /**
     * Entries are Unicode escapes. An entry's position, not its text, decides which caption view
     * shows it, so a new entry must go at the same index as its English counterpart.
     */
    String[] hindiLabels = {"\u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e \u0928\u093e\u092e",
                            "\u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e \u0938\u094d\u0925\u0932",
                            "\u0935\u093f\u0935\u0930\u0923",
                            "\u0938\u0902\u092a\u0930\u094d\u0915 \u0935\u094d\u092f\u0915\u094d\u0924\u093f",
                            "\u0908 - \u092e\u0947\u0932 \u0938\u0947 \u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u0947",
                            "\u0938\u0902\u092a\u0930\u094d\u0915 \u0932\u0948\u0902\u0921\u0932\u093e\u0907\u0928",
                            "\u0906\u0930\u0902\u092d \u0915\u0930\u0928\u0947 \u0915\u0940 \u0924\u093f\u0925\u093f",
                            "\u0905\u0902\u0924\u093f\u092e \u0924\u093f\u0925\u093f",
                            "\u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e \u0935\u093f\u0935\u0930\u0923 \u0915\u0947 \u092c\u093e\u0926",
                            "\u0924\u094d\u0930\u0941\u091f\u093f",
                            "\u0921\u093e\u0909\u0928\u0932\u094b\u0921\u093f\u0902\u0917 \u0936\u0941\u0930\u0942 \u0939\u0941\u0908",
                            "\u0935\u093e\u0908\u092b\u093e\u0908 \u0915\u0940 \u091c\u0930\u0942\u0930\u0924"};

    String[] bengaliLabels = {"\u0985\u09a8\u09c1\u09b7\u09cd\u09a0\u09be\u09a8\u09c7\u09b0 \u09a8\u09be\u09ae",
                              "\u0985\u09a8\u09c1\u09b7\u09cd\u09a0\u09be\u09a8 \u09b8\u09cd\u09a5\u09b2",
                              "\u09ac\u09b0\u09cd\u09a3\u09a8\u09be",
                              "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8",
                              "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997\u09c7\u09b0 \u0987 - \u09ae\u09c7\u0987\u09b2",
                              "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997\u09c7\u09b0 \u09a8\u09ae\u09cd\u09ac\u09b0",
                              "\u09b6\u09c1\u09b0\u09c1\u09b0 \u09a4\u09be\u09b0\u09bf\u0996",
                              "\u09b6\u09c7\u09b7 \u09a4\u09be\u09b0\u09bf\u0996",
                              "\u0987\u09ad\u09c7\u09a8\u09cd\u099f \u09ac\u09b0\u09cd\u09a3\u09a8\u09be \u09aa\u09b0\u09c7",
                              "\u098f\u09b0\u09b0",
                              "\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b6\u09c1\u09b0\u09c1 \u09b9\u09af\u09bc\u09c7\u099b\u09c7",
                              "\u0993\u09af\u09bc\u09be\u0987\u09ab\u09be\u0987 \u09a6\u09b0\u0995\u09be\u09b0",
                              "\u0993\u09af\u09bc\u09be\u0987\u09ab\u09be\u0987 \u09a6\u09b0\u0995\u09be\u09b0"};

    String[] tamilLabels = {"\u0ba8\u0bbf\u0b95\u0bb4\u0bcd\u0ba8\u0bc7\u0bb0 \u0baa\u0bc6\u0baf\u0bb0\u0bcd",
                            "\u0ba8\u0bbf\u0b95\u0bb4\u0bcd\u0bb5\u0bc1 \u0bae\u0ba4\u0bbf\u0baa\u0bcd\u0baa\u0bc1",
                            "\u0bb5\u0bbf\u0bb3\u0b95\u0bcd\u0b95\u0bae\u0bcd",
                            "\u0ba4\u0bca\u0b9f\u0bb0\u0bcd\u0baa\u0bc1 \u0b95\u0bca\u0bb3\u0bcd\u0bb3\u0bb5\u0bc1\u0bae\u0bcd",
                            "\u0ba4\u0bc6\u0bbe\u0b9f\u0bb0\u0bcd\u0baa\u0bc1 \u0bae\u0bbf\u0ba9\u0bcd\u0ba9\u0b9e\u0bcd\u0b9a\u0bb2\u0bcd",
                            "\u0bb2\u0bc7\u0ba3\u0bcd\u0b9f\u0bcd\u0bb2\u0bc8\u0ba9\u0bcd \u0ba4\u0bca\u0b9f\u0bb0\u0bcd\u0baa\u0bc1",
                            "\u0b86\u0ba9\u0ba4\u0bc1 \u0b95\u0bcd\u0b95\u0bc1 ",
                            "\u0b95\u0b9f\u0bc8\u0b9a\u0bbf \u0ba4\u0bc7\u0ba4\u0bbf",
                            "\u0ba8\u0bbf\u0b95\u0bb4\u0bcd\u0bb5\u0bc1 \u0bb5\u0bbf\u0bb5\u0bb0\u0bae\u0bcd \u0baa\u0bbf\u0bb1\u0b95\u0bc1",
                            "\u0baa\u0bbf\u0bb4\u0bc8",
                            "\u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bc1\u0ba4\u0bb2\u0bcd \u0ba4\u0bca\u0b9f\u0b99\u0bcd\u0b95\u0bbf\u0baf\u0ba4\u0bc1",
                            "\u0bb5\u0bc8\u0b83\u0baa\u0bc8 \u0ba4\u0bc7\u0bb5\u0bc8"};

    String[] marathiLabels = {"\u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e \u0928\u093e\u0935",
                              "\u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e \u0935\u094d\u0939\u094d\u092f\u0942",
                              "\u0935\u0930\u094d\u0923\u0928",
                              "\u0938\u0902\u092a\u0930\u094d\u0915 \u0935\u094d\u092f\u0915\u094d\u0924\u0940",
                              "\u0938\u0902\u092a\u0930\u094d\u0915 \u0908\u092e\u0947\u0932",
                              "\u0938\u0902\u092a\u0930\u094d\u0915 \u0932\u0901\u0921\u0932\u093e\u0907\u0928",
                              "\u092a\u094d\u0930\u093e\u0930\u0902\u092d \u0924\u093e\u0930\u0940\u0916",
                              "\u0936\u0947\u0935\u091f\u091a\u0940 \u0924\u093e\u0930\u0940\u0916",
                              "\u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e\u093e\u091a\u0947 \u0935\u0930\u094d\u0923\u0928 \u0915\u0947\u0932\u094d\u092f\u093e\u0928\u0902\u0924\u0930",
                              "\u0924\u094d\u0930\u0941\u091f\u0940",
                              "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0923\u0947 \u092a\u094d\u0930\u093e\u0930\u0902\u092d \u091d\u093e\u0932\u0947",
                              "\u0935\u093e\u092f\u092b\u093e\u092f \u0906\u0935\u0936\u094d\u092f\u0915 \u0906\u0939\u0947"};


    String[] gujaratiLabels = {"\u0a87\u0ab5\u0ac7\u0aa8\u0acd\u0a9f \u0aa8\u0abe\u0aae",
                               "\u0a98\u0a9f\u0aa8\u0abe \u0ab5\u0ac7\u0aa8\u0acd\u0aaf\u0ac1",
                               "\u0ab5\u0ab0\u0acd\u0aa3\u0aa8",
                               "\u0ab8\u0a82\u0aaa\u0ab0\u0acd\u0a95 \u0ab5\u0acd\u0aaf\u0a95\u0acd\u0aa4\u0abf",
                               "\u09af\u0a88 - \u0aae\u0ac7\u0ab2 \u0ab8\u0a82\u0aaa\u0ab0\u0acd\u0a95",
                               "\u0ab8\u0a82\u0aaa\u0ab0\u0acd\u0a95 \u0ab2\u0ac7\u0aa8\u0acd\u0aa1\u0ab2\u0abe\u0a87\u0aa8",
                               "\u0aaa\u0acd\u0ab0\u0abe\u0ab0\u0a82\u0aad \u0aa4\u0abe\u0ab0\u0ac0\u0a96",
                               "\u0a85\u0a82\u0aa4\u0abf\u0aae \u0aa4\u0abe\u0ab0\u0ac0\u0a96",
                               "\u0a87\u0ab5\u0ac7\u0aa8\u0acd\u0a9f \u0ab5\u0ab0\u0acd\u0aa3\u0aa8 \u0aaa\u0a9b\u0ac0",
                               "\u0aad\u0ac2\u0ab2",
                               "\u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0ab5\u0abe\u0aa8\u0ac1\u0a82 \u0aaa\u0acd\u0ab0\u0abe\u0ab0\u0a82\u0aad \u0aa5\u0aaf\u0ac1\u0a82",
                               "\u0ab5\u0abe\u0a87\u0aab\u0abe\u0a87\u0aa8\u0ac0 \u0a9c\u0ab0\u0ac2\u0ab0 \u0a9b\u0ac7"};


    String[] kannadaLabels = {"\u0c88\u0cb5\u0cc6\u0c82\u0c9f\u0ccd \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1",
                              "\u0c88\u0cb5\u0cc6\u0c82\u0c9f\u0ccd \u0cb5\u0cc6\u0ca8\u0ccd",
                              "\u0cb5\u0cbf\u0cb5\u0cb0\u0ca3\u0cc6",
                              "\u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb5\u0ccd\u0caf\u0c95\u0ccd\u0ca4\u0cbf",
                              "\u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95\u0cbf\u0cb8\u0cbf \u0c87\u0cae\u0cc7\u0cb2\u0ccd",
                              "\u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95\u0cbf\u0cb8\u0cbf \u0ca6\u0cc2\u0cb0\u0cb5\u0cbe\u0ca3\u0cbf",
                              "\u0caa\u0ccd\u0cb0\u0cbe\u0cb0\u0c82\u0cad \u0ca6\u0cbf\u0ca8\u0cbe\u0c82\u0c95 ",
                              "\u0c95\u0cca\u0ca8\u0cc6\u0caf \u0ca6\u0cbf\u0ca8\u0cbe\u0c82\u0c95",
                              "\u0c98\u0c9f\u0ca8\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0ca3\u0cc6\u0caf \u0ca8\u0c82\u0ca4\u0cb0",
                              "\u0ca6\u0ccb\u0cb7",
                              "\u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0caa\u0ccd\u0cb0\u0cbe\u0cb0\u0c82\u0cad\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6",
                              "\u0cb5\u0cc8\u0cab\u0cc8 \u0c85\u0c97\u0ca4\u0ccd\u0caf\u0cb5\u0cbf\u0ca6\u0cc6"};


    String[] teluguLabels = {"\u0c08\u0c35\u0c46\u0c02\u0c1f\u0c4d \u0c2a\u0c47\u0c30\u0c41",
                             "\u0c08\u0c35\u0c46\u0c02\u0c1f\u0c4d \u0c35\u0c47\u0c28\u0c4d",
                             "\u0c35\u0c3f\u0c35\u0c30\u0c23",
                             "\u0c35\u0c4d\u0c2f\u0c15\u0c4d\u0c24\u0c3f\u0c28\u0c3f \u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f",
                             "\u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c2a\u0c41 \u0c07\u0c2e\u0c46\u0c2f\u0c3f\u0c32\u0c4d",
                             "\u0c32\u0c3e\u0c02\u0c21\u0c4d \u0c32\u0c48\u0c28\u0c4d \u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f",
                             "\u092a\u0c2a\u0c4d\u0c30\u0c3e\u0c30\u0c02\u0c2c\u0c2a\u0c41 \u0c24\u0c47\u0c26\u0c3f",
                             "\u0c06\u0c16\u0c30\u0c3f \u0c24\u0c47\u0c26\u0c3f",
                             "\u0c08\u0c35\u0c46\u0c02\u0c1f\u0c4d \u0c35\u0c3f\u0c35\u0c30\u0c23 \u0c24\u0c30\u0c4d\u0c35\u0c3e\u0c24",
                             "\u0c32\u0c4b\u0c2a\u0c02",
                             "\u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c2a\u0c4d\u0c30\u0c3e\u0c30\u0c02\u0c2d\u0c2e\u0c48\u0c02\u0c26\u0c3f",
                             "\u0c35\u0c48\u0c2b\u0c48 \u0c05\u0c35\u0c38\u0c30\u0c02"};

    String[] urduLabels = {"\u0627\u06cc\u0648\u0646\u0679 \u06a9\u0627 \u0646\u0627\u0645",
                           "\u0627\u06cc\u0648\u0646\u0679 \u0645\u0642\u0627\u0645",
                           "\u062a\u0641\u0635\u06cc\u0644",
                           "\u0631\u0627\u0628\u0637\u06d2 \u06a9\u0627 \u0628\u0646\u062f\u06c1",
                           "\u0627\u06cc \u0645\u06cc\u0644 \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06cc\u06ba",
                           "\u0644\u06cc\u0646\u0688 \u0644\u06cc\u0646 \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06cc\u06ba",
                           "\u092a\u0634\u0631\u0648\u0639 \u06a9\u0631\u0646\u06d2 \u06a9\u06cc \u062a\u0627\u0631\u06cc\u062e",
                           "\u0622\u062e\u0631\u06cc \u062a\u0627\u0631\u06cc\u062e",
                           "\u0627\u06cc\u0648\u0646\u0679 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644 \u06a9\u06d2 \u0628\u0639\u062f",
                           "\u062e\u0631\u0627\u0628\u06cc",
                           "\u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u0634\u0631\u0648\u0639 \u06c1\u0648\u0627\u06d4",
                           "\u0648\u0627\u0626\u06cc \u200b\u200b\u0641\u0627\u0626\u06cc \u06a9\u06cc \u0636\u0631\u0648\u0631\u062a \u06c1\u06d2\u06d4"};



   /**
    * Obtained from getSystemService in onCreate and held here; it is null until onCreate runs.
    */
   DownloadManager downloadManager;

   /**
    * Starts an asynchronous English-to-target translation of value and returns at once. The
    * translated text goes to PastEventTextCallback and any error to PastEventFailureListener, both
    * constructed with this activity. No result comes back through the method itself, which is
    * void.
    */
   public void translateEventName(String value){


       // Plain alias of the argument; the text is sent as received, with no trimming or empty
       // check.
       String textToBeTranslated = value;

       // These ifs are independent rather than else-if, but the names are distinct, so at most one
       // assigns translatorOptions. Matching is case-sensitive, so "hindi" matches nothing here.
       if(language.equals("Bengali")){
           // A fresh builder per language branch. The source is always English and only the target
           // differs; for example, "Tamil" maps to LanguageCodes.TA.
           TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
           optionsBuilder.setSourceLanguage(LanguageCodes.EN);
           optionsBuilder.setTargetLanguage(LanguageCodes.BN);
           translatorOptions = optionsBuilder.build();
       }

       if(language.equals("Tamil")){
           TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
           optionsBuilder.setSourceLanguage(LanguageCodes.EN);
           optionsBuilder.setTargetLanguage(LanguageCodes.TA);
           translatorOptions = optionsBuilder.build();
       }

       if(language.equals("Marathi")){
           TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
           optionsBuilder.setSourceLanguage(LanguageCodes.EN);
           optionsBuilder.setTargetLanguage(LanguageCodes.MR);
           translatorOptions = optionsBuilder.build();
       }
       if(language.equals("Hindi")){
           TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
           optionsBuilder.setSourceLanguage(LanguageCodes.EN);
           optionsBuilder.setTargetLanguage(LanguageCodes.HI);
           translatorOptions = optionsBuilder.build();
       }
       if(language.equals("Gujarati")){
           TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
           optionsBuilder.setSourceLanguage(LanguageCodes.EN);
           optionsBuilder.setTargetLanguage(LanguageCodes.GU);
           translatorOptions = optionsBuilder.build();
       }


       if(language.equals("Kannada")){
           TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
           optionsBuilder.setSourceLanguage(LanguageCodes.EN);
           optionsBuilder.setTargetLanguage(LanguageCodes.KN);
           translatorOptions = optionsBuilder.build();
       }

       if(language.equals("Telugu")){
           TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
           optionsBuilder.setSourceLanguage(LanguageCodes.EN);
           optionsBuilder.setTargetLanguage(LanguageCodes.TE);
           translatorOptions = optionsBuilder.build();
       }

       if(language.equals("Urdu")){
           TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
           optionsBuilder.setSourceLanguage(LanguageCodes.EN);
           optionsBuilder.setTargetLanguage(LanguageCodes.UR);
           translatorOptions = optionsBuilder.build();
       }

       // Create a translator:
       final Translator translator = TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions);
       // translate returns a Task immediately and the work completes later. Listeners added to a
       // Task without an executor run on the main thread. A new translator is created on every
       // call, so each translate method works through its own instance.
       Task<String> result = translator.translate(textToBeTranslated);
       // Each translate method registers a different success class here. Apart from this pair of
       // listeners, the ten methods run the same steps.
       result.addOnSuccessListener( new PastEventTextCallback(this));

       // For a given Task, either the success listener or this failure listener runs, never both.
       result.addOnFailureListener(new PastEventFailureListener(this));

   }
    /**
     * onCreate calls this method for eventDetails.get(0) when language is not "english". Its
     * result goes to PastEventTextCallback3 and failures to PastEventFailureCallback; apart from
     * those two classes it matches translateEventName step for step.
     */
    public void translateEventDetails(String value){


        String textToBeTranslated = value;
        // Same eight-way mapping as in translateEventName: Bengali to BN, Tamil to TA, Marathi to
        // MR, Hindi to HI, Gujarati to GU, Kannada to KN, Telugu to TE, Urdu to UR.
        if(language.equals("Bengali")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Tamil")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Marathi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Hindi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Gujarati")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translatorOptions = optionsBuilder.build();
        }


        if(language.equals("Kannada")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Telugu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Urdu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translatorOptions = optionsBuilder.build();
        }



        // Create a translator:
        final Translator translator = TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions);
        Task<String> result = translator.translate(textToBeTranslated );
        result.addOnSuccessListener( new PastEventTextCallback3(this));

        result.addOnFailureListener(new PastEventFailureCallback(this));

    }
    /**
     * Posts a body of the form {"event_id": id} and hands the parsed JSON object response to
     * EventDetailsCallback. The method returns before any reply arrives.
     */
    public void fetchEventData(String selectedEventId){

                // Built outside the request's try block, so the request below goes out even if put
                // fails, carrying whatever the object holds at that point.
                JSONObject jObject = new JSONObject();
                try {
                    // The Android JSONObject removes the key when put receives a null value, so a
                    // null id yields an empty body {} rather than an exception.
                    jObject.put("event_id", selectedEventId);
                } catch (JSONException e) {
                    // Only logs the stack trace; execution continues to the request below.
                    e.printStackTrace();
                }

        // Add input parameters
        ANRequest.PostRequestBuilder task = AndroidNetworking.post("https://data.example/android/Api/KMSN/Event_data");
        // The JSON object becomes the POST body. The following call builds the request and runs it
        // asynchronously with getAsJSONObject, which parses the reply as a top-level object rather
        // than an array.
        task.addJSONObjectBody(jObject);

        // Call execute to start it
        task.build().getAsJSONObject(new EventDetailsCallback(this));

    }




    /**
     * Besides event_id, the body carries kvk_id from UserSession.organizationId and a fixed
     * language_type of "english", whatever the language field holds. The puts and the request
     * share one try block, so a failed put skips the request and shows a toast instead.
     */
    public void fetchPastEventFile(String selectedEventId) {
        try {
            JSONObject jObject = new JSONObject();
            jObject.put("event_id", selectedEventId);
            // Read from UserSession at call time, so the request carries whichever organization id
            // is stored there when onCreate runs.
            jObject.put("kvk_id", UserSession.organizationId);
            jObject.put("language_type", "english");

            // Add input parameters
            ANRequest.PostRequestBuilder task = AndroidNetworking.post("https://app.example/api/api/KMS/PastEvent_file");
            task.addJSONObjectBody(jObject);
            // Call execute to start it
           PastEventMediaListener mediaListener = new PastEventMediaListener(this);
            // getAsJSONArray parses the reply as a top-level array, unlike fetchEventData's
            // object. The library hands this listener either the parsed array or the error, on its
            // onResponse or onError method.
            task.build().getAsJSONArray(mediaListener);


        } catch (JSONException e) {
            e.printStackTrace();
            // The toast text is a fixed English string and does not come from labels.
            Toast.makeText(this, "error in past event api", Toast.LENGTH_SHORT).show();

        }
    }




    /**
     * Converts a date-time string in the day/month/year hours:minutes:seconds pattern to day, full
     * month name and year. It returns an empty string when parsing fails.
     */
    public String formatEventDate(String incomingDate){
        String formattedDate = "";
        // The input must include slashes and the time part; a string with only the date, or with
        // dashes, raises ParseException. Both formatters use the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // MMMM prints the full month name in the default locale, so output differs between devices
        // set to different locales. dd pads to two digits, so an input day of 5 comes out as 05.
        SimpleDateFormat sdf_new = new SimpleDateFormat("dd MMMM yyyy");

        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing: day 32 of month 01 is read as day 1 of month 02. parse(String) need not
            // consume the whole string, so text after the seconds field is ignored.
            Date dt = sdf.parse(incomingDate);
            formattedDate = sdf_new.format(dt);

            // Printed to standard output, which Android routes to logcat.
            System.out.println("formatteddate :"+formattedDate);
        } catch (ParseException e) {
            // On failure formattedDate keeps its initial empty value, so callers receive an empty
            // string for any input that does not parse.
            e.printStackTrace();
            System.out.println(" error:");

        }
        return  formattedDate;

    }


    /**
     * Translates a description string; the result goes to SelectedPastEventTextListener and
     * failures to PastEventErrorListener. The language checks and translator creation are
     * identical to translateEventName.
     */
    public void translateDescription(String value){


        String textToBeTranslated = value;
        if(language.equals("Bengali")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Tamil")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Marathi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Hindi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Gujarati")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translatorOptions = optionsBuilder.build();
        }


        if(language.equals("Kannada")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Telugu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Urdu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translatorOptions = optionsBuilder.build();
        }

        // Create a translator:
        final Translator translator = TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions);
        Task<String> result = translator.translate(textToBeTranslated );
        result.addOnSuccessListener( new SelectedPastEventTextListener(this));

        result.addOnFailureListener(new PastEventErrorListener(this));

    }


    /**
     * Same flow for the contact person's name. Success goes to TextUpdateCallback and failure to
     * ErrorToastCallback.
     */
    public void translateContactPerson(String value){


        String textToBeTranslated = value;
        if(language.equals("Bengali")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Tamil")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Marathi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Hindi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Gujarati")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translatorOptions = optionsBuilder.build();
        }


        if(language.equals("Kannada")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Telugu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Urdu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translatorOptions = optionsBuilder.build();
        }
        // Create a translator:
        final Translator translator = TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions);
        Task<String> result = translator.translate(textToBeTranslated );
        result.addOnSuccessListener( new TextUpdateCallback(this));

        result.addOnFailureListener(new ErrorToastCallback(this));

    }


    /**
     * Same flow for the contact email, with SetTextResponseListener on success and ErrorCallback
     * on failure. translateContactLandline and translateEventText register ErrorCallback too.
     */
    public void translateContactEmail(String value){


        String textToBeTranslated = value;
        if(language.equals("Bengali")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Tamil")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Marathi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Hindi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Gujarati")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translatorOptions = optionsBuilder.build();
        }


        if(language.equals("Kannada")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Telugu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Urdu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translatorOptions = optionsBuilder.build();
        }

        // Create a translator:
        final Translator translator = TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions);
        Task<String> result = translator.translate(textToBeTranslated );
        result.addOnSuccessListener( new SetTextResponseListener(this));

        result.addOnFailureListener(new ErrorCallback(this));

    }

    /**
     * Uses the same language mapping as translateEventName. Success goes to TextSetListener and
     * failure to ErrorCallback.
     */
    public void translateContactLandline(String value){


        // Digits, spaces and symbols in a landline string are passed to the translator like any
        // other text.
        String textToBeTranslated = value;
        if(language.equals("Bengali")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Tamil")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Marathi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Hindi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Gujarati")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translatorOptions = optionsBuilder.build();
        }


        if(language.equals("Kannada")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Telugu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Urdu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translatorOptions = optionsBuilder.build();
        }

        // Create a translator:
        final Translator translator = TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions);
        Task<String> result = translator.translate(textToBeTranslated );
        result.addOnSuccessListener( new TextSetListener(this));

        result.addOnFailureListener(new ErrorCallback(this));

    }

    /**
     * Same flow for the end date; success goes to PastEventTextCallback2 and failure to
     * PastEventErrorListener3. The string is translated exactly as received, so any reformatting,
     * for example with formatEventDate, has to be done by the caller first.
     */
    public void translateEndDate(String value){


        String textToBeTranslated = value;
        if(language.equals("Bengali")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Tamil")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Marathi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Hindi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Gujarati")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translatorOptions = optionsBuilder.build();
        }


        if(language.equals("Kannada")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Telugu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Urdu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translatorOptions = optionsBuilder.build();
        }
        // Create a translator:
        final Translator translator = TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions);
        Task<String> result = translator.translate(textToBeTranslated );
        result.addOnSuccessListener( new PastEventTextCallback2(this));
        result.addOnFailureListener(new PastEventErrorListener3(this));

    }


    /**
     * Same flow for the start date, with SelectedPastEventListener on success and
     * PastEventLoadFailureHandler on failure.
     */
    public void translateStartDate(String value){


        String textToBeTranslated = value;

        if(language.equals("Bengali")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Tamil")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Marathi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Hindi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Gujarati")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translatorOptions = optionsBuilder.build();
        }


        if(language.equals("Kannada")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Telugu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Urdu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translatorOptions = optionsBuilder.build();
        }

        // Create a translator:
        final Translator translator = TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions);
        Task<String> result = translator.translate(textToBeTranslated );


        // Listeners can be added after translate has started. A Task still calls a listener added
        // after it completes, so no result is lost by registering here.
        result.addOnSuccessListener( new SelectedPastEventListener(this));

        result.addOnFailureListener(new PastEventLoadFailureHandler(this));

    }

    /**
     * Same flow for the after-event description. TextResultCallback receives the text and
     * ToastFailureListener receives failures.
     */
    public void translateAfterDescription(String value){


        String textToBeTranslated = value;
        if(language.equals("Bengali")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Tamil")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Marathi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Hindi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Gujarati")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translatorOptions = optionsBuilder.build();
        }


        if(language.equals("Kannada")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Telugu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Urdu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translatorOptions = optionsBuilder.build();
        }
        // Create a translator:
        final Translator translator = TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions);
        Task<String> result = translator.translate(textToBeTranslated );
        result.addOnSuccessListener( new TextResultCallback(this));

        result.addOnFailureListener(new ToastFailureListener(this));

    }

    /**
     * Uses the same language mapping as translateEventName. Success goes to EventTextListener and
     * failure to ErrorCallback.
     */
    public void translateEventText(String value){


        String textToBeTranslated = value;
        // These eight checks repeat the mapping used by the other nine translate methods. None of
        // the ten shares this code, so adding a language means adding a branch to each of them.
        if(language.equals("Bengali")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Tamil")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Marathi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Hindi")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Gujarati")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translatorOptions = optionsBuilder.build();
        }


        if(language.equals("Kannada")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Telugu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translatorOptions = optionsBuilder.build();
        }

        if(language.equals("Urdu")){
            TranslatorOptions.OptionsBuilder optionsBuilder = new TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translatorOptions = optionsBuilder.build();
        }
        // Create a translator:
        final Translator translator = TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions);
        Task<String> result = translator.translate(textToBeTranslated );
        result.addOnSuccessListener( new EventTextListener(this));

        result.addOnFailureListener(new ErrorCallback(this));

    }




    /**
     * Runs setup in a fixed order: layout and toolbar, language and caption table, view lookups,
     * intent data, the event-name translation or direct display, colors and layouts, then the two
     * requests. Every view lookup must follow setContentView, or findViewById returns null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else; the framework throws
        // SuperNotCalledException if an override skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout first, because each findViewById below searches this content.
        setContentView(R.layout.activity_selected_past_event1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar, which is where onCreateOptionsMenu places the
        // tool_bar menu.
        setSupportActionBar(toolbar);
        // The same intent supplies both the selectedLanguage extra and, further down, the details
        // list.
        Intent intent = getIntent();

        // The translation language comes from this extra, but the caption table below comes from
        // UserSession.language, so the two can differ. If the extra is missing, language is null
        // and the equals call further down throws NullPointerException.
        language = intent.getStringExtra("selectedLanguage");
        // Starts as an empty list so the field is not null when the intent carries no extras
        // bundle. In that case get(1) below still throws, because the list has no entries.
        eventDetails = new ArrayList<String>();

        // An empty title keeps the activity label off the toolbar.
        setTitle("");
        // English, Hindi and Bengali are matched exactly, the other six ignoring case. So "TAMIL"
        // selects the Tamil table, but "ENGLISH" selects none.
        if(UserSession.language.equals("English")){
            // clone() copies the array of references. Strings are immutable, so writing into
            // labels cannot alter englishLabels.
            labels = englishLabels.clone();
        }
        if(UserSession.language.equals("Hindi")){
            labels = hindiLabels.clone();
        }
        if(UserSession.language.equals("Bengali")){
            labels = bengaliLabels.clone();
        }
        if(UserSession.language.equalsIgnoreCase("Tamil")){
            labels = tamilLabels.clone();
        }
        if(UserSession.language.equalsIgnoreCase("Marathi")){
            labels = marathiLabels.clone();
        }
        if(UserSession.language.equalsIgnoreCase("Gujarati")){
            labels = gujaratiLabels.clone();
        }

        if(UserSession.language.equalsIgnoreCase("Kannada")){
            labels = kannadaLabels.clone();
        }

        if(UserSession.language.equalsIgnoreCase("Telugu")){
            labels = teluguLabels.clone();
        }

        if(UserSession.language.equalsIgnoreCase("Urdu")){
            labels = urduLabels.clone();
        }


        // DOWNLOAD_SERVICE yields the system DownloadManager. The cast is required because
        // getSystemService returns Object.
        downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
        // Caption views use ids textView49 to textView57 in order. A layout that reorders these
        // ids would pair captions with the wrong rows.
        labelEventName = (TextView) findViewById(R.id.textView49);
        labelEventVenue = (TextView) findViewById(R.id.textView50);
        labelDescription = (TextView) findViewById(R.id.textView51);
        labelContactPerson = (TextView)findViewById(R.id.textView52);
        labelContactEmail = (TextView)findViewById(R.id.textView53);
        labelContactLandline = (TextView)findViewById(R.id.textView54);
        labelStartDate = (TextView)findViewById(R.id.textView55);
        labelEndDate = (TextView)findViewById(R.id.textView56);
        labelAfterDescription = (TextView)findViewById(R.id.textView57);



        // Indexes 0 to 8 map one to one onto the caption views above. Index 9 onward is not used
        // for captions.
        labelEventName.setText(labels[0]);
        labelEventVenue.setText(labels[1]);
        labelDescription.setText(labels[2]);
        labelContactPerson.setText(labels[3]);
        labelContactEmail.setText(labels[4]);
        labelContactLandline.setText(labels[5]);
        labelStartDate.setText(labels[6]);
        labelEndDate.setText(labels[7]);
        labelAfterDescription.setText(labels[8]);


        // Value views use ids editText27 to editText35, each cast to TextView, so only TextView
        // methods are called on them.
        valueEventName = (TextView)findViewById(R.id.editText27);
        valueEventVenue = (TextView)findViewById(R.id.editText28);
        valueDescription = (TextView) findViewById(R.id.editText29);
        valueContactPerson = (TextView)findViewById(R.id.editText30);
        valueContactEmail = (TextView)findViewById(R.id.editText31);
        valueContactLandline = (TextView)findViewById(R.id.editText32);
        valueStartDate = (TextView) findViewById(R.id.editText33);
        valueEndDate = (TextView) findViewById(R.id.editText34);
        valueAfterDescription = (TextView) findViewById(R.id.editText35);


        // Replaces the empty list with the details extra whenever any extras exist. If extras
        // exist but have no details key, getStringArrayList returns null, eventDetails becomes
        // null, and get(1) throws NullPointerException.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            eventDetails = bundle.getStringArrayList("details");

        }



        // STATE_UNCHANGED leaves the soft keyboard's visibility as it was when this window gains
        // focus, rather than forcing it shown or hidden.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        // Read once here; both requests at the end of onCreate use this value.
        String eventId = eventDetails.get(1);


           // Only the exact lowercase string "english" skips translation. The translate methods
           // match capitalized names such as "Hindi", so any other value goes to a translator
           // built from whatever translatorOptions last held.
           if(!language.equals("english")) {
               // Only the event name is sent for translation here. onCreate starts no translation
               // for the other eight values.
               translateEventDetails(eventDetails.get(0));

           }else{
               // On the english path, the name is set directly, before either request starts.
               valueEventName.setText(eventDetails.get(0));
           }

        // The color calls come after the translation has started, yet still run before any
        // translated text arrives: Task listeners are posted to the main thread and cannot run
        // until onCreate returns.
        valueEventName.setTextColor(Color.BLACK);
        valueDescription.setTextColor(Color.BLACK);
        valueAfterDescription.setTextColor(Color.BLACK);
        valueEventVenue.setTextColor(Color.BLACK);
        valueContactPerson.setTextColor(Color.BLACK);
        valueContactEmail.setTextColor(Color.BLACK);
        valueContactLandline.setTextColor(Color.BLACK);
        valueStartDate.setTextColor(Color.BLACK);
        valueEndDate.setTextColor(Color.BLACK);


         // Both layout fields are assigned before either request is started.
         mainLayout = (LinearLayout)findViewById(R.id.main_layout_inside_select_past_event);
         videoLayout = (LinearLayout)findViewById(R.id.main_layout_for_video_inside_select_past_event);



        // The two requests run in parallel and complete in no fixed order; neither waits for the
        // other.
        fetchEventData(eventId);
        fetchPastEventFile(eventId);


    }
    /**
     * Inflates the tool_bar menu into the action bar installed in onCreate. super returns true for
     * Activity, which lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Logout launches the login screen first and then clears stored credentials. apply()
        // updates the in-memory preferences at once and writes to disk in the background. The new
        // activity starts only after this method returns, so it already sees the keys removed.
        if (id == R.id.action_logout) {
            // finish() is not called here, so this activity stays on the back stack beneath the
            // login screen.
            Intent intent1 = new Intent(this,Login_Home_Mobile_Activity.class);
            startActivity(intent1);
            //clearing login session
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName,MODE_PRIVATE );
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            // Only username and password are removed; other keys in the same preference file
            // remain.
            editor.remove("username");
            editor.remove("password");
            // apply() returns nothing and does not block the click handler on the disk write,
            // unlike commit().
            editor.apply();


        }if(id == R.id.home){
            // This is a separate if rather than else-if, but item ids are distinct, so at most one
            // branch runs. The profile screen gets id, district_code and organization_id from
            // UserSession.
            Intent intent = new Intent(this,profile.class);
            // These values are read from UserSession at click time, so the profile screen receives
            // whatever is stored there at that moment.
            intent.putExtra("id",UserSession.userId);
            intent.putExtra("district_code",UserSession.districtCode);
            intent.putExtra("organization_id",UserSession.organizationId);

            // The profile screen opens on top, with this activity still underneath.
            startActivity(intent);

        }

        // Returns true for every item, including ids neither branch handles, so the event never
        // reaches super.onOptionsItemSelected.
        return true;
    }

    /**
     * Paired with onStop, so each stretch during which the screen is visible registers the
     * receiver once.
     */
    @Override
    public void onStart() {
        super.onStart();
        // CONNECTIVITY_ACTION is broadcast on network changes. Registering it in onStart means the
        // receiver hears these changes only while the screen is visible.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered without a Handler, so onReceive runs on the main thread.
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must stay paired with the registration in onStart: unregistering a receiver that is not
        // registered throws IllegalArgumentException, and leaving it registered would keep it
        // alive beyond this screen's visible period.
        unregisterReceiver(connectivityReceiver);

    }
    /**
     * Created by a field initializer, which runs when the activity object is constructed. So it
     * exists before onStart even though it is declared last.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
}
