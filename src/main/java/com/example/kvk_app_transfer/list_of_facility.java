/*
 * Shows the facilities of one KVK, whose code comes from the launching intent's "kvk_code" extra,
 * and lets the user switch the screen's labels to one of eight languages. onCreate picks a label
 * array from UserSession.language, wires the language bottom sheet, list and search field, then
 * calls loadFacilities, whose JSON array result is handled by FacilityResponseListener. Choosing a
 * language runs onLanguageSelected, which reads that language's stored value and hands it to
 * applyLanguage. On a match, applyLanguage swaps the labels and rebuilds the list adapter;
 * otherwise downloadModel fetches an English-to-target translation model, straight away on Wi-Fi
 * or after a dialog on mobile data. A connectivity receiver is registered only between onStart and
 * onStop.
 */
package com.example.kvk_app_transfer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.impl.LanguageCodes;
import com.androidnetworking.AndroidNetworking;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

/**
 * Implements LanguageSheetAdapter.SelectionListener, so the adapter built in setupLanguageSheet,
 * which receives this activity, reports taps on a language name by calling onLanguageSelected
 * here.
 */
public class list_of_facility extends AppCompatActivity implements LanguageSheetAdapter.SelectionListener {

    private SearchView searchView;
    /**
     * onCreate sets this field to View.GONE but still attaches a FacilitySearchWatcher to it.
     * Toolbar search runs separately, through searchView and its FacilityQueryListener.
     */
    EditText searchField;
    /**
     * applyLanguage assigns a new FacilityAdapter here each time the chosen language matches its
     * stored value. The list then shows the same facilities again, built with that language name.
     */
    FacilityAdapter adapter;
    RecyclerView facilityList;
    TextView titleView;
    TextView headerView;
    /**
     * Read from the intent extra in onCreate and sent as the KVKID query value by loadFacilities.
     */
    String kvkCode;
    /**
     * Created empty in onCreate before loadFacilities runs. applyLanguage passes this same list
     * object to each new FacilityAdapter it builds.
     */
    ArrayList<FacilityRecord> facilities;
    /**
     * Set in setupLanguageSheet. The choose_lang menu item opens it with state 3 (STATE_EXPANDED),
     * and onLanguageSelected collapses it with state 4 (STATE_COLLAPSED).
     */
    BottomSheetBehavior bottomSheet;
    RecyclerView languageList;
    ImageView imageView;
    LinearLayout layout;
    private ProgressDialog progressDialog;
    ArrayList<String> items;
    /**
     * The label set in use, always a clone of one of the arrays below. Code reads it by position
     * as laid out in englishLabels: 1 for the title, 2 for the download toast, 5 for the download
     * prompt and 7 for the negative button.
     */
    String[] labels;
    /**
     * Each label array here, including this one, holds nine entries. An index that is valid in
     * this array is therefore valid in whichever array labels was cloned from.
     */
    String[] englishLabels = {"Not getting data from server","LIST OF FACILITY","Language model is downloading","Language model downloaded","Wifi/Internet is needed for download language model","It will download around 30 mb size of language model. Are you sure you want to download","Yes","No","NO FACILITY FOUND"};
    String[] hindiLabels = {"\u0938\u0930\u094d\u0935\u0930 \u0938\u0947 \u0921\u0947\u091f\u093e \u0928\u0939\u0940\u0902 \u092e\u093f\u0932 \u0930\u0939\u093e \u0939\u0948",
            "\u0938\u0941\u0935\u093f\u0927\u093e \u0915\u0940 \u0938\u0942\u091a\u0940 ",
            "\u092d\u093e\u0937\u093e \u092e\u0949\u0921\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0939\u094b \u0930\u0939\u093e \u0939\u0948",
            "\u092d\u093e\u0937\u093e \u092e\u0949\u0921\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u093f\u092f\u093e \u0917\u092f\u093e",
            "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u092d\u093e\u0937\u093e \u092e\u0949\u0921\u0932 \u0915\u0947 \u0932\u093f\u090f \u0935\u093e\u0908\u092b\u093c\u093e\u0908 / \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u0948",
            "\u092f\u0939 \u092d\u093e\u0937\u093e \u092e\u0949\u0921\u0932 \u0915\u0947 \u0932\u0917\u092d\u0917 30 \u090f\u092e\u092c\u0940 \u0906\u0915\u093e\u0930 \u0915\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0917\u093e\u0964 \u0915\u094d\u092f\u093e \u0906\u092a \u0935\u093e\u0915\u0908 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?",
            "\u0939\u093e\u0901", "\u0928\u0939\u0940\u0902",
            "\u0915\u094b\u0908 \u0938\u0941\u0935\u093f\u0927\u093e \u0928\u0939\u0940\u0902"};
    String[] bengaliLabels = {"\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09a5\u09c7\u0995\u09c7 \u09a1\u09c7\u099f\u09be \u09aa\u09be\u099a\u09cd\u099b\u09c7 \u09a8\u09be",
            "\u09b8\u09c1\u09af\u09cb\u0997 \u09a4\u09be\u09b2\u09bf\u0995\u09be",
            "\u09ad\u09be\u09b7\u09be\u09b0 \u09ae\u09a1\u09c7\u09b2 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7",
            "\u09ad\u09be\u09b7\u09be\u09b0 \u09ae\u09a1\u09c7\u09b2 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b9\u09af\u09bc\u09c7\u099b\u09c7",
            "\u09ad\u09be\u09b7\u09be \u09ae\u09a1\u09c7\u09b2 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0993\u09af\u09bc\u09be\u0987\u09ab\u09be\u0987 / \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8",
            "\u098f\u099f\u09bf \u09ad\u09be\u09b7\u09be \u09ae\u09a1\u09c7\u09b2\u09c7\u09b0 \u09aa\u09cd\u09b0\u09be\u09af\u09bc 30 \u098f\u09ae\u09ac\u09bf \u0986\u0995\u09be\u09b0\u09c7 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09ac\u09c7\u0964 \u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8 \u09a4\u09be \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4?",
            "\u09b9\u09be\u0981", "\u09a8\u09be",
            "\u0995\u09cb\u09a8\u0993 \u09b8\u09c1\u09af\u09cb\u0997 \u09b8\u09c1\u09ac\u09bf\u09a7\u09be \u09a8\u09c7\u0987"};
    String[] marathiLabels = {"\u0938\u0930\u094d\u0935\u094d\u0939\u0930\u0915\u0921\u0942\u0928 \u0921\u0947\u091f\u093e \u092e\u093f\u0933\u0924 \u0928\u093e\u0939\u0940",
            "\u0938\u0941\u0935\u093f\u0927\u093e \u092f\u093e\u0926\u0940",
            "\u092d\u093e\u0937\u0947\u091a\u0947 \u092e\u0949\u0921\u0947\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0939\u094b\u0924 \u0906\u0939\u0947",
            "\u092d\u093e\u0937\u0947\u091a\u0947 \u092e\u0949\u0921\u0947\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947\u0932\u0947",
            "\u092d\u093e\u0937\u093e \u092e\u0949\u0921\u0947\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0935\u093e\u092f\u092b\u093e\u092f / \u0907\u0902\u091f\u0930\u0928\u0947\u091f\u091a\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0906\u0939\u0947",
            "\u0939\u0947 \u092d\u093e\u0937\u0947\u091a\u0947 \u092e\u0949\u0921\u0947\u0932 \u0938\u0941\u092e\u093e\u0930\u0947 30 \u090f\u092e\u092c\u0940 \u0906\u0915\u093e\u0930\u093e\u091a\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0932. \u0906\u092a\u0932\u0940 \u0916\u093e\u0924\u094d\u0930\u0940 \u0906\u0939\u0947 \u0915\u0940 \u0906\u092a\u0923 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0942 \u0907\u091a\u094d\u091b\u093f\u0924\u093e",
            "\u0939\u094b\u092f", "\u0928\u093e\u0939\u0940",
            "\u0915\u094b\u0923\u0924\u0940\u0939\u0940 \u0938\u0941\u0935\u093f\u0927\u093e \u0938\u093e\u092a\u0921\u0932\u0940 \u0928\u093e\u0939\u0940"};
    String[] tamilLabels = {"\u0b9a\u0bc7\u0bb5\u0bc8\u0baf\u0b95\u0ba4\u0bcd\u0ba4\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0ba4\u0bb0\u0bb5\u0bc8\u0baa\u0bcd \u0baa\u0bc6\u0bb1\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0bb5\u0b9a\u0ba4\u0bbf \u0baa\u0b9f\u0bcd\u0b9f\u0bbf\u0baf\u0bb2\u0bcd",
            "\u0bae\u0bca\u0bb4\u0bbf \u0bae\u0bbe\u0ba4\u0bbf\u0bb0\u0bbf \u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bc1\u0b95\u0bbf\u0bb1\u0ba4\u0bc1",
            "\u0bae\u0bca\u0bb4\u0bbf \u0bae\u0bbe\u0ba4\u0bbf\u0bb0\u0bbf \u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1",
            "\u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95 \u0bae\u0bca\u0bb4\u0bbf \u0bae\u0bbe\u0ba4\u0bbf\u0bb0\u0bbf\u0b95\u0bcd\u0b95\u0bc1 \u0bb5\u0bc8\u0b83\u0baa\u0bc8 / \u0b87\u0ba3\u0bc8\u0baf\u0bae\u0bcd \u0ba4\u0bc7\u0bb5\u0bc8",
            "\u0b87\u0ba4\u0bc1 \u0bae\u0bca\u0bb4\u0bbf \u0bae\u0bbe\u0ba4\u0bbf\u0bb0\u0bbf\u0baf\u0bbf\u0ba9\u0bcd 30 \u0b8e\u0bae\u0bcd.\u0baa\u0bbf \u0b85\u0bb3\u0bb5\u0bc1 \u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd. \u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0ba8\u0bbf\u0b9a\u0bcd\u0b9a\u0baf\u0bae\u0bbe\u0b95 \u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95 \u0bb5\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bc1\u0b95\u0bbf\u0bb1\u0bc0\u0bb0\u0bcd\u0b95\u0bb3\u0bbe?",
            "\u0b86\u0bae\u0bcd", "\u0b87\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0bb5\u0b9a\u0ba4\u0bbf \u0b87\u0bb2\u0bcd\u0bb2\u0bc8"};
    String[] teluguLabels = {"\u0c38\u0c30\u0c4d\u0c35\u0c30\u0c4d \u0c28\u0c41\u0c02\u0c21\u0c3f \u0c21\u0c47\u0c1f\u0c3e \u0c2a\u0c4a\u0c02\u0c26\u0c21\u0c02 \u0c32\u0c47\u0c26\u0c41",
            "\u0c38\u0c4c\u0c15\u0c30\u0c4d\u0c2f\u0c3e\u0c32 \u0c1c\u0c3e\u0c2c\u0c3f\u0c24\u0c3e",
            "\u0c2d\u0c3e\u0c37\u0c3e \u0c28\u0c2e\u0c42\u0c28\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c05\u0c35\u0c41\u0c24\u0c4b\u0c02\u0c26\u0c3f",
            "\u0c2d\u0c3e\u0c37\u0c3e \u0c2e\u0c4b\u0c21\u0c32\u0c4d \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f",
            "\u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c2d\u0c3e\u0c37\u0c3e \u0c28\u0c2e\u0c42\u0c28\u0c3e \u0c15\u0c4b\u0c38\u0c02 \u0c35\u0c48\u0c2b\u0c48 / \u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c05\u0c35\u0c38\u0c30\u0c02",
            "\u0c07\u0c26\u0c3f \u0c2d\u0c3e\u0c37\u0c3e \u0c2e\u0c4b\u0c21\u0c32\u0c4d \u0c2f\u0c4a\u0c15\u0c4d\u0c15 30 mb \u0c2a\u0c30\u0c3f\u0c2e\u0c3e\u0c23\u0c02\u0c32\u0c4b \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c05\u0c35\u0c41\u0c24\u0c41\u0c02\u0c26\u0c3f. \u0c2e\u0c40\u0c30\u0c41 \u0c16\u0c1a\u0c4d\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c3e\u0c32\u0c28\u0c41\u0c15\u0c41\u0c02\u0c1f\u0c41\u0c28\u0c4d\u0c28\u0c3e\u0c30\u0c3e",
            "\u0c05\u0c35\u0c41\u0c28\u0c41", "\u0c24\u0c4b\u0c2c\u0c41\u0c1f\u0c4d\u0c1f\u0c41\u0c35\u0c41\u0c32",
            "\u0c38\u0c4c\u0c15\u0c30\u0c4d\u0c2f\u0c02 \u0c32\u0c47\u0c26\u0c41"};
    String[] urduLabels = {"\u0633\u0631\u0648\u0631 \u0633\u06d2 \u0688\u06cc\u0679\u0627 \u0646\u06c1\u06cc\u06ba \u0645\u0644 \u0631\u06c1\u0627 \u06c1\u06d2\u06d4",
            "\u0635\u0644\u0627\u062d\u06cc\u062a \u06a9\u06cc \u0641\u06c1\u0631\u0633\u062a",
            "\u0632\u0628\u0627\u0646 \u06a9\u0627 \u0645\u0627\u0688\u0644 \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06c1\u0648 \u0631\u06c1\u0627 \u06c1\u06d2\u06d4",
            "\u0632\u0628\u0627\u0646 \u06a9\u0627 \u0645\u0627\u0688\u0644 \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u06cc\u0627 \u06af\u06cc\u0627\u06d4",
            "\u0632\u0628\u0627\u0646 \u06a9\u06d2 \u0645\u0627\u0688\u0644 \u06a9\u0648 \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u0626\u06d2 \u0648\u0627\u0626\u06cc \u0641\u0627\u0626\u06cc / \u0627\u0646\u0679\u0631\u0646\u06cc\u0679 \u06a9\u06cc \u0636\u0631\u0648\u0631\u062a \u06c1\u06d2\u06d4",
            "\u06cc\u06c1 \u0632\u0628\u0627\u0646 \u06a9\u06d2 \u0645\u0627\u0688\u0644 \u06a9\u06d2 \u062a\u0642\u0631\u06cc\u0628\u0627 30 \u0627\u06cc\u0645 \u0628\u06cc \u0633\u0627\u0626\u0632 \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0631\u06d2 \u06af\u0627\u06d4 \u06a9\u06cc\u0627 \u0622\u067e \u0648\u0627\u0642\u0639\u06cc \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f",
            "\u062c\u06cc \u06c1\u0627\u06ba", "\u0646\u06c1\u06cc\u06ba",
            "\u06a9\u0648\u0626\u06cc \u0633\u06c1\u0648\u0644\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u06c1\u06cc\u06ba\u06d4"};
    String[] kannadaLabels = {"\u0cb8\u0cb0\u0ccd\u0cb5\u0cb0\u0ccd\u200c\u0ca8\u0cbf\u0c82\u0ca6 \u0ca1\u0cc7\u0c9f\u0cbe\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0caa\u0ca1\u0cc6\u0caf\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0cb8\u0ccc\u0cb2\u0cad\u0ccd\u0caf\u0ca6 \u0caa\u0c9f\u0ccd\u0c9f\u0cbf",
            "\u0cad\u0cbe\u0cb7\u0cbe \u0cae\u0cbe\u0ca6\u0cb0\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6",
            "\u0cad\u0cbe\u0cb7\u0cbe \u0cae\u0cbe\u0ca6\u0cb0\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6",
            "\u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cad\u0cbe\u0cb7\u0cbe \u0cae\u0cbe\u0ca6\u0cb0\u0cbf\u0c97\u0cc6 \u0cb5\u0cc8\u0cab\u0cc8 / \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0c85\u0c97\u0ca4\u0ccd\u0caf\u0cb5\u0cbf\u0ca6\u0cc6",
            "\u0c87\u0ca6\u0cc1 \u0cb8\u0cc1\u0cae\u0cbe\u0cb0\u0cc1 30 mb \u0c97\u0cbe\u0ca4\u0ccd\u0cb0\u0ca6 \u0cad\u0cbe\u0cb7\u0cbe \u0cae\u0cbe\u0ca6\u0cb0\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cc1\u0ca4\u0ccd\u0ca4\u0ca6\u0cc6. \u0ca8\u0cc0\u0cb5\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0c96\u0c9a\u0cbf\u0ca4\u0cb5\u0cbe\u0c97\u0cbf \u0cac\u0caf\u0cb8\u0cc1\u0cb5\u0cbf\u0cb0\u0cbe",
            "\u0cb9\u0ccc\u0ca6\u0cc1", "\u0c87\u0cb2\u0ccd\u0cb2",
            "\u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0cc7 \u0cb8\u0ccc\u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2"};
    String[] gujaratiLabels = {"\u0ab8\u0ab0\u0acd\u0ab5\u0ab0\u0aa5\u0ac0 \u0aa1\u0ac7\u0a9f\u0abe \u0aa8\u0aa5\u0ac0 \u0aae\u0ab3\u0aa4\u0acb",
            "\u0ab8\u0ac1\u0ab5\u0abf\u0aa7\u0abe \u0aaf\u0abe\u0aa6\u0ac0",
            "\u0aad\u0abe\u0ab7\u0abe \u0aae\u0acb\u0aa1\u0ac7\u0ab2 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0aa5\u0a88 \u0ab0\u0ab9\u0acd\u0aaf\u0ac1\u0a82 \u0a9b\u0ac7",
            "\u0aad\u0abe\u0ab7\u0abe \u0aae\u0acb\u0aa1\u0ac7\u0ab2 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0acd\u0aaf\u0ac1\u0a82",
            "\u0aad\u0abe\u0ab7\u0abe\u0aa8\u0abe \u0aae\u0acb\u0aa1\u0ac7\u0ab2\u0aa8\u0ac7 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0ab5\u0abe \u0aae\u0abe\u0a9f\u0ac7 \u0ab5\u0abe\u0a87\u0aab\u0abe\u0a87 / \u0a87\u0aa8\u0acd\u0a9f\u0ab0\u0aa8\u0ac7\u0a9f\u0aa8\u0ac0 \u0a86\u0ab5\u0ab6\u0acd\u0aaf\u0a95\u0aa4\u0abe \u0a9b\u0ac7",
            "\u0aa4\u0ac7 \u0aad\u0abe\u0ab7\u0abe\u0aa8\u0abe \u0aae\u0acb\u0aa1\u0ac7\u0ab2\u0aa8\u0abe \u0a86\u0ab6\u0ab0\u0ac7 30 \u0a8f\u0aae\u0aac\u0ac0 \u0a95\u0aa6\u0aa8\u0ac7 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0ab6\u0ac7. \u0ab6\u0ac1\u0a82 \u0aa4\u0aae\u0ac7 \u0a96\u0ab0\u0ac7\u0a96\u0ab0 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0ab5\u0abe \u0aae\u0abe\u0a82\u0a97\u0acb \u0a9b\u0acb?",
            "\u0ab9\u0abe", "\u0aa8\u0abe",
            "\u0a95\u0acb\u0a88 \u0ab8\u0ac1\u0ab5\u0abf\u0aa7\u0abe \u0aa8\u0aa5\u0ac0 \u0aae\u0ab3\u0ac0"};
    /**
     * Starts the model download for the given options in one of two ways, depending on the
     * connection. languagePreviouslySaved is accepted but not read in this method. The two
     * connection checks are separate ifs; when neither reports a connection, nothing happens and
     * the screen keeps its current labels.
     */
    public void downloadModel(app.translate.impl.TranslatorOptions translatorOptions,String languagePreviouslySaved,String languageSelected) {
        // On Wi-Fi the download starts at once, with no prompt, after a long toast showing
        // labels[2].
        if(PreferenceStore.isWifiConnected(this))
        {
            Toast.makeText(this, labels[2], Toast.LENGTH_LONG).show();
            // The DownloadConditions builder is built without any options, so the download runs
            // under its default conditions. The call returns a Task, and the listeners below act
            // on that Task.
            com.google.android.gms.tasks.Task<Void> modelDownload = app.translate.TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions).downloadModels(new app.sdk.ml.common.model.DownloadConditions.Builder().build());
            // Completion is asynchronous. The success listener is given this activity and the
            // chosen language name, and what happens after a finished download is up to it.
            modelDownload.addOnSuccessListener(new LanguageSaveCallback(this, languageSelected));
            modelDownload.addOnFailureListener(new FacilityLoadFailureListener(this));
        }
        // On mobile data the download waits for the user to confirm. The dialog shows labels[5],
        // the size warning.
        if(PreferenceStore.isMobileDataConnected(this)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setMessage(labels[5]);
            // The positive button label is the literal "yes", not a localised label. Its listener
            // is given the same options and language, so the download can go ahead once the user
            // taps it.
            dialogBuilder.setPositiveButton("yes", new SaveLanguageDialogListener(this, translatorOptions, languageSelected));
            // The negative button uses labels[7] and hands control to ResetDialogClickListener.
            dialogBuilder.setNegativeButton(labels[7], new ResetDialogClickListener(this));
            AlertDialog dialog = dialogBuilder.create();
            dialog.show();
        }
    }
    /**
     * Sends a GET request for the facilities of one KVK and returns straight away.
     */
    public void loadFacilities(String kvkId) {
        // kvkId is appended as it stands as the KVKID query value. For example, "123" produces
        // ...Facilities?KVKID=123.
        String URL = "https://api.example/api/api/KMS/Facilities?KVKID=" + kvkId;
        // The result arrives later through FacilityResponseListener, after this method has returned.
        AndroidNetworking.get(URL).build().getAsJSONArray(new FacilityResponseListener(this));
    }

    /**
     * Static, so one value is shared by every instance of this activity. onCreate resets it to 0.
     */
    public static int languageSelected=0;
    /**
     * Holds the stored value for the most recently chosen language. It is still "" when
     * setupLanguageSheet passes it to the LanguageSheetAdapter, because onCreate calls that method
     * before any selection can happen.
     */
    public String savedLanguage="";

    /**
     * Called by the language sheet adapter when the user picks a language. It looks up that
     * language's stored value, then lets applyLanguage decide whether to swap labels or start a
     * download.
     */
    @Override
    public void onLanguageSelected(String language, ImageView view) {
        // Cleared first, so a language name matching none of the checks below reaches
        // applyLanguage with "" instead of the previous language's value.
        savedLanguage="";
        // Anchored on layout, which onCreate assigns before any sheet tap can occur.
        Snackbar snackbar = Snackbar.make(layout, language+" is selected", Snackbar.LENGTH_LONG);
        snackbar.setAction("Action", null);
        snackbar.show();
        // Each name maps to its own preference key, "Save" followed by the name, for example
        // "Tamil" to "SaveTamil". equals is case-sensitive, so these names must match the strings
        // added in setupLanguageSheet exactly.
        if(language.equals("Bengali")){
            languageSelected=1;
            savedLanguage=PreferenceStore.getSavedValue(this, "SaveBengali");
        }
        if(language.equals("Tamil")){
            languageSelected=1;
            savedLanguage=PreferenceStore.getSavedValue(this, "SaveTamil");
        }
        if(language.equals("Marathi")){
            languageSelected=1;
            savedLanguage=PreferenceStore.getSavedValue(this, "SaveMarathi");
        }
        if(language.equals("Hindi")){
            languageSelected=1;
            savedLanguage=PreferenceStore.getSavedValue(this, "SaveHindi");
        }
        if(language.equals("Gujarati")){
            languageSelected=1;
            savedLanguage=PreferenceStore.getSavedValue(this, "SaveGujarati");
        }
        if(language.equals("Kannada")){
            languageSelected=1;
            savedLanguage=PreferenceStore.getSavedValue(this, "SaveKannada");
        }
        if(language.equals("Telugu")){
            languageSelected=1;
            savedLanguage=PreferenceStore.getSavedValue(this, "SaveTelugu");
        }
        if(language.equals("Urdu")){
            languageSelected=1;
            savedLanguage=PreferenceStore.getSavedValue(this, "SaveUrdu");
        }
        else
            languageSelected=0;
        // For example, picking Tamil with a stored "Tamil" swaps the labels to Tamil and rebuilds
        // the list. With any other stored value for Tamil, a Tamil model download starts instead.
        applyLanguage(savedLanguage,language);
        // Collapses the sheet once the choice has been handled, whichever branch applyLanguage
        // took.
        bottomSheet.setState(4);
    }
    /**
     * Chooses between applying a language at once and downloading its model first. The choice
     * depends only on whether the stored value equals the selected name.
     */
    public void applyLanguage(String languagePreviouslySaved,String languageSelected){

            // The comparison ignores case, so a stored "tamil" still counts as a match for the
            // selection "Tamil".
            if(languagePreviouslySaved.equalsIgnoreCase(languageSelected)) {

                if(languageSelected.equals("Bengali")) {
                    // Cloning gives labels its own copy, so any change made through labels cannot
                    // alter the source array for later selections.
                    labels = bengaliLabels.clone();
                    titleView.setText(labels[1]);
                }
                if(languageSelected.equals("Tamil")){
                    labels = tamilLabels.clone();
                    titleView.setText(labels[1]);
                }
                if(languageSelected.equals("Marathi")){
                    labels = marathiLabels.clone();
                    titleView.setText(labels[1]);
                }
                if(languageSelected.equals("Hindi")) {
                    labels = hindiLabels.clone();
                    titleView.setText(labels[1]);
                }
                if(languageSelected.equals("Gujarati")){
                    labels = gujaratiLabels.clone();
                    titleView.setText(labels[1]);
                }
                if(languageSelected.equals("Kannada")){
                    labels = kannadaLabels.clone();
                    titleView.setText(labels[1]);
                }
                if(languageSelected.equals("Telugu")){
                    labels = teluguLabels.clone();
                    titleView.setText(labels[1]);
                }
                if(languageSelected.equals("Urdu")){
                    labels = urduLabels.clone();
                    titleView.setText(labels[1]);
                }
                // A fresh adapter is built over the same facilities list and given the stored
                // language. Setting it on facilityList redraws every row.
                adapter = new FacilityAdapter(this, facilities,languagePreviouslySaved);
                facilityList.setAdapter(adapter);
            }
            else {
                // Translator options take numeric source and target language codes
                if(languageSelected.equals("Bengali")){
                    // Each branch builds its own options object, with English as the source and
                    // the chosen language as the target. The options are then passed to
                    // downloadModel, which handles the connection checks.
                    app.translate.impl.TranslatorOptions.OptionsBuilder options2= new app.translate.impl.TranslatorOptions.OptionsBuilder();
                    options2.setSourceLanguage(LanguageCodes.EN);
                    options2.setTargetLanguage(LanguageCodes.BN);
                    downloadModel(options2.build(),languagePreviouslySaved,languageSelected);
                }
                if(languageSelected.equals("Tamil")){
                    app.translate.impl.TranslatorOptions.OptionsBuilder options2= new app.translate.impl.TranslatorOptions.OptionsBuilder();
                    options2.setSourceLanguage(LanguageCodes.EN);
                    options2.setTargetLanguage(LanguageCodes.TA);
                    downloadModel(options2.build(),languagePreviouslySaved,languageSelected);
                }
                if(languageSelected.equals("Marathi")){
                    app.translate.impl.TranslatorOptions.OptionsBuilder options2= new app.translate.impl.TranslatorOptions.OptionsBuilder();
                    options2.setSourceLanguage(LanguageCodes.EN);
                    options2.setTargetLanguage(LanguageCodes.MR);
                    downloadModel(options2.build(),languagePreviouslySaved,languageSelected);
                }
                if(languageSelected.equals("Hindi")){
                    app.translate.impl.TranslatorOptions.OptionsBuilder options2= new app.translate.impl.TranslatorOptions.OptionsBuilder();
                    options2.setSourceLanguage(LanguageCodes.EN);
                    options2.setTargetLanguage(LanguageCodes.HI);
                    downloadModel(options2.build(),languagePreviouslySaved,languageSelected);
                }
                if(languageSelected.equals("Gujarati")){
                    app.translate.impl.TranslatorOptions.OptionsBuilder options2= new app.translate.impl.TranslatorOptions.OptionsBuilder();
                    options2.setSourceLanguage(LanguageCodes.EN);
                    options2.setTargetLanguage(LanguageCodes.GU);
                    downloadModel(options2.build(),languagePreviouslySaved,languageSelected);
                }
                if(languageSelected.equals("Kannada")){
                    app.translate.impl.TranslatorOptions.OptionsBuilder options2= new app.translate.impl.TranslatorOptions.OptionsBuilder();
                    options2.setSourceLanguage(LanguageCodes.EN);
                    options2.setTargetLanguage(LanguageCodes.KN);
                    downloadModel(options2.build(),languagePreviouslySaved,languageSelected);
                }
                if(languageSelected.equals("Telugu")){
                    app.translate.impl.TranslatorOptions.OptionsBuilder options2= new app.translate.impl.TranslatorOptions.OptionsBuilder();
                    options2.setSourceLanguage(LanguageCodes.EN);
                    options2.setTargetLanguage(LanguageCodes.TE);
                    downloadModel(options2.build(),languagePreviouslySaved,languageSelected);
                }
                if(languageSelected.equals("Urdu")){
                    app.translate.impl.TranslatorOptions.OptionsBuilder options2= new app.translate.impl.TranslatorOptions.OptionsBuilder();
                    options2.setSourceLanguage(LanguageCodes.EN);
                    options2.setTargetLanguage(LanguageCodes.UR);
                    downloadModel(options2.build(),languagePreviouslySaved,languageSelected);
                }
            }
    }

    /**
     * Wires the language picker: the bottom sheet behaviour, its cancel button, its state callback
     * and the list of selectable languages. onCreate calls it before the facility list is set up.
     */
    public void setupLanguageSheet() {
        View bottomSheetView = findViewById(com.icar.iasri.kvkapp.R.id.bottom_sheet);
        bottomSheet = BottomSheetBehavior.from(bottomSheetView);

        // The cancel button is looked up inside the sheet view rather than the whole layout. Its
        // listener gets this activity so it can act on bottomSheet.
        ImageView cancelButton = bottomSheetView.findViewById(com.icar.iasri.kvkapp.R.id.cancelButton);
        cancelButton.setOnClickListener(new BottomSheetCancelListener(this));

        // State changes of the sheet are reported to BottomSheetStateCallback, which is given this
        // activity.
        bottomSheet.setBottomSheetCallback(new BottomSheetStateCallback(this));

        languageList = findViewById(com.icar.iasri.kvkapp.R.id.recyclerView);
        languageList.setHasFixedSize(true);
        languageList.setLayoutManager(new LinearLayoutManager(this));
        // Eight names in a fixed display order. These are the exact strings compared in
        // onLanguageSelected and applyLanguage.
        ArrayList<String> Languagelist= new ArrayList<String>();
        Languagelist.add("Bengali");
        Languagelist.add("Tamil");
        Languagelist.add("Marathi");
        Languagelist.add("Hindi");
        Languagelist.add("Gujarati");
        Languagelist.add("Kannada");
        Languagelist.add("Telugu");
        Languagelist.add("Urdu");
        // This local adapter shadows the adapter field, which holds the FacilityAdapter. The seven
        // empty strings are passed as they stand.
        LanguageSheetAdapter adapter = new LanguageSheetAdapter(Languagelist,this,savedLanguage,"","","","","","","");
        languageList.setAdapter(adapter);
    }

    /**
     * The order of steps matters here. labels must be chosen before titleView.setText(labels[1])
     * reads it, and facilities must exist before loadFacilities starts a request whose result
     * fills the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.icar.iasri.kvkapp.R.layout.activity_list_of_facility1);
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(com.icar.iasri.kvkapp.R.id.toolbar);
        setSupportActionBar(toolbar);
        imageView = findViewById(com.icar.iasri.kvkapp.R.id.imageView);
        headerView = findViewById(com.icar.iasri.kvkapp.R.id.textView6);
        // The dialog is only created and given its message here, not shown.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Converting...");
        setTitle("");
        // Picks the starting label set from the session language. Each matching branch replaces
        // labels with a fresh clone.
        if(UserSession.language.equals("English"))
            labels = englishLabels.clone();
        if(UserSession.language.equals("Hindi")) {
            labels = hindiLabels.clone();
        }
        if(UserSession.language.equals("Bengali")) {
            labels = bengaliLabels.clone();
        }
        if(UserSession.language.equals("Tamil")) {
            labels = tamilLabels.clone();
        }
        if(UserSession.language.equals("Gujarati")) {
            labels = gujaratiLabels.clone();
        }
        if(UserSession.language.equals("Kannada")) {
            labels = kannadaLabels.clone();
        }
        if(UserSession.language.equals("Marathi")) {
            labels = marathiLabels.clone();
        }
        if(UserSession.language.equals("Telugu")) {
            labels = teluguLabels.clone();
        }
        // Resets the shared static flag for this new screen, since it may still hold a value from
        // an earlier instance.
        languageSelected=0;
        setupLanguageSheet();
        facilityList = (RecyclerView) findViewById(com.icar.iasri.kvkapp.R.id.recyclerPastView);
        facilityList.setHasFixedSize(true);
        facilityList.setLayoutManager(new LinearLayoutManager(this));
        layout = findViewById(com.icar.iasri.kvkapp.R.id.layout);
        titleView = (TextView) findViewById(com.icar.iasri.kvkapp.R.id.textView45);
        searchField = (EditText) findViewById(com.icar.iasri.kvkapp.R.id.search);
        items = new ArrayList<>();
        // The in-layout search field is hidden. Searching is done through the toolbar SearchView
        // set up in onCreateOptionsMenu.
        searchField.setVisibility(View.GONE);
        titleView.setText(labels[1]);
        facilities = new ArrayList<FacilityRecord>();
        // Leaves the soft keyboard in whatever state it was in when the window opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The launching intent must carry a "kvk_code" extra holding a String. The cast assumes
        // that type.
        kvkCode = (String) getIntent().getExtras().get("kvk_code");
        searchField.addTextChangedListener(new FacilitySearchWatcher(this));
        // Starts the network request last, after the list, title and search wiring are in place.
        loadFacilities(kvkCode);
    }

    /**
     * Inflates the toolbar menu and turns its search item into a SearchView. The view is linked to
     * this activity's searchable configuration and to query, open and close listeners.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.icar.iasri.kvkapp.R.menu.farmer_listof_facility_toolbar, menu);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        MenuItem myActionMenuItem = menu.findItem(com.icar.iasri.kvkapp.R.id.action_search);
        searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE removes the width cap, so the expanded search box can span the whole
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // The open and close listeners both receive the menu, so they can change the other menu
        // items while search is active.
        searchView.setOnSearchClickListener(new HideMenuClickListener2(this, menu));
        searchView.setOnCloseListener(new SearchCloseListener(this, menu));
        searchView.setOnQueryTextListener(new FacilityQueryListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles toolbar actions. Every path returns true, so no item falls through to the superclass
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // The search item is handled by its SearchView, so a tap on it does nothing more here.
        if (item.getItemId() == com.icar.iasri.kvkapp.R.id.action_search)
            return true;
        switch (item.getItemId()) {
            case com.icar.iasri.kvkapp.R.id.action_home:
                intent = new Intent(this, profile.class);
                // The profile screen receives the user id, district code and organisation id held
                // in UserSession.
                intent.putExtra("id", UserSession.userId);
                intent.putExtra("district_code", UserSession.districtCode);
                intent.putExtra("organization_id", UserSession.organizationId);
                startActivity(intent);
                return true;
            case com.icar.iasri.kvkapp.R.id.action_logout:
                // The shared PrefsHolder.preferences field is reassigned here, so other code
                // that reads it sees this instance from now on.
                PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName,MODE_PRIVATE);
                // Only the stored username and password are removed; other keys in this preference
                // file stay.
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                // commit writes synchronously, so the credentials are gone before the login screen
                // starts.
                editor.commit();
                intent = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent);
                return true;
            case com.icar.iasri.kvkapp.R.id.choose_lang:
                // Opens the language sheet fully, using state 3 (STATE_EXPANDED).
                bottomSheet.setState(3);
                return true;
            default:
                return true;
        }
    }
    /**
     * Created once per activity instance and reused across each onStart and onStop pair.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registers for connectivity change broadcasts only while the activity is started.
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches the registration in onStart. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay paired.
        unregisterReceiver(connectivityReceiver);
    }
}
