/*
 * Shows the upcoming events for one KVK code passed in the starting intent, fetched by an
 * asynchronous POST, and lets the user switch the screen to one of eight other languages. onCreate
 * picks the starting label set from UserSession.language, builds the language bottom sheet and
 * starts the fetch. A pick in the sheet flows through onLanguageSelected into applyLanguage. That
 * either applies the label set and rebuilds the list adapter when the stored preference for that
 * language equals its name, or builds English-to-target TranslatorOptions for
 * downloadLanguageModel. The labels array is the shared state every title, toast and dialog reads
 * by index, and a connectivity receiver is registered in onStart and removed in onStop.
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
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import app.sdk.ml.common.model.DownloadConditions;
import app.translate.TranslatorProvider;
import app.translate.impl.TranslatorOptions;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;


public class upcoming_events extends AppCompatActivity implements LanguageSheetAdapter.SelectionListener   {

    /**
     * Static, so one value is shared by every instance of this activity and is readable from other
     * classes. onCreate resets it to 0, and onLanguageSelected sets it to 1 or 0.
     */
    public static int languageChosen;
    /**
     * Created with the activity and only registered or unregistered through onStart and onStop.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    RecyclerView upcomingRecyclerView;
    /**
     * Rows handed to every TranslationScreen adapter built in applyLanguage. onCreate creates it
     * empty, and the same instance is passed to each new adapter rather than copied here.
     */
    ArrayList<String> eventItems;
    /**
     * Replaced by a new instance each time applyLanguage takes the path where the model is already
     * present.
     */
    TranslationScreen upcomingAdapter;
    private SearchView searchView;
    ArrayList<ArrayList<String>> eventLists;
    ArrayList<String> eventNames;

    /**
     * Controls the language chooser sheet. It is assigned in setupBottomSheet, so any code that
     * changes its state relies on onCreate having run that step.
     */
    BottomSheetBehavior bottomSheet;
    /**
     * Name of the language last picked in the sheet. onCreate sets it to lowercase english, which
     * none of the exact, case-sensitive checks in applyLanguage match.
     */
    public String selectedLanguage="";
    LinearLayout snackbarLayout;
    /**
     * The label set currently on screen, read by position. Index 0 is the title, 3 the
     * download-started toast, 6 the download question, and 7 and 8 the two dialog buttons. Every
     * assignment is a clone, so the source arrays are not changed through it.
     */
    String[] labels; TextView titleText,headerView;ImageView infoView;
    /**
     * Holds nine entries, and each language array below also holds nine. The code reads all of
     * them by the same indices, so any new entry must be added at the same position in every
     * array.
     */
    String[] englishLabels={"LIST OF UPCOMING EVENTS ","Error","NO UPCOMING EVENT FOUND","Language model is downloading","Language model downloaded","Wifi/Internet is needed for download language model","It will download around 30 mb size of language model. Are you sure you want to download","Yes","No"};
    String[] hindiLabels={" \u0906\u0928\u0947 \u0935\u093e\u0932\u0947 \u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e \u0915\u0940 \u0938\u0942\u091a\u0940",
            "Error",
            "\u0915\u094b\u0908 \u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u093e ",
            "\u092d\u093e\u0937\u093e \u092e\u0949\u0921\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0939\u094b \u0930\u0939\u093e \u0939\u0948",
            "\u092d\u093e\u0937\u093e \u092e\u0949\u0921\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u093f\u092f\u093e \u0917\u092f\u093e",
            "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u092d\u093e\u0937\u093e \u092e\u0949\u0921\u0932 \u0915\u0947 \u0932\u093f\u090f \u0935\u093e\u0908\u092b\u093c\u093e\u0908 / \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u0948",
            "\u092f\u0939 \u092d\u093e\u0937\u093e \u092e\u0949\u0921\u0932 \u0915\u0947 \u0932\u0917\u092d\u0917 30 \u090f\u092e\u092c\u0940 \u0906\u0915\u093e\u0930 \u0915\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0917\u093e\u0964 \u0915\u094d\u092f\u093e \u0906\u092a \u0935\u093e\u0915\u0908 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?",
            "\u0939\u093e\u0901", "\u0928\u0939\u0940\u0902"};
    String[] bengaliLabels={"\u0986\u09aa\u09a4\u09cd\u09a4\u09bf\u0995\u09b0 \u0998\u099f\u09a8\u09be \u09a4\u09be\u09b2\u09bf\u0995\u09be",
            "\u098f\u09b0\u09b0",
            "\u0995\u09cb\u09a8 \u0986\u09aa\u0997\u09cd\u09b0\u09c7\u09a1 \u0998\u099f\u09a8\u09be \u0996\u09c1\u0981\u099c\u09c7 \u09aa\u09c7\u09af\u09bc\u09c7\u099b\u09c7\u09a8",
            "\u09ad\u09be\u09b7\u09be\u09b0 \u09ae\u09a1\u09c7\u09b2 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7",
            "\u09ad\u09be\u09b7\u09be\u09b0 \u09ae\u09a1\u09c7\u09b2 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b9\u09af\u09bc\u09c7\u099b\u09c7",
            "\u09ad\u09be\u09b7\u09be \u09ae\u09a1\u09c7\u09b2 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0993\u09af\u09bc\u09be\u0987\u09ab\u09be\u0987 / \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8",
            "\u098f\u099f\u09bf \u09ad\u09be\u09b7\u09be \u09ae\u09a1\u09c7\u09b2\u09c7\u09b0 \u09aa\u09cd\u09b0\u09be\u09af\u09bc 30 \u098f\u09ae\u09ac\u09bf \u0986\u0995\u09be\u09b0\u09c7 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09ac\u09c7\u0964 \u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8 \u09a4\u09be \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4?",
            "\u09b9\u09be\u0981", "\u09a8\u09be"};
    String[] marathiLabels={"\u0905\u0926\u094d\u092f\u092f\u093e\u0935\u0924 \u0918\u091f\u0928\u093e\u0902\u091a\u0940 \u092f\u093e\u0926\u0940",
            "\u0924\u094d\u0930\u0941\u091f\u0940",
            "\u0915\u094b\u0923\u0924\u093e\u0939\u0940 \u0906\u0917\u093e\u092e\u0940 \u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e \u0938\u093e\u092a\u0921\u0932\u093e \u0928\u093e\u0939\u0940",
            "\u092d\u093e\u0937\u0947\u091a\u0947 \u092e\u0949\u0921\u0947\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0939\u094b\u0924 \u0906\u0939\u0947",
            "\u092d\u093e\u0937\u0947\u091a\u0947 \u092e\u0949\u0921\u0947\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947\u0932\u0947",
            "\u092d\u093e\u0937\u093e \u092e\u0949\u0921\u0947\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0935\u093e\u092f\u092b\u093e\u092f / \u0907\u0902\u091f\u0930\u0928\u0947\u091f\u091a\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0906\u0939\u0947",
            "\u0939\u0947 \u092d\u093e\u0937\u0947\u091a\u0947 \u092e\u0949\u0921\u0947\u0932 \u0938\u0941\u092e\u093e\u0930\u0947 30 \u090f\u092e\u092c\u0940 \u0906\u0915\u093e\u0930\u093e\u091a\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0932. \u0906\u092a\u0932\u0940 \u0916\u093e\u0924\u094d\u0930\u0940 \u0906\u0939\u0947 \u0915\u0940 \u0906\u092a\u0923 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0942 \u0907\u091a\u094d\u091b\u093f\u0924\u093e",
            "\u0939\u094b\u092f", "\u0928\u093e\u0939\u0940"};
    String[] tamilLabels={"\u0bb5\u0bb0\u0bb5\u0bbf\u0bb0\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0ba8\u0bbf\u0b95\u0bb4\u0bcd\u0bb5\u0bc1\u0b95\u0bb3\u0bcd \u0baa\u0b9f\u0bcd\u0b9f\u0bbf\u0baf\u0bb2\u0bcd",
            "\u0baa\u0bbf\u0bb4\u0bc8",
            "\u0bb5\u0bb0\u0bb5\u0bbf\u0bb0\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0ba8\u0bbf\u0b95\u0bb4\u0bcd\u0bb5\u0bc1 \u0b8e\u0ba4\u0bc1\u0bb5\u0bc1\u0bae\u0bcd \u0b87\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0bae\u0bca\u0bb4\u0bbf \u0bae\u0bbe\u0ba4\u0bbf\u0bb0\u0bbf \u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bc1\u0b95\u0bbf\u0bb1\u0ba4\u0bc1",
            "\u0bae\u0bca\u0bb4\u0bbf \u0bae\u0bbe\u0ba4\u0bbf\u0bb0\u0bbf \u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1",
            "\u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95 \u0bae\u0bca\u0bb4\u0bbf \u0bae\u0bbe\u0ba4\u0bbf\u0bb0\u0bbf\u0b95\u0bcd\u0b95\u0bc1 \u0bb5\u0bc8\u0b83\u0baa\u0bc8 / \u0b87\u0ba3\u0bc8\u0baf\u0bae\u0bcd \u0ba4\u0bc7\u0bb5\u0bc8",
            "\u0b87\u0ba4\u0bc1 \u0bae\u0bca\u0bb4\u0bbf \u0bae\u0bbe\u0ba4\u0bbf\u0bb0\u0bbf\u0baf\u0bbf\u0ba9\u0bcd 30 \u0b8e\u0bae\u0bcd.\u0baa\u0bbf \u0b85\u0bb3\u0bb5\u0bc1 \u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd. \u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0ba8\u0bbf\u0b9a\u0bcd\u0b9a\u0baf\u0bae\u0bbe\u0b95 \u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95 \u0bb5\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bc1\u0b95\u0bbf\u0bb1\u0bc0\u0bb0\u0bcd\u0b95\u0bb3\u0bbe?",
            "\u0b86\u0bae\u0bcd", "\u0b87\u0bb2\u0bcd\u0bb2\u0bc8"};
    String[] gujaratiLabels={"\u0a85\u0aaa\u0a97\u0acd\u0ab0\u0ac7\u0aa1\u0abf\u0a82\u0a97 \u0a98\u0a9f\u0aa8\u0abe\u0a93\u0aa8\u0ac0 \u0ab8\u0ac2\u0a9a\u0abf",
            "\u0aad\u0ac2\u0ab2",
            "\u0a95\u0acb\u0a88 \u0a85\u0aa8\u0ac1\u0a95\u0ac2\u0ab3 \u0a98\u0a9f\u0aa8\u0abe \u0aae\u0ab3\u0ac0 \u0aa8\u0aa5\u0ac0",
            "\u0aad\u0abe\u0ab7\u0abe \u0aae\u0acb\u0aa1\u0ac7\u0ab2 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0aa5\u0a88 \u0ab0\u0ab9\u0acd\u0aaf\u0ac1\u0a82 \u0a9b\u0ac7",
            "\u0aad\u0abe\u0ab7\u0abe \u0aae\u0acb\u0aa1\u0ac7\u0ab2 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0acd\u0aaf\u0ac1\u0a82",
            "\u0aad\u0abe\u0ab7\u0abe\u0aa8\u0abe \u0aae\u0acb\u0aa1\u0ac7\u0ab2\u0aa8\u0ac7 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0ab5\u0abe \u0aae\u0abe\u0a9f\u0ac7 \u0ab5\u0abe\u0a87\u0aab\u0abe\u0a87 / \u0a87\u0aa8\u0acd\u0a9f\u0ab0\u0aa8\u0ac7\u0a9f\u0aa8\u0ac0 \u0a86\u0ab5\u0ab6\u0acd\u0aaf\u0a95\u0aa4\u0abe \u0a9b\u0ac7",
            "\u0aa4\u0ac7 \u0aad\u0abe\u0ab7\u0abe\u0aa8\u0abe \u0aae\u0acb\u0aa1\u0ac7\u0ab2\u0aa8\u0abe \u0a86\u0ab6\u0ab0\u0ac7 30 \u0a8f\u0aae\u0aac\u0ac0 \u0a95\u0aa6\u0aa8\u0ac7 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0ab6\u0ac7. \u0ab6\u0ac1\u0a82 \u0aa4\u0aae\u0ac7 \u0a96\u0ab0\u0ac7\u0a96\u0ab0 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0ab5\u0abe \u0aae\u0abe\u0a82\u0a97\u0acb \u0a9b\u0acb?",
            "\u0ab9\u0abe", "\u0aa8\u0abe"};
    String[] kannadaLabels={"\u0cae\u0cc1\u0c82\u0cac\u0cb0\u0cc1\u0cb5 \u0c98\u0c9f\u0ca8\u0cc6\u0c97\u0cb3 \u0caa\u0c9f\u0ccd\u0c9f\u0cbf",
            "\u0ca6\u0ccb\u0cb7",
            "\u0cae\u0cc1\u0c82\u0cac\u0cb0\u0cc1\u0cb5 \u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0cc7 \u0c98\u0c9f\u0ca8\u0cc6\u0c97\u0cb3\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0cad\u0cbe\u0cb7\u0cbe \u0cae\u0cbe\u0ca6\u0cb0\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6",
            "\u0cad\u0cbe\u0cb7\u0cbe \u0cae\u0cbe\u0ca6\u0cb0\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6",
            "\u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cad\u0cbe\u0cb7\u0cbe \u0cae\u0cbe\u0ca6\u0cb0\u0cbf\u0c97\u0cc6 \u0cb5\u0cc8\u0cab\u0cc8 / \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0c85\u0c97\u0ca4\u0ccd\u0caf\u0cb5\u0cbf\u0ca6\u0cc6",
            "\u0c87\u0ca6\u0cc1 \u0cb8\u0cc1\u0cae\u0cbe\u0cb0\u0cc1 30 mb \u0c97\u0cbe\u0ca4\u0ccd\u0cb0\u0ca6 \u0cad\u0cbe\u0cb7\u0cbe \u0cae\u0cbe\u0ca6\u0cb0\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cc1\u0ca4\u0ccd\u0ca4\u0ca6\u0cc6. \u0ca8\u0cc0\u0cb5\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0c96\u0c9a\u0cbf\u0ca4\u0cb5\u0cbe\u0c97\u0cbf \u0cac\u0caf\u0cb8\u0cc1\u0cb5\u0cbf\u0cb0\u0cbe",
            "\u0cb9\u0ccc\u0ca6\u0cc1", "\u0c87\u0cb2\u0ccd\u0cb2"};
    String[] teluguLabels={"\u0c30\u0c3e\u0c2c\u0c4b\u0c2f\u0c47 \u0c38\u0c02\u0c18\u0c1f\u0c28\u0c32 \u0c1c\u0c3e\u0c2c\u0c3f\u0c24\u0c3e",
            "\u0c32\u0c4b\u0c2a\u0c02",
            "\u0c30\u0c3e\u0c2c\u0c4b\u0c2f\u0c47 \u0c38\u0c02\u0c18\u0c1f\u0c28 \u0c0f\u0c26\u0c40 \u0c32\u0c47\u0c26\u0c41",
            "\u0c2d\u0c3e\u0c37\u0c3e \u0c28\u0c2e\u0c42\u0c28\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c05\u0c35\u0c41\u0c24\u0c4b\u0c02\u0c26\u0c3f",
            "\u0c2d\u0c3e\u0c37\u0c3e \u0c2e\u0c4b\u0c21\u0c32\u0c4d \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f",
            "\u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c2d\u0c3e\u0c37\u0c3e \u0c28\u0c2e\u0c42\u0c28\u0c3e \u0c15\u0c4b\u0c38\u0c02 \u0c35\u0c48\u0c2b\u0c48 / \u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c05\u0c35\u0c38\u0c30\u0c02",
            "\u0c07\u0c26\u0c3f \u0c2d\u0c3e\u0c37\u0c3e \u0c2e\u0c4b\u0c21\u0c32\u0c4d \u0c2f\u0c4a\u0c15\u0c4d\u0c15 30 mb \u0c2a\u0c30\u0c3f\u0c2e\u0c3e\u0c23\u0c02\u0c32\u0c4b \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c05\u0c35\u0c41\u0c24\u0c41\u0c02\u0c26\u0c3f. \u0c2e\u0c40\u0c30\u0c41 \u0c16\u0c1a\u0c4d\u0c1a\u0c3f\u0c24\u0c02\u0c17\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u200c\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c2f\u0c3e\u0c32\u0c28\u0c41\u0c15\u0c41\u0c02\u0c1f\u0c41\u0c28\u0c4d\u0c28\u0c3e\u0c30\u0c3e",
            "\u0c05\u0c35\u0c41\u0c28\u0c41", "\u0c24\u0c4b\u0c2c\u0c41\u0c1f\u0c4d\u0c1f\u0c41\u0c35\u0c41\u0c32"};
    String[] urduLabels={"\u0627\u067e \u0688\u06cc\u0679\u0646\u06af \u0648\u0627\u0642\u0639\u0627\u062a \u06a9\u06cc \u0641\u06c1\u0631\u0633\u062a",
            "\u062e\u0631\u0627\u0628\u06cc",
            "\u06a9\u0648\u0626\u06cc \u0627\u067e \u0688\u06cc\u0679\u0646\u06af \u0627\u06cc\u0648\u0646\u0679 \u0641\u0627\u0624\u0646\u0688",
            "\u0632\u0628\u0627\u0646 \u06a9\u0627 \u0645\u0627\u0688\u0644 \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06c1\u0648 \u0631\u06c1\u0627 \u06c1\u06d2\u06d4",
            "\u0632\u0628\u0627\u0646 \u06a9\u0627 \u0645\u0627\u0688\u0644 \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u06cc\u0627 \u06af\u06cc\u0627\u06d4",
            "\u0632\u0628\u0627\u0646 \u06a9\u06d2 \u0645\u0627\u0688\u0644 \u06a9\u0648 \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u0626\u06d2 \u0648\u0627\u0626\u06cc \u0641\u0627\u0626\u06cc / \u0627\u0646\u0679\u0631\u0646\u06cc\u0679 \u06a9\u06cc \u0636\u0631\u0648\u0631\u062a \u06c1\u06d2\u06d4",
            "\u06cc\u06c1 \u0632\u0628\u0627\u0646 \u06a9\u06d2 \u0645\u0627\u0688\u0644 \u06a9\u06d2 \u062a\u0642\u0631\u06cc\u0628\u0627 30 \u0627\u06cc\u0645 \u0628\u06cc \u0633\u0627\u0626\u0632 \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0631\u06d2 \u06af\u0627\u06d4 \u06a9\u06cc\u0627 \u0622\u067e \u0648\u0627\u0642\u0639\u06cc \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f",
            "\u062c\u06cc \u06c1\u0627\u06ba", "\u0646\u06c1\u06cc\u06ba"};
    /**
     * Read from the kvk_code intent extra in onCreate and used only to build the events request.
     */
    String kvkCode;
    /**
     * Value read from preferences for the language last picked; applyLanguage compares it with the
     * picked name, ignoring case. setupBottomSheet passes its initial value to the language
     * adapter, because onCreate calls that before any pick.
     */
    public String savedLanguage="";


    // Starts the model download right away, or asks the user first
    public void downloadLanguageModel(TranslatorOptions options, String saveLang, final String selectedLang){
        // On Wi-Fi the download starts with no prompt. The toast reads labels[3], so labels must
        // already hold a nine-entry set.
        if(PreferenceStore.isWifiConnected(upcoming_events.this)) {
            Toast.makeText(upcoming_events.this, labels[3], Toast.LENGTH_LONG)
                    .show();
            // A new translator is built from options only to request its model files. Nothing is
            // set on the DownloadConditions builder, so the network checks in this method are what
            // limit when the download runs.
            Task<Void> downloadTask = TranslatorProvider.getDefaultInstance()
                    .newTranslator(options)
                    .downloadModels(
                            new DownloadConditions.Builder()
                                    .build());
            // Success and failure go to separate callback objects that hold this activity; only
            // the success callback is also given selectedLang.
            downloadTask.addOnSuccessListener(new LanguageSaveCallback2(upcoming_events.this, selectedLang));
            downloadTask.addOnFailureListener(new UpcomingEventsErrorCallback(upcoming_events.this));
        }
        // On mobile data nothing is requested yet. The user is first asked with the labels[6]
        // message.
        if (PreferenceStore.isMobileDataConnected(upcoming_events.this)){
            AlertDialog.Builder builder = new AlertDialog.Builder(upcoming_events.this);
            builder.setMessage(labels[6]);
            // The positive button's listener gets the same options and selectedLang that
            // applyLanguage built, so a Yes can act on the same English-to-target pair.
            builder.setPositiveButton(labels[7], new ModelDownloadConfirmListener(upcoming_events.this, options, selectedLang));

            // The negative button is handled by its own listener holding this activity.
            builder.setNegativeButton(labels[8], new DialogDismissClickListener(upcoming_events.this));

            AlertDialog alert = builder.create();
            alert.show();
        }

    }
    /**
     * Posts with the KVK id as a query parameter and asks for the body as a JSON array. The call
     * returns at once, and the result or error is delivered to UpcomingEventsCallback2, which
     * holds this activity. If kvkcode is null, string concatenation puts the text null into the
     * query.
     */
    public void loadEvents(String kvkcode){
        String url="https://portal.example/api/api/KMS/Event?KvkId="+kvkcode;
        AndroidNetworking.post(url).build().getAsJSONArray(new UpcomingEventsCallback2(this));
    }


    @Override
    public void onLanguageSelected(String name, ImageView view) {
        // The confirmation joins the raw name with fixed English text instead of reading labels,
        // so its wording does not follow the chosen language.
        Snackbar mSnackbar = Snackbar.make(snackbarLayout, name+" is selected", Snackbar.LENGTH_LONG);
        mSnackbar.setAction("Action", null);
        mSnackbar.show();
        // Cleared first, so a name matching none of the branches leaves it empty while
        // savedLanguage keeps whatever the previous pick read.
        selectedLanguage="";



        // Each branch compares the name exactly, case included, against the spellings listed in
        // setupBottomSheet, and reads that language's own preference key, such as SaveBengali for
        // Bengali.
        if(name.equals( "Bengali")){
            languageChosen = 1;
            selectedLanguage = name;

            savedLanguage=PreferenceStore.getSavedValue(this,"SaveBengali");

        }

        if(name.equals("Tamil")){selectedLanguage="";

            languageChosen=1;

            selectedLanguage=name;
            savedLanguage=PreferenceStore.getSavedValue(this,"SaveTamil");

        }

        if(name.equals("Marathi")){selectedLanguage="";

            languageChosen=1;
            selectedLanguage=name;
            savedLanguage=PreferenceStore.getSavedValue(this,"SaveMarathi");

        }

        if(name.equals("Hindi")){selectedLanguage="";

            languageChosen=1;

            selectedLanguage=name;
            savedLanguage=PreferenceStore.getSavedValue(this,"SaveHindi");

        }

        if(name.equals("Gujarati")){languageChosen=1;
            selectedLanguage=name;
            savedLanguage=PreferenceStore.getSavedValue(this,"SaveGujarati");

        }

        if(name.equals("Kannada")){selectedLanguage="";

            languageChosen=1;

            selectedLanguage=name;
            savedLanguage=PreferenceStore.getSavedValue(this,"SaveKannada");

        }

        if(name.equals("Telugu")){selectedLanguage="";

            languageChosen=1;

            selectedLanguage=name;
            savedLanguage=PreferenceStore.getSavedValue(this,"SaveTelugu");

        }

        if(name.equals("Urdu")){selectedLanguage="";

            languageChosen=1;

            selectedLanguage=name;
            savedLanguage=PreferenceStore.getSavedValue(this,"SaveUrdu");

        }

        else {
            languageChosen=0;
        }


        // Example: picking Tamil while SaveTamil holds Tamil makes both arguments equal and
        // applies the Tamil labels at once. If SaveTamil holds anything else, the call goes to the
        // English-to-Tamil download path.
        applyLanguage(savedLanguage,selectedLanguage);

        // The sheet is collapsed after applyLanguage returns, whether labels changed, a download
        // started or a dialog is showing.
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Chooses between applying and downloading only by comparing the stored value with the picked
     * name. Equality ignores case, so a stored hindi matches a picked Hindi, while a stored value
     * for another language sends the call to the download branch.
     */
    public void applyLanguage(String saveLang, final String selectedLang){

        // Model already downloaded: switch the labels and reload the list
        if(saveLang.equalsIgnoreCase(selectedLang)){
            if(selectedLang.equals( "Bengali") ){

                // Only the title view is refreshed from the new set. Other entries are read when
                // toasts and dialogs are built later.
                labels= bengaliLabels.clone();
                titleText.setText(labels[0]);
            }

            if(selectedLang.equals("Tamil") ){


                labels= tamilLabels.clone();
                titleText.setText(labels[0]);
            }

            if(selectedLang.equals("Marathi") ){

                labels= marathiLabels.clone();
                titleText.setText(labels[0]);
            }

            if(selectedLang.equals("Hindi") ){


                labels= hindiLabels.clone();
                titleText.setText(labels[0]);
            }

            if(selectedLang.equals("Gujarati") ){


                labels= gujaratiLabels.clone();
                titleText.setText(labels[0]);
            }

            if(selectedLang.equals("Kannada") ){

                labels= kannadaLabels.clone();
                titleText.setText(labels[0]);
            }

            if(selectedLang.equals("Telugu") ){

                labels= teluguLabels.clone();
                titleText.setText(labels[0]);
            }

            if(selectedLang.equals("Urdu") ){


                labels= urduLabels.clone();
                titleText.setText(labels[0]);

            }
            // A fresh adapter is built on every call from the same eventItems list, given the
            // stored value rather than the picked name. Setting it replaces the previous adapter,
            // so every row is bound again through the new one.
            upcomingAdapter = new TranslationScreen(upcoming_events.this, eventItems, saveLang);
            upcomingRecyclerView.setAdapter(upcomingAdapter);

        }

        // Otherwise download the English to target language model first
        else {
            // Each branch builds options with English as the source and the matching target code,
            // then hands them to downloadLanguageModel. A picked name with no branch here starts
            // no download and changes nothing.
            if(selectedLang.equals("Bengali")){
                TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
                builder.setSourceLanguage(LanguageCodes.EN);
                builder.setTargetLanguage(LanguageCodes.BN);

                TranslatorOptions options = builder.build();
                downloadLanguageModel(options,saveLang,selectedLang);

            }

            if(selectedLang.equals("Tamil")){
                TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
                builder.setSourceLanguage(LanguageCodes.EN);
                builder.setTargetLanguage(LanguageCodes.TA);

                TranslatorOptions options = builder.build();
                downloadLanguageModel(options,saveLang,selectedLang);

            }

            if(selectedLang.equals("Marathi")){
                TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
                builder.setSourceLanguage(LanguageCodes.EN);
                builder.setTargetLanguage(LanguageCodes.MR);

                TranslatorOptions options = builder.build();
                downloadLanguageModel(options,saveLang,selectedLang);

            }

            if(selectedLang.equals("Hindi")){
                TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
                builder.setSourceLanguage(LanguageCodes.EN);
                builder.setTargetLanguage(LanguageCodes.HI);

                TranslatorOptions options = builder.build();
                downloadLanguageModel(options,saveLang,selectedLang);

            }

            if(selectedLang.equals("Gujarati")){
                TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
                builder.setSourceLanguage(LanguageCodes.EN);
                builder.setTargetLanguage(LanguageCodes.GU);

                TranslatorOptions options = builder.build();
                downloadLanguageModel(options,saveLang,selectedLang);

            }

            if(selectedLang.equals("Kannada")){
                TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
                builder.setSourceLanguage(LanguageCodes.EN);
                builder.setTargetLanguage(LanguageCodes.KN);

                TranslatorOptions options = builder.build();
                downloadLanguageModel(options,saveLang,selectedLang);

            }

            if(selectedLang.equals("Telugu")){
                TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
                builder.setSourceLanguage(LanguageCodes.EN);
                builder.setTargetLanguage(LanguageCodes.TE);

                TranslatorOptions options = builder.build();
                downloadLanguageModel(options,saveLang,selectedLang);

            }

            if(selectedLang.equals("Urdu")){
                TranslatorOptions.OptionsBuilder builder = new TranslatorOptions.OptionsBuilder();
                builder.setSourceLanguage(LanguageCodes.EN);
                builder.setTargetLanguage(LanguageCodes.UR);

                TranslatorOptions options = builder.build();
                downloadLanguageModel(options,saveLang,selectedLang);

            }
        }
    }

    /**
     * Must run after setContentView, because it looks up the sheet and list views, and before any
     * code sets bottomSheet's state.
     */
    public void setupBottomSheet(){

        View bottomSheetView = findViewById(R.id.bottom_sheet);
        bottomSheet = BottomSheetBehavior.from(bottomSheetView);

        ImageView cancel = bottomSheetView.findViewById(R.id.cancelButton);
        // The cancel icon's clicks and the sheet's state changes go to separate listener objects
        // that hold this activity.
        cancel.setOnClickListener(new UpcomingEventsClickListener(this));



        bottomSheet.setBottomSheetCallback(new SheetStateListener(this));

        languageRecyclerView = findViewById(R.id.recyclerView);
        languageRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        languageRecyclerView.setLayoutManager(linearLayoutManager);
        // The order added is the order shown in the sheet. The spellings must stay identical to
        // the exact, case-sensitive equals checks in onLanguageSelected and applyLanguage, or a
        // pick matches no branch.
        ArrayList<String> list=new ArrayList<>();
        list.add("Bengali");
        list.add("Tamil");
        list.add("Marathi");
        list.add("Hindi");
        list.add("Gujarati");
        list.add("Kannada");
        list.add("Telugu");
        list.add("Urdu");

        // savedLanguage is passed with the value it has at this point in onCreate, before any
        // selection; the remaining string arguments are fixed literals.
        LanguageSheetAdapter adapter = new LanguageSheetAdapter(list, this,
                savedLanguage,
                "",
                "",
                "",
                "",
                "\'",
                "\'",
                "\'");
        languageRecyclerView.setAdapter(adapter);
    }
    /**
     * List view inside the bottom sheet, assigned in setupBottomSheet.
     */
    RecyclerView languageRecyclerView;

    /**
     * Order matters here. labels must be chosen before titleText reads labels[0], and
     * setupBottomSheet must run before the menu can expand the sheet. The event fetch is started
     * last, and its result arrives asynchronously.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_events1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        infoView = findViewById(R.id.imageView);

        headerView = findViewById(R.id.textView6);



        upcomingRecyclerView = findViewById(R.id.upcoming_recyclerView);
        // Declares that the list's own size does not depend on its adapter contents, so content
        // changes need not trigger a relayout of the view itself.
        upcomingRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        upcomingRecyclerView.setLayoutManager(linearLayoutManager);

        setSupportActionBar(toolbar);
        // Cleared so the toolbar shows no activity title; the visible heading is titleText.
        setTitle("");


        selectedLanguage="english";
        eventNames=new ArrayList<>();
        // Reset on every creation because the static field outlives any one instance.
        languageChosen = 0;

        // UserSession.language must match one of these names exactly, because labels[0] is read
        // below with no fallback. English is handled only here and has no download branch.
        if(UserSession.language.equals("English")){
            labels= englishLabels.clone();
        }

        if(UserSession.language.equals("Hindi")){
            labels= hindiLabels.clone();
        }

        if(UserSession.language.equals("Bengali")){
            labels= bengaliLabels.clone();
        }

        if(UserSession.language.equals("Tamil")){
            labels= tamilLabels.clone();
        }

        if(UserSession.language.equals("Gujarati")){
            labels= gujaratiLabels.clone();
        }

        if(UserSession.language.equals("Kannada")){
            labels= kannadaLabels.clone();
        }

        if(UserSession.language.equals("Marathi")){
            labels= marathiLabels.clone();
        }

        if(UserSession.language.equals("Telugu")){
            labels= teluguLabels.clone();
        }

        eventLists = new ArrayList<>();
        eventItems = new ArrayList<>();
        snackbarLayout = findViewById(R.id.layout);
        // Must be looked up before the setText call below, which reads labels[0] from whichever
        // array the checks above chose.
        titleText = findViewById(R.id.textView44);
        titleText.setText(labels[0]);


        setupBottomSheet();

        getIntent();
        // Reads the extra from the intent that started this screen; a missing extra leaves kvkCode
        // null.
        kvkCode= getIntent().getStringExtra("kvk_code");
        loadEvents(kvkCode);


        // Touches on rows are detected by RecyclerTapListener, which passes them to
        // UpcomingEventClickListener2. Both hold this activity.
        upcomingRecyclerView.addOnItemTouchListener(new RecyclerTapListener(this, new UpcomingEventClickListener2(this)));


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.farmer_list_upcoming_toolbar, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();

        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE removes the width cap, so the expanded field can span the whole
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnSearchClickListener(new MenuHideClickListener(this, menu));
        searchView.setOnCloseListener(new SearchCloseListener2(this,menu));
        searchView.setOnQueryTextListener(new SearchQueryListener3(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();

        if (i == R.id.action_logout) {
            Intent a = new Intent(upcoming_events.this, Login_Home_Mobile_Activity.class);
            startActivity(a);
            // This sets the shared static PrefsHolder.preferences as a side effect, not a local.
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
            // Only the username and password keys are removed. apply() writes the change
            // asynchronously, after the login screen has already been started above.
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            editor.apply();


        } else if (i == R.id.choose_lang) {
            // Depends on setupBottomSheet having assigned bottomSheet during onCreate.
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);


        } else if (i == R.id.home) {
            // The profile screen gets its identifiers from UserSession, not from this activity's
            // intent.
            Intent a = new Intent(upcoming_events.this, profile.class);
            // All three extras come from static UserSession fields, so they reflect whatever that
            // session holds now.
            a.putExtra("id", UserSession.userId);
            a.putExtra("district_code", UserSession.districtCode);
            a.putExtra("organization_id",UserSession.organizationId);
            startActivity(a);
        }

        return true;
    }


    @Override
    public void onStart()
    {
        super.onStart();

        // Listen for connectivity changes
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registering here and unregistering in onStop pairs the two calls over each visible
        // period. Unregistering a receiver that is not registered throws IllegalArgumentException,
        // so the two must stay balanced.
        registerReceiver(connectivityReceiver, intentFilter);

    }

    @Override
    public void onStop()
    {
        super.onStop();
        this.unregisterReceiver(connectivityReceiver);
    }

}
