/*
 * Lets the user pick a state, district and advisory language, then downloads the matching
 * agrometeorological advisory file into external storage. onCreate picks one of eight localized
 * message arrays from UserSession.language and fills the screen text from it. It then starts
 * asynchronous web requests whose callbacks receive this activity and supply the state and
 * district lists and the preselected state and district. Selection listeners and the two download
 * buttons are separate classes built with this activity; they share its fields (selected values,
 * name and code lists, adapters, messages). The download methods check the storage permission,
 * show a progress dialog and run AdvisoryDownloadTask, which saves the response body and reports
 * the outcome in a toast.
 */
package com.example.kvk_app_transfer;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.icar.iasri.kvkapp.R;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;

/**
 * The activity is the shared state for every listener and callback it creates, so fields here are
 * read and written from outside this class through the instance passed to them.
 */
public class agro_meterological_advisory extends AppCompatActivity {

    /**
     * languageSpinner and selectLocalLangSpinner both get the same language adapter, so they
     * always offer the same three entries.
     */
    Spinner selectStateSpinner,selectDistrictSpinner,selectLocalLangSpinner,languageSpinner;
    /**
     * Names and codes are parallel lists: entry i of stateNames belongs to entry i of stateCodes,
     * and the same holds for districts. After any reset, index 0 holds the placeholder with code
     * "0".
     */
    ArrayList<String> stateNames,stateCodes,districtNames,districtCodes;
    Boolean ready = true;
    /**
     * selectedLanguage and downloadUrl start as empty strings so isEmpty checks never meet null;
     * selectedState and selectedDistrict start unset, so validateSelection needs them assigned
     * before it is called.
     */
    String selectedState,selectedStateCode,selectedDistrict,selectedLanguage="",downloadUrl="";
    String imdStateName = "", imdDistrictName = "";
    /**
     * Raw list used as the language adapter's data: index 0 is the "select language" placeholder,
     * 1 is "English", 2 is "Local".
     */
    ArrayList languageList;
    Button button10,downloadLocalAdvisory;
    TextView textView3,text_view_message,stateNameView,districtNameView;
    Context activityContext;
    /**
     * Each adapter wraps the name list itself rather than a copy, and the reset methods build a
     * new adapter every time they run.
     */
    ArrayAdapter districtAdapter,stateAdapter;

    /**
     * Eight arrays of twelve strings, all indexed like englishMessages: 0 title, 1 credit line, 2
     * download button label, 4 permission notice, 5 language prompt, 6 progress text, and 8 and 9
     * the parts of the not-available message. onCreate copies one into messages and all later text
     * is read by index, so every array must keep this order and length.
     */
    String[] messages,englishMessages = {"AgroMeterological  Advisory","[Service provided by Agricultural Meteorology Division,IMD,Pune]",
    "Download Advisory","click to open folder","This permission is required","please select language",
    "Downloading please wait","Error in getting district and state name","Advisory is not available in selected language for","district","Agrometerological Advisory is Not Available for Selected KVK","Not available"},
    hindiMessages = {"\u090f\u0917\u094d\u0930\u094b \u092e\u0940\u091f\u0930\u093f\u092f\u094b\u0932\u0949\u091c\u093f\u0915\u0932 \u090f\u0921\u0935\u093e\u0907\u091c\u0930\u0940",
            "[\u0915\u0943\u0937\u093f \u092e\u094c\u0938\u092e \u0935\u093f\u091c\u094d\u091e\u093e\u0928 \u0935\u093f\u092d\u093e\u0917, \u0906\u0908\u090f\u092e\u0921\u0940, \u092a\u0941\u0923\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0940 \u0917\u0908 \u0938\u0947\u0935\u093e]",
            "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0938\u0932\u093e\u0939",
            "\u092b\u093c\u094b\u0932\u094d\u0921\u0930 \u0916\u094b\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0947\u0902",
            "\u092f\u0939 \u0905\u0928\u0941\u092e\u0924\u093f \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948",
            "\u0915\u0943\u092a\u092f\u093e \u092d\u093e\u0937\u093e \u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0947\u0902 ",
            "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930 \u0930\u0939\u093e \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902",
            "\u091c\u093f\u0932\u093e \u0914\u0930 \u0930\u093e\u091c\u094d\u092f \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0924\u094d\u0930\u0941\u091f\u093f",
            "\n\u091c\u093f\u0932\u093e \u0915\u0947 \u0932\u093f\u090f \u091a\u092f\u0928\u093f\u0924 \u092d\u093e\u0937\u093e \u092e\u0947\u0902 \u0938\u0932\u093e\u0939\u0915\u093e\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948 |",
            "\u091c\u093f\u0932\u093e",
            "\u091a\u092f\u0928\u093f\u0924 \u0915\u0947\u0935\u0940\u0915\u0947 \u0915\u0947 \u0932\u093f\u090f \u090f\u0917\u094d\u0930\u094b\u092e\u0940\u091f\u0930\u094b\u0932\u0949\u091c\u093f\u0915\u0932 \u090f\u0921\u0935\u093e\u0907\u091c\u0930\u0940 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948 |",
            "\u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948"},
            bengaliMessages = {"AgroMeterological \u0989\u09aa\u09a6\u09c7\u09b7\u09cd\u099f\u09be",
            "[\u0995\u09c3\u09b7\u09bf \u0986\u09ac\u09b9\u09be\u0993\u09af\u09bc\u09be \u09ac\u09bf\u09ad\u09be\u0997, \u0986\u0987\u098f\u09ae\u09a1\u09bf, \u09aa\u09c1\u09a8\u09c7 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u09b8\u09b0\u09ac\u09b0\u09be\u09b9\u09bf\u09a4 \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be]",
            "\u0989\u09aa\u09a6\u09c7\u09b7\u09cd\u099f\u09be \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8",
            "\u09ab\u09cb\u09b2\u09cd\u09a1\u09be\u09b0 \u0996\u09c1\u09b2\u09a4\u09c7 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8",
            "\u098f\u0987 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8",
            "\u09ad\u09be\u09b7\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8",
            "\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8",
            "\u099c\u09c7\u09b2\u09be \u098f\u09ac\u0982 \u09b0\u09be\u09b7\u09cd\u099f\u09cd\u09b0 \u09a8\u09be\u09ae \u09aa\u09c7\u09a4\u09c7 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf",
            "\n\u099c\u099c\u09c7\u09b2\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09bf\u09a4 \u09ad\u09be\u09b7\u09be\u09af\u09bc \u09aa\u09b0\u09be\u09ae\u09b0\u09cd\u09b6\u0995 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09be",
            "\u099c\u09c7\u09b2\u09be",
            "\u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09bf\u09a4 \u0995\u09c7\u09ad\u09bf\u0995\u09c7 \u098f\u09b0 \u099c\u09a8\u09cd\u09af \u098f\u0997\u09cd\u09b0\u09cb\u09ae\u09bf\u099f\u09be\u09b0\u09cb\u09b2\u099c\u09bf\u0995\u09be\u09b2 \u0985\u09cd\u09af\u09be\u09a1\u09ad\u09be\u0987\u09b8\u09b0\u09bf \u0989\u09aa\u09b2\u09ac\u09cd\u09a7 \u09a8\u09af\u09bc",
            "\u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09be"},
            tamilMessages = {"\u0bb5\u0bc7\u0bb3\u0bbe\u0ba3\u0bcd \u0b85\u0bb3\u0bb5\u0bbf\u0baf\u0bb2\u0bcd \u0b86\u0bb2\u0bcb\u0b9a\u0ba9\u0bc8",
                    "[\u0bb5\u0bc7\u0bb3\u0bbe\u0ba3\u0bcd \u0bb5\u0bbe\u0ba9\u0bbf\u0bb2\u0bc8 \u0b86\u0baf\u0bcd\u0bb5\u0bc1 \u0baa\u0bbf\u0bb0\u0bbf\u0bb5\u0bc1, \u0b90.\u0b8e\u0bae\u0bcd.\u0b9f\u0bbf, \u0baa\u0bc1\u0ba9\u0bc7 \u0bb5\u0bb4\u0b99\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0b9a\u0bc7\u0bb5\u0bc8]",
                    "\u0b86\u0bb2\u0bcb\u0b9a\u0ba9\u0bc8\u0baf\u0bc8\u0baa\u0bcd \u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bc1\u0b95",
                    "\u0b95\u0bcb\u0baa\u0bcd\u0baa\u0bc1\u0bb1\u0bc8\u0baf\u0bc8\u0ba4\u0bcd \u0ba4\u0bbf\u0bb1\u0b95\u0bcd\u0b95 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0b95",
                    "\u0b87\u0ba8\u0bcd\u0ba4 \u0b85\u0ba9\u0bc1\u0bae\u0ba4\u0bbf \u0ba4\u0bc7\u0bb5\u0bc8",
                    "\u0bae\u0bca\u0bb4\u0bbf\u0baf\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd",
                    "\u0baa\u0ba4\u0bbf\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bc1\u0b95\u0bbf\u0bb1\u0ba4\u0bc1 \u0b95\u0bbe\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd",
                    "\u0bae\u0bbe\u0bb5\u0b9f\u0bcd\u0b9f \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0bae\u0bbe\u0ba8\u0bbf\u0bb2\u0baa\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bc8\u0baa\u0bcd \u0baa\u0bc6\u0bb1\u0bc1\u0bb5\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bbf\u0bb4\u0bc8",
                    "\u0bae\u0bbe\u0bb5\u0b9f\u0bcd\u0b9f\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0bae\u0bca\u0bb4\u0bbf\u0baf\u0bbf\u0bb2\u0bcd \u0b86\u0bb2\u0bcb\u0b9a\u0b95\u0bb0\u0bcd \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8",
                    "\u0bae\u0bbe\u0bb5\u0b9f\u0bcd\u0b9f\u0bae\u0bcd",
                    "\u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b95\u0bc7.\u0bb5\u0bbf.\u0b95\u0bc7.\u0b95\u0bcd\u0b95\u0bc1 \u0bb5\u0bc7\u0bb3\u0bbe\u0ba3\u0bcd \u0b85\u0bb3\u0bb5\u0bbf\u0baf\u0bb2\u0bcd \u0b86\u0bb2\u0bcb\u0b9a\u0ba9\u0bc8 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8",
                    "\u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8"},
            gujaratiMessages = {"\u0a8f\u0a97\u0acd\u0ab0\u0acb\u0aae\u0abf\u0a9f\u0ab0\u0acb\u0ab2\u0acb\u0a9c\u0ac0\u0a95\u0ab2 \u0a8f\u0aa1\u0ab5\u0abe\u0a87\u0a9d\u0ab0\u0ac0",
                    "[\u0a95\u0ac3\u0ab7\u0abf \u0ab9\u0ab5\u0abe\u0aae\u0abe\u0aa8\u0ab6\u0abe\u0ab8\u0acd\u0aa4\u0acd\u0ab0 \u0ab5\u0abf\u0aad\u0abe\u0a97, \u0a86\u0a87\u0a8f\u0aae\u0aa1\u0ac0, \u0aaa\u0ac1\u0aa3\u0ac7 \u0aa6\u0acd\u0ab5\u0abe\u0ab0\u0abe \u0aaa\u0ac2\u0ab0\u0ac0 \u0aaa\u0abe\u0aa1\u0ab5\u0abe\u0aae\u0abe\u0a82 \u0a86\u0ab5\u0ac7\u0ab2 \u0ab8\u0ac7\u0ab5\u0abe]",
                    "\u0a8f\u0aa1\u0ab5\u0abe\u0a87\u0a9d\u0ab0\u0ac0 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0acb",
                    "\u0aab\u0acb\u0ab2\u0acd\u0aa1\u0ab0 \u0a96\u0acb\u0ab2\u0ab5\u0abe \u0aae\u0abe\u0a9f\u0ac7 \u0a95\u0acd\u0ab2\u0abf\u0a95 \u0a95\u0ab0\u0acb",
                    "\u0a86 \u0aaa\u0ab0\u0ab5\u0abe\u0aa8\u0a97\u0ac0 \u0a9c\u0ab0\u0ac2\u0ab0\u0ac0 \u0a9b\u0ac7",
                    "\u0a95\u0ac3\u0aaa\u0abe \u0a95\u0ab0\u0ac0\u0aa8\u0ac7 \u0aad\u0abe\u0ab7\u0abe \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0acb",
                    "\u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0acb \u0a95\u0ac3\u0aaa\u0abe \u0a95\u0ab0\u0ac0\u0aa8\u0ac7 \u0ab0\u0abe\u0ab9 \u0a9c\u0ac1\u0a93",
                    "\u0a9c\u0abf\u0ab2\u0acd\u0ab2\u0abe \u0a85\u0aa8\u0ac7 \u0ab0\u0abe\u0a9c\u0acd\u0aaf\u0aa8\u0ac1\u0a82 \u0aa8\u0abe\u0aae \u0aae\u0ac7\u0ab3\u0ab5\u0ab5\u0abe\u0aae\u0abe\u0a82 \u0aad\u0ac2\u0ab2",
                    "\u0a9c\u0abf\u0ab2\u0acd\u0ab2\u0abe \u0aae\u0abe\u0a9f\u0ac7 \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0ac7\u0ab2\u0ac0 \u0aad\u0abe\u0ab7\u0abe\u0aae\u0abe\u0a82 \u0ab8\u0ab2\u0abe\u0ab9\u0a95\u0abe\u0ab0 \u0a89\u0aaa\u0ab2\u0aac\u0acd\u0aa7 \u0aa8\u0aa5\u0ac0",
                    "\u0a9c\u0ac0\u0ab2\u0acd\u0ab2\u0acb",
                    "\u0ab8\u0abf\u0ab2\u0ac7\u0a95\u0acd\u0a9f \u0a95\u0ab0\u0ac7\u0ab2\u0abe \u0a95\u0ac7\u0ab5\u0ac0\u0a95\u0ac7 \u0aae\u0abe\u0a9f\u0ac7 \u0a8f\u0a97\u0acd\u0ab0\u0acb\u0aae\u0ac7\u0a9f\u0acb\u0ab2\u0acb\u0a9c\u0ac0\u0a95\u0ab2 \u0a8f\u0aa1\u0ab5\u0abe\u0a87\u0a9d\u0ab0\u0ac0 \u0a89\u0aaa\u0ab2\u0aac\u0acd\u0aa7 \u0aa8\u0aa5\u0ac0",
                    "\u0a89\u0aaa\u0ab2\u0aac\u0acd\u0aa7 \u0aa8\u0aa5\u0ac0"},
            kannadaMessages = {"\u0c95\u0cc3\u0cb7\u0cbf \u0cae\u0cc6\u0c9f\u0cb0\u0cca\u0cb2\u0cbe\u0c9c\u0cbf\u0c95\u0cb2\u0ccd \u0cb8\u0cb2\u0cb9\u0cbe",
                    "[\u0caa\u0cc1\u0ca3\u0cc6\u0caf \u0c95\u0cc3\u0cb7\u0cbf \u0cb9\u0cb5\u0cbe\u0cae\u0cbe\u0ca8 \u0c87\u0cb2\u0cbe\u0c96\u0cc6, \u0c90\u0c8e\u0c82\u0ca1\u0cbf \u0c92\u0ca6\u0c97\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb8\u0cc7\u0cb5\u0cc6]",
                    "\u0cb8\u0cb2\u0cb9\u0cbe \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf",
                    "\u0cab\u0ccb\u0cb2\u0ccd\u0ca1\u0cb0\u0ccd \u0ca4\u0cc6\u0cb0\u0cc6\u0caf\u0cb2\u0cc1 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf",
                    "\u0c88 \u0c85\u0ca8\u0cc1\u0cae\u0ca4\u0cbf \u0c85\u0c97\u0ca4\u0ccd\u0caf\u0cb5\u0cbf\u0ca6\u0cc6",
                    "\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cad\u0cbe\u0cb7\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0cb0\u0cbf\u0cb8\u0cbf",
                    "\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c95\u0cbe\u0caf\u0cbf\u0cb0\u0cbf",
                    "\u0c9c\u0cbf\u0cb2\u0ccd\u0cb2\u0cc6 \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cb0\u0cbe\u0c9c\u0ccd\u0caf \u0cb9\u0cc6\u0cb8\u0cb0\u0ca8\u0ccd\u0ca8\u0cc1 \u0caa\u0ca1\u0cc6\u0caf\u0cc1\u0cb5\u0cb2\u0ccd\u0cb2\u0cbf \u0ca6\u0ccb\u0cb7",
                    "\u0c86\u0caf\u0ccd\u0ca6 \u0cad\u0cbe\u0cb7\u0cc6\u0caf\u0cb2\u0ccd\u0cb2\u0cbf \u0cb8\u0cb2\u0cb9\u0cc6\u0c97\u0cbe\u0cb0 \u0c9c\u0cbf\u0cb2\u0ccd\u0cb2\u0cc6\u0c97\u0cc6 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2",
                    "\u0c9c\u0cbf\u0cb2\u0ccd\u0cb2\u0cc6",
                    "\u0c86\u0caf\u0ccd\u0ca6 \u0c95\u0cc6\u0cb5\u0cbf\u0c95\u0cc6\u0c97\u0cc6 \u0c95\u0cc3\u0cb7\u0cbf \u0cae\u0cbe\u0caa\u0ca8\u0cb6\u0cbe\u0cb8\u0ccd\u0ca4\u0ccd\u0cb0\u0ca6 \u0cb8\u0cb2\u0cb9\u0cbe \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2",
                    "\u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2"},
            marathiMessages = {"\u0905\u0945\u0917\u094d\u0930\u094b\u092e\u0940\u091f\u0930\u0936\u093e\u0938\u094d\u0924\u094d\u0930 \u0938\u0932\u094d\u0932\u093e\u0917\u093e\u0930",
                    "[\u0915\u0943\u0937\u0940 \u0939\u0935\u093e\u092e\u093e\u0928\u0936\u093e\u0938\u094d\u0924\u094d\u0930 \u0935\u093f\u092d\u093e\u0917, \u0906\u092f\u090f\u092e\u0921\u0940, \u092a\u0941\u0923\u0947 \u092f\u093e\u0902\u0928\u0940 \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0947\u0932\u0947\u0932\u0940 \u0938\u0947\u0935\u093e]",
                    "\u0938\u0932\u094d\u0932\u093e\u0917\u093e\u0930 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u093e",
                    "\u092b\u094b\u0932\u094d\u0921\u0930 \u0909\u0918\u0921\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u093e",
                    "\u0939\u0940 \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0906\u0935\u0936\u094d\u092f\u0915 \u0906\u0939\u0947",
                    "\u0915\u0943\u092a\u092f\u093e \u092d\u093e\u0937\u093e \u0928\u093f\u0935\u0921\u093e",
                    "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0940\u0924 \u0906\u0939\u0947 \u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u093e",
                    "\u091c\u093f\u0932\u094d\u0939\u093e \u0906\u0923\u093f \u0930\u093e\u091c\u094d\u092f \u0928\u093e\u0935 \u092e\u093f\u0933\u0935\u093f\u0923\u094d\u092f\u093e\u0924 \u0924\u094d\u0930\u0941\u091f\u0940",
                    "\u091c\u093f\u0932\u094d\u0939\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0928\u093f\u0935\u0921\u0932\u0947\u0932\u094d\u092f\u093e \u092d\u093e\u0937\u0947\u091a\u093e \u0938\u0932\u094d\u0932\u093e\u0917\u093e\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u093e\u0939\u0940",
                    "\u091c\u093f\u0932\u094d\u0939\u093e",
                    "\u0928\u093f\u0935\u0921\u0932\u0947\u0932\u094d\u092f\u093e \u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947\u0938\u093e\u0920\u0940 \u0905\u200d\u0945\u0917\u094d\u0930\u094b\u092e\u0947\u091f\u0947\u0930\u094b\u0932\u0949\u091c\u093f\u0915\u0932 is\u0921\u0935\u094d\u0939\u093e\u092f\u091d\u0930\u0940 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u093e\u0939\u0940",
                    "\u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u093e\u0939\u0940"},
            teluguMessages = {"\u0c05\u0c17\u0c4d\u0c30\u0c4b\u0c2e\u0c46\u0c1f\u0c4d\u0c30\u0c4b\u0c32\u0c3e\u0c1c\u0c3f\u0c15\u0c32\u0c4d \u0c05\u0c21\u0c4d\u0c35\u0c48\u0c1c\u0c30\u0c40",
                    "[\u0c35\u0c4d\u0c2f\u0c35\u0c38\u0c3e\u0c2f \u0c35\u0c3e\u0c24\u0c3e\u0c35\u0c30\u0c23 \u0c35\u0c3f\u0c2d\u0c3e\u0c17\u0c02, IMD, \u0c2a\u0c42\u0c23\u0c47 \u0c05\u0c02\u0c26\u0c3f\u0c02\u0c1a\u0c3f\u0c28 \u0c38\u0c47\u0c35]",
                    "\u0c38\u0c32\u0c39\u0c3e \u0c21\u0c4c\u0c28\u0c4d\u0c32\u0c4b\u0c21\u0c4d",
                    "\u0c2b\u0c4b\u0c32\u0c4d\u0c21\u0c30\u0c4d \u0c24\u0c46\u0c30\u0c35\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f",
                    "\u0c08 \u0c05\u0c28\u0c41\u0c2e\u0c24\u0c3f \u0c05\u0c35\u0c38\u0c30\u0c02",
                    "\u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c2d\u0c3e\u0c37\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f",
                    "\u0c21\u0c4c\u0c28\u0c4d\u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c4d\u0c24\u0c4b\u0c02\u0c26\u0c3f \u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c35\u0c47\u0c1a\u0c3f \u0c09\u0c02\u0c21\u0c02\u0c21\u0c3f",
                    "\u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c30\u0c3e\u0c37\u0c4d\u0c1f\u0c4d\u0c30 \u0c2a\u0c47\u0c30\u0c41 \u0c2a\u0c4a\u0c02\u0c26\u0c21\u0c02\u0c32\u0c4b \u0c32\u0c4b\u0c2a\u0c02",
                    "\u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c41\u0c28\u0c4d\u0c28 \u0c2d\u0c3e\u0c37\u0c32\u0c4b \u0c38\u0c32\u0c39\u0c3e\u0c26\u0c3e\u0c30\u0c41 \u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e\u0c15\u0c41 \u0c05\u0c02\u0c26\u0c41\u0c2c\u0c3e\u0c1f\u0c41\u0c32\u0c4b \u0c32\u0c47\u0c30\u0c41",
                    "\u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e",
                    "\u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c41\u0c28\u0c4d\u0c28 KVK \u0c15\u0c4b\u0c38\u0c02 \u0c05\u0c17\u0c4d\u0c30\u0c4b\u0c2e\u0c46\u0c1f\u0c4d\u0c30\u0c4b\u0c32\u0c3e\u0c1c\u0c3f\u0c15\u0c32\u0c4d \u0c38\u0c32\u0c39\u0c3e \u0c05\u0c02\u0c26\u0c41\u0c2c\u0c3e\u0c1f\u0c41\u0c32\u0c4b \u0c32\u0c47\u0c26\u0c41",
                    "\u0c05\u0c02\u0c26\u0c41\u0c2c\u0c3e\u0c1f\u0c41\u0c32\u0c4b \u0c32\u0c47\u0c26\u0c41"};

    /**
     * One receiver per activity instance; onStart registers it and onStop unregisters it, so it
     * only listens while the activity is visible.
     */
    ConnectivityReceiver mConnectivityReceiver = new ConnectivityReceiver();

    /**
     * onCreate binds views, creates the lists, picks the message set, fills spinners with
     * placeholders, then starts the state request and the preselection request before attaching
     * listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agro_meterological_advisory1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        selectStateSpinner = findViewById(R.id.selectStateSpinner);
        selectDistrictSpinner = findViewById(R.id.selectDistrictSpinner);
        selectLocalLangSpinner = findViewById(R.id.selectLocalLangSpinner);
        downloadLocalAdvisory = findViewById(R.id.downloadLocalAdvisory);
        stateNameView = findViewById(R.id.stateName);
        districtNameView = findViewById(R.id.districtName);
        // The four lists must exist before resetSpinners runs, because it clears them and adds the
        // placeholders.
        stateNames = new ArrayList<>();
        stateCodes = new ArrayList<>();
        districtNames = new ArrayList<>();
        districtCodes = new ArrayList<>();

        setSupportActionBar(toolbar);
        setTitle("");

        // Only these eight exact, case-sensitive names assign messages, so UserSession.language
        // must hold one of them before messages[0] is read below. Cloning keeps the static-looking
        // source arrays untouched if messages is ever modified.
        if(UserSession.language.equals("English"))
            messages = englishMessages.clone();
        if(UserSession.language.equals("Hindi"))
            messages = hindiMessages.clone();
        if(UserSession.language.equals("Bengali"))
            messages = bengaliMessages.clone();
        if(UserSession.language.equals("Tamil"))
            messages = tamilMessages.clone();
        if(UserSession.language.equals("Gujarati"))
            messages = gujaratiMessages.clone();
        if(UserSession.language.equals("Kannada"))
            messages = kannadaMessages.clone();
        if(UserSession.language.equals("Marathi"))
            messages = marathiMessages.clone();
        if(UserSession.language.equals("Telugu"))
            messages = teluguMessages.clone();


        textView3 = findViewById(R.id.textView3);
        text_view_message = findViewById(R.id.text_view_message);
        languageSpinner = findViewById(R.id.spinner19);
        button10 = findViewById(R.id.button9);
        // Kept so the download task can be handed the activity as its Context from other methods.
        activityContext = this;

        // Title, credit line and the same download label (index 2) on both buttons come from the
        // chosen message set.
        textView3.setText(messages[0]);
        text_view_message.setText(messages[1]);
        button10.setText(messages[2]);
        downloadLocalAdvisory.setText(messages[2]);

        //clear spinner list and add spinner header
        resetSpinners();


        // The request is asynchronous; the state list arrives later through the callback given
        // this activity, so onCreate carries on without waiting.
        loadStates();

        // Entries are added at explicit indices 0, 1 and 2, so the placeholder always sits at
        // position 0, where validateLanguage expects to find "select language".
        languageList = new ArrayList();
        languageList.add(0,"select language");
        languageList.add(1,"English");
        languageList.add(2,"Local");

        // A single adapter serves both language spinners, so changing languageList would change
        // both at once.
        ArrayAdapter langArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1,languageList);
        languageSpinner.setAdapter(langArrayAdapter);
        selectLocalLangSpinner.setAdapter(langArrayAdapter);


        // Chooses which district id is sent for preselection: the KVK's own id when present,
        // otherwise the user's district code.
        try {
            // A null id is turned into an empty string so the isEmpty call below cannot throw and
            // the fallback branch is taken instead.
            if(UserSession.kvkStateDistrictCode==null)
                UserSession.kvkStateDistrictCode = "";
            String state_district_id = "";
            if(!UserSession.kvkStateDistrictCode.isEmpty()){
                Log.d("kvkIdPass",UserSession.kvkStateDistrictCode);
                state_district_id = UserSession.kvkStateDistrictCode;
            }else{
                // This toast is fixed English text and is not taken from the messages array.
                Toast.makeText(this,"Kvk District Id is not available so uploading agrometerological advisory of farmer location",Toast.LENGTH_LONG).show();
                state_district_id = UserSession.districtCode;
            }
            // Runs alongside loadStates; this code sets no order between the two responses.
            loadStateDistricts(state_district_id);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each listener receives the activity so it can update the selected fields and lists and
        // call back into methods such as loadDistricts or the download methods.
        selectStateSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
        selectDistrictSpinner.setOnItemSelectedListener(new DistrictSpinnerListener(this));
        languageSpinner.setOnItemSelectedListener(new AdvisorySpinnerSelectionListener(this));
        selectLocalLangSpinner.setOnItemSelectedListener(new AdvisoryDropdownSelectionListener(this));
        // The two buttons use different listener classes; downloadAdvisory re-enables button10 and
        // downloadDistrictBulletin re-enables downloadLocalAdvisory.
        downloadLocalAdvisory.setOnClickListener(new AdvisorySubmitClickListener(this));
        button10.setOnClickListener(new AdvisorySubmitClickListener2(this));
    }

    /**
     * Empties all four lists, puts the placeholders back at index 0 with code "0", and attaches
     * fresh adapters to both spinners.
     */
    public void resetSpinners(){
        stateNames.clear();
        stateCodes.clear();
        districtNames.clear();
        districtCodes.clear();

        stateNames.add(0,"Select State");
        stateCodes.add(0,"0");
        stateAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, stateNames);
        selectStateSpinner.setAdapter(stateAdapter);

        districtNames.add(0,"Select District");
        districtCodes.add(0,"0");
        districtAdapter = new ArrayAdapter(agro_meterological_advisory.this, android.R.layout.simple_list_item_1, districtNames);
        selectDistrictSpinner.setAdapter(districtAdapter);

    }

    /**
     * Like resetSpinners but leaves the state list and its adapter alone, rebuilding only the
     * district list with its placeholder.
     */
    public void resetDistricts(){
        districtNames.clear();
        districtCodes.clear();
        districtNames.add(0,"Select District");
        districtCodes.add(0,"0");
        districtAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, districtNames);
        selectDistrictSpinner.setAdapter(districtAdapter);
    }

    /**
     * Checks fields in a fixed order and shows one toast, for the first failure only; it returns
     * true only when state, district and language are all real choices. For example, a chosen
     * state with district still "Select District" shows "Please Select District" and returns false
     * without checking the language.
     */
    public boolean validateSelection(){

        if(selectedState.equals("Select State"))
            Toast.makeText(this, "Please Select State", Toast.LENGTH_LONG).show();
        else if(selectedDistrict.equals("Select District"))
            Toast.makeText(this, "Please Select District", Toast.LENGTH_LONG).show();
        else if(selectedState.isEmpty())
            Toast.makeText(this, "Please Select State", Toast.LENGTH_LONG).show();
        else if(selectedDistrict.isEmpty())
            Toast.makeText(this, "Please Select District", Toast.LENGTH_LONG).show();
        else if(selectedLanguage.equals("select language") || selectedLanguage.isEmpty())
            Toast.makeText(this, messages[5], Toast.LENGTH_LONG).show();
        else
            return true;
        // Reached after any branch that showed a toast.
        return false;
    }

    /**
     * Checks only the language, using the localized prompt at index 5; state and district are not
     * looked at.
     */
    public boolean validateLanguage(){

        if(selectedLanguage.equals("select language") || selectedLanguage.isEmpty()) {
            Toast.makeText(this, messages[5], Toast.LENGTH_LONG).show();
            return false;
        }else
            return true;
    }


    /**
     * Fetches the state list as a JSON array; the result is handled asynchronously by the callback
     * built with this activity.
     */
    public void loadStates(){
        AndroidNetworking.get("https://kvk.icar.gov.in/api/api/KMS/StateList").build().getAsJSONArray(new StateListCallback5(this));
    }

    /**
     * The {state_code} placeholder in the URL is replaced with stateCode by addPathParameter, so
     * code "12" gives a request ending in StateCode=12.
     */
    public void loadDistricts(String stateCode){
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get("https://kvk.icar.gov.in/api/api/KMS/DistrictList?StateCode={state_code}");
        requestBuilder.addPathParameter("state_code",stateCode);
        requestBuilder.build().getAsJSONArray(new ImdListListener(this));
    }


    /**
     * Inner class, so it reads the activity's messages array directly. Its fields carry results
     * from doInBackground to onPostExecute: contentDisposition and downloadFailed pick the toast,
     * and savedFilePath is shown on success.
     */
    public class AdvisoryDownloadTask extends AsyncTask<String, Integer, String> {

        Context context;
        /**
         * Set from the response; -1 when the server reports no length.
         */
        int contentLength;
        /**
         * stateName holds whatever the caller passes second-to-last; both download methods pass
         * the district, which then appears in the not-available message.
         */
        String contentDisposition, fileExtension = "", savedFilePath = "" , stateName="", language="",resultPath;
        ProgressDialog progressDialog;
        Button button;
        boolean downloadFailed = false;

        /**
         * The button is kept so onPostExecute can re-enable it after the download ends.
         */
        public AdvisoryDownloadTask(Context context, ProgressDialog progressDialog, Button button,String stateName,String language) {
            this.context = context;
            this.progressDialog = progressDialog;
            this.button = button;
            this.stateName=stateName;
            this.language=language;
        }

        /**
         * Runs on a background thread: opens the link, and only for a 200 response that also
         * carries a Content-Disposition header does it write the body to a file.
         */
        @Override
        protected String doInBackground(String... downloadLink) {
            try {
                String url_str = downloadLink[0];
                // generates a new URL object
                URL url = new URL(url_str);
                // creates a new HttpURLConnection object with the URL object
                HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();
                // Turns off caching so each press fetches the current advisory rather than a
                // stored copy.
                httpUrlConnection.setDoInput(true);
                httpUrlConnection.setUseCaches(false);

                // Sends the request; any other status skips the file step and leaves
                // contentDisposition null, which onPostExecute reports as not available.
                int responseCode = httpUrlConnection.getResponseCode();
                // checking whether the HTTP request is successful or not

                if (responseCode == 200) {
                    // gets the content length (file size) of the file to be downloaded
                    contentLength = httpUrlConnection.getContentLength();
                    httpUrlConnection.getContentType();
                    httpUrlConnection.getHeaderField("file_name");
                    // A null header counts as no advisory, even when the response code was 200.
                    contentDisposition = httpUrlConnection.getHeaderField("Content-Disposition");

                    if(contentDisposition != null) {
                        int fileNamePos = contentDisposition.indexOf("filename=");
                        httpUrlConnection.getContentLength();
                        // The extension is everything after the last dot of the filename part.
                        // "attachment; filename=abc.pdf" gives "filename=abc.pdf" and extension
                        // "pdf"; with no "filename=" the part is "", lastIndexOf returns -1,
                        // substring(0) gives "", and the name ends in a bare dot.
                        String fileNamePart = fileNamePos >= 0 ? contentDisposition.substring(fileNamePos) : "";
                        fileExtension = fileNamePart.substring(fileNamePart.lastIndexOf(".") + 1);

                        // opens input stream from the HTTP connection
                        InputStream inputStream = httpUrlConnection.getInputStream();

                        // The millisecond timestamp keeps names distinct, e.g.
                        // "advisory<millis>.pdf", so repeated downloads do not overwrite each
                        // other.
                        String fileName = "advisory" + System.currentTimeMillis() + "." + fileExtension;
                        savedFilePath =
                                Environment.getExternalStorageDirectory()
                                        + "/" + fileName;

                        // opens an output stream to save into file
                        FileOutputStream outputStream = new FileOutputStream(savedFilePath);

                        int bytesRead = -1;
                        // the content length is -1 or 0 when the server does not report a size
                        byte[] buffer = new byte[contentLength > 0 ? Math.min(contentLength, 4096) : 4096];
                        // Copies until read returns -1, writing only bytesRead bytes each time so
                        // a short final read does not write stale buffer contents.
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        outputStream.close();
                        inputStream.close();
                        outputStream.flush();
                    }
                }
                // Reached after both a saved file and a non-200 response, but skipped when an
                // exception is thrown.
                httpUrlConnection.disconnect();
            } catch (MalformedURLException e) {
                System.out.println("start malformed url exception 62 ");
                e.printStackTrace();
                System.out.println("end malformed url exception 63 ");
            } catch (ProtocolException e) {
                System.out.println("start protocal exception 64 ");
                e.printStackTrace();
                System.out.println("end protocal exception 65 ");
            } catch (IOException e) {
                System.out.println(" start io exception 66");
                e.printStackTrace();
                // Only an I/O error in the connection or the file copy marks the download as
                // failed.
                downloadFailed = true;
                System.out.println("end io exception 67");
            }
            System.out.println("connection ended 70");
            System.out.println("point 71 ");
            return resultPath;
        }

        /**
         * Runs on the main thread: closes the dialog, re-enables the button that started the task,
         * then shows failure, the saved path, or the not-available message, in that priority.
         */
        @Override
        protected void onPostExecute(String s) {
            try{

                // Dismissing can throw if the dialog's window is already gone; those exceptions
                // are only printed so the button is still re-enabled.
                progressDialog.dismiss();
            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            button.setEnabled(true);
            String message;
            if(downloadFailed) {
                Toast.makeText(context, "Download failed, please try again", Toast.LENGTH_LONG).show();
            }else if(contentDisposition!=null) {
                Toast.makeText(context,savedFilePath+"",Toast.LENGTH_LONG).show();
                Log.d("saved",savedFilePath);
            }else{
                // English and the "Local" choice give messages[8] + name + messages[9]; any other
                // language choice with a non-English UI gives name + messages[8]. For English with
                // district "Pune" this reads "Advisory is not available in selected language for
                // Pune district".
                if(UserSession.language.equals("English"))
                    message=messages[8]+" "+stateName+" "+
                    messages[9];
                else if(!language.equals("Local"))
                    message = stateName+" "+messages[8];
                else
                    message = messages[8]+" "+stateName+" "+messages[9];
                Toast.makeText(agro_meterological_advisory.this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds the advisory link from the three values, then either asks for storage permission or
     * starts a download with a progress dialog. With permission missing nothing is downloaded; the
     * user must press again once it is granted.
     */
    public void downloadAdvisory(String state, String district, String langCode){

        // Kept in a field as well as passed to the task, so the most recent link stays on the
        // activity.
        downloadUrl = "http://www.imdagrimet.gov.in/advisory?state="+state+"&district="+district+"&language="+langCode;

        // Writing into external storage needs this permission; it is checked every time because
        // the user can revoke it between presses.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Request code 0 ties the answer to onRequestPermissionsResult below. button10 is
            // re-enabled so the user can retry after the prompt.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            button10.setEnabled(true);
        } else {
            // Indeterminate spinner because no progress is published; the task dismisses it in
            // onPostExecute.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(messages[6]);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            // The task is given button10 so it re-enables this button, and the district as the
            // name used in the not-available message.
            new AdvisoryDownloadTask(activityContext,progressDialog,button10,district,langCode).execute(downloadUrl);

        }

    }

    /**
     * Same flow as downloadAdvisory but with the district bulletin link, and it re-enables
     * downloadLocalAdvisory instead of button10.
     */
    public void downloadDistrictBulletin(String state, String district, String langCode){

        // The values are concatenated into the query string as given, so they must already be in
        // the form the service expects.
        downloadUrl = "https://imdagrimet.gov.in/Services/DistrictBulletin.php?state="+state+"&district="+district+"&language="+langCode;

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            downloadLocalAdvisory.setEnabled(true);
        } else {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(messages[6]);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            new AdvisoryDownloadTask(activityContext,progressDialog,downloadLocalAdvisory,district,langCode).execute(downloadUrl);

        }

    }

    /**
     * The id is appended directly to the query; the response goes to the handler built with this
     * activity, which receives the state and district for preselection.
     */
    public void loadStateDistricts(String state_district_id){
        AndroidNetworking.get("https://kvk.icar.gov.in/api/api/KMS/StateDistrictList?state_district_id="+state_district_id).build().getAsJSONArray(new StateDistrictResponseHandler(this));
    }

    /**
     * Adds the toolbar menu items so onOptionsItemSelected can react to logout and home.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true for every item, so no other handler sees any menu selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_logout) {
            // The login screen is started before the stored credentials are removed; this activity
            // is not finished and stays on the back stack.
            Intent intent = new Intent(this, Login_Home_Mobile_Activity.class);
            startActivity(intent);
            // The preferences object is stored in PrefsHolder.preferences, so other code using
            // that holder sees the same instance.
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            // apply writes asynchronously, so the removal may not be on disk yet when the login
            // screen starts.
            editor.apply();
        }
        else if (id == R.id.home) {
            // Opens the profile screen with the current user's id, district code and organization
            // id as extras.
            Intent profile = new Intent(this, profile.class);
            profile.putExtra("id", UserSession.userId);
            profile.putExtra("district_code", UserSession.districtCode);
            profile.putExtra("organization_id",UserSession.organizationId);
            startActivity(profile);
        }

        return true;
    }

    /**
     * Only request code 0, the one used by both download methods, is handled; a denial shows the
     * localized notice at index 4.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // If request is cancelled, the result arrays are empty.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, messages[4],
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Listens for connectivity broadcasts while the activity is visible; each register here is
     * matched by the unregister in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mConnectivityReceiver, filter);
    }

    /**
     * Unregistering here keeps the receiver from being registered twice on the next onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(mConnectivityReceiver);
    }

}
