/*
 * Shows a registration form whose hints, button text and error toasts come from one of eight
 * parallel string arrays, chosen by UserSession.language, with state and district spinners filled
 * from a remote list. onCreate binds the views, starts the state request, puts a prompt at index 0
 * of each spinner list, applies the labels and attaches the mobile, button and spinner listeners.
 * Each of those listeners is built with this activity, so it can reach the activity's
 * package-visible fields. validateInputs checks the inputs and selections in a fixed order, and
 * loadDistricts, checkMobileAvailable and registerUser send requests whose replies go to callback
 * objects. A connectivity receiver is registered only between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are package-visible or public, and every listener and callback created here receives
 * this activity as a constructor argument. Form state is therefore kept on the activity rather
 * than in the helper objects.
 */
public class register_activity extends AppCompatActivity {

    /**
     * Bound in onCreate to layout ids. validateInputs reads their current text each time it runs
     * instead of keeping a copy, so edits made after one check are seen by the next.
     */
    EditText nameInput, addressInput,usernameInput, blockInput, emailInput, mobileInput, passwordInput, confirmPasswordInput;
    Button registerButton;
    /**
     * stateSpinner displays stateNames and districtSpinner displays districtNames, through the
     * adapters that setupSpinnerAdapters creates.
     */
    Spinner stateSpinner, districtSpinner;
    /**
     * Raw-typed adapters over stateNames and districtNames. Each call to setupSpinnerAdapters
     * replaces both with new instances.
     */
    ArrayAdapter stateAdapter, districtAdapter;
    String fullName, address, blockName, emailAddress, mobileNumber;
    // The password typed, set on register and saved with blockName (the mobile) after success.
    String selectedDistrictName;
    public ProgressDialog progressDialog;
    /**
     * validateInputs rejects the form while this is below 10. It starts at 0, the int default, and
     * no statement in this class assigns it, so the check depends on whatever updates the field
     * through the activity reference.
     */
    int mobileLength;
    /**
     * The initializer applies to selectedDistrict only. validateInputs treats an empty string in
     * either field as "nothing chosen" and stops with the matching toast.
     */
    String selectedState,selectedDistrict = "";
    public ScrollView scrollView;

    TextView conditionTextView,titleTextView;

    TextInputLayout nameLayout, addressLayout, blockLayout, emailLayout, mobileLayout, passwordLayout, confirmPasswordLayout, usernameLayout;

    /**
     * Package-visible and initialized to the empty string. No method shown in this class reads it.
     */
    String stateCode = "";

    boolean isRegistering = false;

    /**
     * Display names for the spinners. Each list is paired by position with the code list on the
     * next field, so stateNames.get(i) and stateCodes.get(i) describe the same state.
     */
    ArrayList<String> stateNames ,districtNames;

    /**
     * Codes matched by position to the name lists. Index 0 holds the empty code next to the prompt
     * text, so any entry added later lines up from index 1 onward in both lists of a pair.
     */
    ArrayList<String> stateCodes,districtCodes;

    /**
     * One receiver instance is created with the activity and reused on every start and stop.
     * Because of that, the object unregistered in onStop is the same one registered in onStart.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * Position layout that every language array follows. Indexes 0 to 7 are the field hints in
     * form order, 8 is the button and title text, 9 is the mandatory-fields note, and 10 to 30 are
     * messages. For example, validateInputs shows labels[13] for a missing district and labels[30]
     * for a short mobile number. Index 30 is the last of the 31 entries.
     */
    String[] englishLabels = {
            "Enter name*",
            "Enter address*",
            "Enter block",
            "Enter Email Address",
            "Enter mobile number*",
            "Enter username*",
            "Enter password*",
            "Confirm password*",
            "Register",
            "(* fields are mandatory)",


            "\nPassword does not match",
            "Address can not be empty",
            "state is not selected",
            "District is not selected ",
            "Mobile number can not be empty",
            "username can not be empty.",
            "password can not be empty",
            "confirm password can not be empty",
            "space is not allowed in username",
            "space is not allowed in password.",
            "space is not allowed in confirm password",
            "password and confirm password must be same",
            "There is error in getting state",
            "There is error in getting district",

            "This Mobile Number is not available.Try something else",
            "This mobile number is already registered",

            "Error in checking username",


            "Registration is successful",
            "Registration is not successful",
            "Some error",
            " Please enter 10 digit mobile number"
    };

    /**
     * Receives a clone of exactly one language array in onCreate. If UserSession.language matches
     * none of the eight names checked there, it stays null, and every labels[...] read in
     * validateInputs would fail.
     */
    String[] labels;
    String[] hindiLabels = {
            "\u0928\u093e\u092e \u0926\u0930\u094d\u091c*",
            "\u092a\u0924\u093e \u0932\u093f\u0916\u093f\u090f*",
            "\u092c\u094d\u0932\u0949\u0915 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902",
            "\u0908\u092e\u0947\u0932 \u092a\u0924\u093e \u0926\u0930\u094d\u091c",
            "\u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902*",
            "\u0909\u092a\u092f\u094b\u0917\u0915\u0930\u094d\u0924\u093e \u0928\u093e\u092e \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902*",
            "\u092a\u093e\u0938 \u0935\u0930\u094d\u0921 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902*",
            "\u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0915\u0940 \u092a\u0941\u0937\u094d\u091f\u093f \u0915\u0940\u091c\u093f\u092f\u0947*",
            "\u0930\u091c\u093f\u0938\u094d\u091f\u0930",
            "(*\u092b\u093c\u0940\u0932\u094d\u0921 \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0939\u0948\u0902 )",


            "\u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0915\u093e \u092e\u0947\u0932 \u0928\u0939\u0940\u0902 \u0939\u0941\u0906 |",
            "\u092a\u0924\u093e \u0916\u093e\u0932\u0940 \u0928\u0939\u0940\u0902 \u0939\u094b \u0938\u0915\u0924\u093e",
            "\u0930\u093e\u091c\u094d\u092f \u0915\u093e \u091a\u092f\u0928 \u0928\u0939\u0940\u0902 \u0915\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948",
            "\u091c\u093f\u0932\u0947 \u0915\u093e \u091a\u092f\u0928 \u0928\u0939\u0940\u0902 \u0939\u0941\u0906 \u0939\u0948",
            "\u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0916\u093e\u0932\u0940 \u0928\u0939\u0940\u0902 \u0939\u094b \u0938\u0915\u0924\u093e",
            "\u0909\u092a\u092f\u094b\u0917\u0915\u0930\u094d\u0924\u093e \u0928\u093e\u092e \u0930\u093f\u0915\u094d\u0924 \u0928\u0939\u0940\u0902 \u0939\u094b \u0938\u0915\u0924\u093e",
            "\u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0916\u093e\u0932\u0940 \u0928\u0939\u0940\u0902 \u0939\u094b \u0938\u0915\u0924\u093e",
            "\u092a\u0941\u0937\u094d\u091f\u093f \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0916\u093e\u0932\u0940 \u0928\u0939\u0940\u0902 \u0939\u094b \u0938\u0915\u0924\u093e",
            "\u0909\u092a\u092f\u094b\u0917\u0915\u0930\u094d\u0924\u093e \u0928\u093e\u092e \u092e\u0947\u0902 \u0905\u0902\u0924\u0930\u093e\u0932 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u0928\u0939\u0940\u0902 \u0939\u0948",
            "\u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u092e\u0947\u0902 \u0930\u093f\u0915\u094d\u0924 \u0938\u094d\u0925\u093e\u0928 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u0928\u0939\u0940\u0902 \u0939\u0948",
            "\u092a\u0941\u0937\u094d\u091f\u093f \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u092e\u0947\u0902 \u0930\u093f\u0915\u094d\u0924 \u0938\u094d\u0925\u093e\u0928 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u0928\u0939\u0940\u0902 \u0939\u0948",
            "\u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0914\u0930 \u0915\u0928\u094d\u092b\u0930\u094d\u092e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u090f\u0915 \u0939\u0940 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f",

            "\u0930\u093e\u091c\u094d\u092f \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0924\u094d\u0930\u0941\u091f\u093f \u0939\u0948",
            "\u091c\u093f\u0932\u0947 \u0915\u094b \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0924\u094d\u0930\u0941\u091f\u093f \u0939\u0948",

            "\u092f\u0939 \u0909\u092a\u092f\u094b\u0917\u0915\u0930\u094d\u0924\u093e \u0928\u093e\u092e \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948\u0964 \u0915\u0941\u091b \u0914\u0930 \u0932\u0947\u0902",
            "\u092f\u0939 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u092a\u0939\u0932\u0947 \u0938\u0947 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0939\u0948",


            "\u0909\u092a\u092f\u094b\u0917\u0915\u0930\u094d\u0924\u093e \u0928\u093e\u092e \u0915\u0940 \u091c\u093e\u0901\u091a \u092e\u0947\u0902 \u0924\u094d\u0930\u0941\u091f\u093f",


            "\u092a\u0902\u091c\u0940\u0915\u0930\u0923 \u0938\u092b\u0932 \u0939\u0948",
            "\u092a\u0902\u091c\u0940\u0915\u0930\u0923 \u0938\u092b\u0932 \u0928\u0939\u0940\u0902 \u0939\u0948",
            "\u0915\u0941\u091b \u0924\u094d\u0930\u0941\u091f\u093f",
            "\u0915\u0943\u092a\u092f\u093e 10 \u0905\u0902\u0915\u094b\u0902 \u0915\u093e \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902"

    };
    /**
     * Used when the language is "Bengali". Entries are matched to englishLabels by index only,
     * never by content, so the array must keep at least 31 entries for validateInputs to reach
     * labels[30].
     */
    String[] bengaliLabels = {
            "\u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8*",
            "\u09a0\u09bf\u0995\u09be\u09a8\u09be \u09b2\u09bf\u0996\u09c1\u09a8*",
            "\u09ac\u09cd\u09b2\u0995 \u09b2\u09bf\u0996\u09c1\u09a8",
            "\u0987\u09ae\u09c7\u0987\u09b2 \u0985\u09cd\u09af\u09be\u09a1\u09cd\u09b0\u09c7\u09b8 \u09a6\u09bf\u09a8",
            "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8*",
            "\u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u0995\u09be\u09b0\u09c0\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8*",
            "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8*",
            "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8*",
            "\u09a8\u09bf\u09ac\u09a8\u09cd\u09a7\u09a8",
            "(*\u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0\u0997\u09c1\u09b2\u09bf \u09ac\u09be\u09a7\u09cd\u09af\u09a4\u09be\u09ae\u09c2\u09b2\u0995 )",

            "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09ae\u09c7\u09b2\u09c7\u09a8\u09bf",
            "\u09a0\u09bf\u0995\u09be\u09a8\u09be \u0996\u09be\u09b2\u09bf \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7 \u09a8\u09be",
            "\u09b0\u09be\u09b7\u09cd\u099f\u09cd\u09b0 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09be \u09b9\u09af\u09bc \u09a8\u09be",
            "\u099c\u09c7\u09b2\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09be \u09b9\u09af\u09bc \u09a8\u09be",
            "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u0996\u09be\u09b2\u09bf \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7 \u09a8\u09be",
            "\u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u0995\u09be\u09b0\u09c0\u09b0 \u09a8\u09be\u09ae \u0996\u09be\u09b2\u09bf \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7 \u09a8\u09be",
            "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u0996\u09be\u09b2\u09bf \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7 \u09a8\u09be",
            "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0996\u09be\u09b2\u09bf \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7 \u09a8\u09be",
            "\u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u0995\u09be\u09b0\u09c0\u09b0 \u09a8\u09be\u09ae\u09a4\u09c7 \u09ab\u09be\u0981\u0995\u09be \u09b8\u09cd\u09a5\u09be\u09a8 \u0985\u09a8\u09c1\u09ae\u09cb\u09a6\u09bf\u09a4 \u09a8\u09af\u09bc",
            "\u09ab\u09be\u0981\u0995\u09be \u09b8\u09cd\u09a5\u09be\u09a8 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09af\u09bc \u09a8\u09be",
            "\u09ab\u09be\u0981\u0995\u09be \u09b8\u09cd\u09a5\u09be\u09a8 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09be \u09b9\u09af\u09bc \u09a8\u09be",
            "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u098f\u09ac\u0982 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u098f\u0995\u0987 \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7",

            "\u09b0\u09be\u09b7\u09cd\u099f\u09cd\u09b0 \u09aa\u09c7\u09a4\u09c7 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf \u0986\u099b\u09c7",
            "\u099c\u09c7\u09b2\u09be \u09aa\u09be\u0993\u09af\u09bc\u09be\u09b0 \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0\u09c7 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf \u09b0\u09af\u09bc\u09c7\u099b\u09c7",

            "\u098f\u0987 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u0995\u09be\u09b0\u09c0\u09b0 \u09a8\u09be\u09ae \u0989\u09aa\u09b2\u09ac\u09cd\u09a7 \u09a8\u09af\u09bc\u0964. \u0985\u09a8\u09cd\u09af \u0995\u09bf\u099b\u09c1 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8",
            "\u098f\u0987 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0\u099f\u09bf \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u09a8\u09bf\u09ac\u09a8\u09cd\u09a7\u09ad\u09c1\u0995\u09cd\u09a4 ",

            "\u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u0995\u09be\u09b0\u09c0\u09b0 \u09a8\u09be\u09ae \u09aa\u09b0\u09c0\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09be\u09b0 \u09b8\u09ae\u09af\u09bc \u09a4\u09cd\u09b0\u09c1\u099f\u09bf",

            "\u09a8\u09bf\u09ac\u09a8\u09cd\u09a7\u09a8 \u09b8\u09ab\u09b2\u0964",
            "\u09a8\u09bf\u09ac\u09a8\u09cd\u09a7\u0995\u09b0\u09a3 \u09b8\u09ab\u09b2 \u09b9\u09af\u09bc \u09a8\u09be",
            "\u0995\u09bf\u099b\u09c1 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf",
            "\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 10 \u09a1\u09bf\u099c\u09bf\u099f\u09c7\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8"


    };
    /**
     * Used when the language is "Tamil". As with the other arrays, the hint at index 5 goes to the
     * username field, while the message at index 30 is the short-number toast.
     */
    String[] tamilLabels = {
            "\u0baa\u0bc6\u0baf\u0bb0\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0bbf\u0b9f\u0bc1\u0b95*",
            "\u0bae\u0bc1\u0b95\u0bb5\u0bb0\u0bbf\u0baf\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0bbf\u0b9f\u0bb5\u0bc1\u0bae\u0bcd*",
            "\u0ba4\u0bca\u0b95\u0bc1\u0ba4\u0bbf \u0b89\u0bb3\u0bcd\u0bb3\u0bbf\u0b9f\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0bae\u0bbf\u0ba9\u0bcd\u0ba9\u0b9e\u0bcd\u0b9a\u0bb2\u0bcd \u0bae\u0bc1\u0b95\u0bb5\u0bb0\u0bbf\u0baf\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0bbf\u0b9f\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0bae\u0bca\u0baa\u0bc8\u0bb2\u0bcd \u0b8e\u0ba3\u0bcd\u0ba3\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0bbf\u0b9f\u0bb5\u0bc1\u0bae\u0bcd*",
            "\u0baa\u0baf\u0ba9\u0bb0\u0bcd\u0baa\u0bc6\u0baf\u0bb0\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0bbf\u0b9f\u0bb5\u0bc1\u0bae\u0bcd*",
            "\u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bc6\u0bbe\u0bb2\u0bcd\u0bb2\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0bbf\u0b9f\u0bb5\u0bc1\u0bae\u0bcd*",
            "\u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bc8 \u0b89\u0bb1\u0bc1\u0ba4\u0bbf\u0baa\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0bb5\u0bc1\u0bae\u0bcd*",
            "\u0baa\u0ba4\u0bbf\u0bb5\u0bc1",
            "(*\u0baa\u0bc1\u0bb2\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0b9f\u0bcd\u0b9f\u0bbe\u0baf\u0bae\u0bbe\u0b95\u0bc1\u0bae\u0bcd )",
            "\u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd \u0baa\u0bca\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0bae\u0bc1\u0b95\u0bb5\u0bb0\u0bbf \u0b95\u0bbe\u0bb2\u0bbf\u0baf\u0bbe\u0b95 \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bbe\u0ba4\u0bc1",
            "\u0bae\u0bbe\u0ba8\u0bbf\u0bb2\u0bae\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0bae\u0bbe\u0bb5\u0b9f\u0bcd\u0b9f\u0bae\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0bae\u0bca\u0baa\u0bc8\u0bb2\u0bcd \u0b8e\u0ba3\u0bcd \u0b95\u0bbe\u0bb2\u0bbf\u0baf\u0bbe\u0b95 \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bbe\u0ba4\u0bc1",
            "\u0baa\u0baf\u0ba9\u0bb0\u0bcd\u0baa\u0bc6\u0baf\u0bb0\u0bcd \u0b95\u0bbe\u0bb2\u0bbf\u0baf\u0bbe\u0b95 \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bbe\u0ba4\u0bc1",
            "\u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd \u0b95\u0bbe\u0bb2\u0bbf\u0baf\u0bbe\u0b95 \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bbe\u0ba4\u0bc1",
            "\u0b89\u0bb1\u0bc1\u0ba4\u0bbf\u0baa\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0bb2\u0bcd \u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd \u0b95\u0bbe\u0bb2\u0bbf\u0baf\u0bbe\u0b95 \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bbe\u0ba4\u0bc1",
            "\u0baa\u0baf\u0ba9\u0bb0\u0bcd\u0baa\u0bc6\u0baf\u0bb0\u0bbf\u0bb2\u0bcd \u0bb5\u0bc6\u0bb1\u0bcd\u0bb1\u0bc1 \u0b87\u0b9f\u0bae\u0bcd \u0b85\u0ba9\u0bc1\u0bae\u0ba4\u0bbf\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bbe\u0ba4\u0bc1",
            "\u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0bb2\u0bcd \u0bb5\u0bc6\u0bb1\u0bcd\u0bb1\u0bc1 \u0b87\u0b9f\u0bae\u0bcd \u0b85\u0ba9\u0bc1\u0bae\u0ba4\u0bbf\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0b89\u0bb1\u0bc1\u0ba4\u0bbf\u0baa\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0bb2\u0bcd \u0bb5\u0bc6\u0bb1\u0bcd\u0bb1\u0bc1 \u0b87\u0b9f\u0bae\u0bcd \u0b85\u0ba9\u0bc1\u0bae\u0ba4\u0bbf\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bbe\u0ba4\u0bc1",
            "\u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b89\u0bb1\u0bc1\u0ba4\u0bbf\u0baa\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bae\u0bcd \u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd \u0b92\u0bb0\u0bc7 \u0bae\u0bbe\u0ba4\u0bbf\u0bb0\u0bbf\u0baf\u0bbe\u0b95 \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd",
            "\u0bae\u0bbe\u0ba8\u0bbf\u0bb2\u0ba4\u0bcd\u0ba4\u0bc8\u0baa\u0bcd \u0baa\u0bc6\u0bb1\u0bc1\u0bb5\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bbf\u0bb4\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1",
            "\u0bae\u0bbe\u0bb5\u0b9f\u0bcd\u0b9f\u0ba4\u0bcd\u0ba4\u0bc8\u0baa\u0bcd \u0baa\u0bc6\u0bb1\u0bc1\u0bb5\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bbf\u0bb4\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1",
            "\u0b87\u0ba8\u0bcd\u0ba4 \u0baa\u0baf\u0ba9\u0bb0\u0bcd\u0baa\u0bc6\u0baf\u0bb0\u0bcd \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8. \u0bb5\u0bc7\u0bb1\u0bc1 \u0b8f\u0ba4\u0bbe\u0bb5\u0ba4\u0bc1 \u0bae\u0bc1\u0baf\u0bb1\u0bcd\u0b9a\u0bbf\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0b87\u0ba8\u0bcd\u0ba4 \u0bae\u0bca\u0baa\u0bc8\u0bb2\u0bcd \u0b8e\u0ba3\u0bcd \u0b8f\u0bb1\u0bcd\u0b95\u0ba9\u0bb5\u0bc7 \u0baa\u0ba4\u0bbf\u0bb5\u0bc1 \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0bc1\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1",
            "\u0baa\u0baf\u0ba9\u0bb0\u0bcd\u0baa\u0bc6\u0baf\u0bb0\u0bc8\u0b9a\u0bcd \u0b9a\u0bb0\u0bbf\u0baa\u0bbe\u0bb0\u0bcd\u0baa\u0bcd\u0baa\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bbf\u0bb4\u0bc8",
            "\u0baa\u0ba4\u0bbf\u0bb5\u0bc1 \u0bb5\u0bc6\u0bb1\u0bcd\u0bb1\u0bbf\u0b95\u0bb0\u0bae\u0bbe\u0b95 \u0b89\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1",
            "\u0baa\u0ba4\u0bbf\u0bb5\u0bc1 \u0bb5\u0bc6\u0bb1\u0bcd\u0bb1\u0bbf\u0b95\u0bb0\u0bae\u0bbe\u0b95 \u0b87\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0b9a\u0bbf\u0bb2 \u0baa\u0bbf\u0bb4\u0bc8",
            "10 \u0b87\u0bb2\u0b95\u0bcd\u0b95 \u0bae\u0bca\u0baa\u0bc8\u0bb2\u0bcd \u0b8e\u0ba3\u0bcd\u0ba3\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0bbf\u0b9f\u0bb5\u0bc1\u0bae\u0bcd"

    };
    /**
     * Used when the language is "Gujarati". Its ordering must match englishLabels entry for entry,
     * because onCreate and validateInputs take fixed indexes from whichever array was cloned.
     */
    String[] gujaratiLabels = {
            "\u0aa8\u0abe\u0aae \u0aa6\u0abe\u0a96\u0ab2 \u0a95\u0ab0\u0acb*",
            "\u0ab8\u0ab0\u0aa8\u0abe\u0aae\u0ac1\u0a82 \u0aa6\u0abe\u0a96\u0ab2 \u0a95\u0ab0\u0acb*",
            "\u0aac\u0acd\u0ab2\u0acb\u0a95 \u0aa6\u0abe\u0a96\u0ab2 \u0a95\u0ab0\u0acb",
            "\u0a87\u0aae\u0ac7\u0a87\u0ab2 \u0ab8\u0ab0\u0aa8\u0abe\u0aae\u0ac1\u0a82 \u0aa6\u0abe\u0a96\u0ab2 \u0a95\u0ab0\u0acb",
            "\u0aae\u0acb\u0aac\u0abe\u0a87\u0ab2 \u0aa8\u0a82\u0aac\u0ab0 \u0aa6\u0abe\u0a96\u0ab2 \u0a95\u0ab0\u0acb*",
            "\u0ab5\u0aaa\u0ab0\u0abe\u0ab6\u0a95\u0ab0\u0acd\u0aa4\u0abe \u0aa8\u0abe\u0aae \u0aa6\u0abe\u0a96\u0ab2 \u0a95\u0ab0\u0acb*",
            "\u0aaa\u0abe\u0ab8\u0ab5\u0ab0\u0acd\u0aa1 \u0aa6\u0abe\u0a96\u0ab2 \u0a95\u0ab0\u0acb*",
            "\u0aaa\u0abe\u0ab8\u0ab5\u0ab0\u0acd\u0aa1\u0aa8\u0ac0 \u0aaa\u0ac1\u0ab7\u0acd\u0a9f\u0abf \u0a95\u0ab0\u0acb*",
            "\u0aa8\u0acb\u0a82\u0aa7\u0aa3\u0ac0 \u0a95\u0ab0\u0acb",
            "(*\u0a95\u0acd\u0ab7\u0ac7\u0aa4\u0acd\u0ab0\u0acb \u0aab\u0ab0\u0a9c\u0abf\u0aaf\u0abe\u0aa4 \u0a9b\u0ac7 )",
            "\u0aaa\u0aaa\u0abe\u0ab8\u0ab5\u0ab0\u0acd\u0aa1 \u0aae\u0ac7\u0ab3 \u0a96\u0abe\u0aa4\u0acb \u0aa8\u0aa5\u0ac0",
            "\u0ab8\u0ab0\u0aa8\u0abe\u0aae\u0ac1\u0a82 \u0a96\u0abe\u0ab2\u0ac0 \u0ab9\u0acb\u0a88 \u0ab6\u0a95\u0aa4\u0ac1\u0a82 \u0aa8\u0aa5\u0ac0",
            "\u0ab0\u0abe\u0a9c\u0acd\u0aaf \u0aaa\u0ab8\u0a82\u0aa6 \u0aa5\u0aaf\u0ac7\u0ab2 \u0aa8\u0aa5\u0ac0",
            "\u0a9c\u0abf\u0ab2\u0acd\u0ab2\u0abe \u0aaa\u0ab8\u0a82\u0aa6 \u0aa8\u0aa5\u0ac0",
            "\u0aae\u0acb\u0aac\u0abe\u0a87\u0ab2 \u0aa8\u0a82\u0aac\u0ab0 \u0a96\u0abe\u0ab2\u0ac0 \u0ab9\u0acb\u0a88 \u0ab6\u0a95\u0aa4\u0acb \u0aa8\u0aa5\u0ac0",
            "\u0ab5\u0aaa\u0ab0\u0abe\u0ab6\u0a95\u0ab0\u0acd\u0aa4\u0abe \u0aa8\u0abe\u0aae \u0a96\u0abe\u0ab2\u0ac0 \u0ab9\u0acb\u0a88 \u0ab6\u0a95\u0aa4\u0ac1\u0a82 \u0aa8\u0aa5\u0ac0",
            "\u0aaa\u0abe\u0ab8\u0ab5\u0ab0\u0acd\u0aa1 \u0a96\u0abe\u0ab2\u0ac0 \u0ab9\u0acb\u0a88 \u0ab6\u0a95\u0aa4\u0acb \u0aa8\u0aa5\u0ac0",
            "\u0a96\u0abe\u0aa4\u0ab0\u0ac0 \u0a95\u0ab0\u0acb \u0a95\u0ac7 \u0aaa\u0abe\u0ab8\u0ab5\u0ab0\u0acd\u0aa1 \u0a96\u0abe\u0ab2\u0ac0 \u0ab9\u0acb\u0a88 \u0ab6\u0a95\u0aa4\u0acb \u0aa8\u0aa5\u0ac0",
            "\u0ab5\u0aaa\u0ab0\u0abe\u0ab6\u0a95\u0ab0\u0acd\u0aa4\u0abe \u0aa8\u0abe\u0aae\u0aae\u0abe\u0a82 \u0a96\u0abe\u0ab2\u0ac0 \u0a9c\u0a97\u0acd\u0aaf\u0abe\u0aa8\u0ac0 \u0aaa\u0ab0\u0ab5\u0abe\u0aa8\u0a97\u0ac0 \u0aa8\u0aa5\u0ac0",
            "\u0aaa\u0abe\u0ab8\u0ab5\u0ab0\u0acd\u0aa1\u0aae\u0abe\u0a82 \u0a96\u0abe\u0ab2\u0ac0 \u0a9c\u0a97\u0acd\u0aaf\u0abe\u0aa8\u0ac0 \u0aaa\u0ab0\u0ab5\u0abe\u0aa8\u0a97\u0ac0 \u0aa8\u0aa5\u0ac0",
            "\u0aaa\u0abe\u0ab8\u0ab5\u0ab0\u0acd\u0aa1 \u0aaa\u0ac1\u0ab7\u0acd\u0a9f\u0abf\u0aae\u0abe\u0a82 \u0a96\u0abe\u0ab2\u0ac0 \u0ab8\u0acd\u0aa5\u0abe\u0aa8\u0aa8\u0ac0 \u0aae\u0a82\u0a9c\u0ac2\u0ab0\u0ac0 \u0aa8\u0aa5\u0ac0",
            "\u0aaa\u0abe\u0ab8\u0ab5\u0ab0\u0acd\u0aa1 \u0a85\u0aa8\u0ac7 \u0aaa\u0ac1\u0ab7\u0acd\u0a9f\u0abf \u0a95\u0ab0\u0acb \u0aaa\u0abe\u0ab8\u0ab5\u0ab0\u0acd\u0aa1 \u0a8f \u0a9c \u0ab9\u0acb\u0ab5\u0acb \u0a9c\u0acb\u0a88\u0a8f",
            "\u0ab0\u0abe\u0a9c\u0acd\u0aaf \u0aae\u0ac7\u0ab3\u0ab5\u0ab5\u0abe\u0aae\u0abe\u0a82 \u0aad\u0ac2\u0ab2 \u0a9b\u0ac7",
            "\u0a9c\u0ac0\u0ab2\u0acd\u0ab2\u0abe \u0aae\u0ac7\u0ab3\u0ab5\u0ab5\u0abe\u0aae\u0abe\u0a82 \u0aad\u0ac2\u0ab2 \u0a9b\u0ac7",
            "\u0a86 \u0ab5\u0aaa\u0ab0\u0abe\u0ab6\u0a95\u0ab0\u0acd\u0aa4\u0abe \u0aa8\u0abe\u0aae \u0a89\u0aaa\u0ab2\u0aac\u0acd\u0aa7 \u0aa8\u0aa5\u0ac0. \u0aac\u0ac0\u0a9c\u0ac1\u0a82 \u0a95\u0a82\u0a88\u0a95 \u0a95\u0ab0\u0ab5\u0abe\u0aa8\u0acb \u0aaa\u0acd\u0ab0\u0aaf\u0abe\u0ab8 \u0a95\u0ab0\u0acb.",
            "\u0a86 \u0aae\u0acb\u0aac\u0abe\u0a87\u0ab2 \u0aa8\u0a82\u0aac\u0ab0 \u0aaa\u0ab9\u0ac7\u0ab2\u0abe\u0aa5\u0ac0 \u0aa8\u0acb\u0a82\u0aa7\u0abe\u0aaf\u0ac7\u0ab2 \u0a9b\u0ac7 ",
            "\u0ab5\u0aaa\u0ab0\u0abe\u0ab6\u0a95\u0ab0\u0acd\u0aa4\u0abe \u0aa8\u0abe\u0aae \u0aa4\u0aaa\u0abe\u0ab8\u0ab5\u0abe\u0aae\u0abe\u0a82 \u0aad\u0ac2\u0ab2",
            "\u0aa8\u0acb\u0a82\u0aa7\u0aa3\u0ac0 \u0ab8\u0aab\u0ab3 \u0a9b\u0ac7",
            "\u0aa8\u0acb\u0a82\u0aa7\u0aa3\u0ac0 \u0ab8\u0aab\u0ab3 \u0aa8\u0aa5\u0ac0",
            "\u0aa5\u0acb\u0aa1\u0ac0 \u0aad\u0ac2\u0ab2",
            "\u0a95\u0ac3\u0aaa\u0abe \u0a95\u0ab0\u0ac0 10 \u0a85\u0a82\u0a95\u0aa8\u0acb \u0aae\u0acb\u0aac\u0abe\u0a87\u0ab2 \u0aa8\u0a82\u0aac\u0ab0 \u0aa6\u0abe\u0a96\u0ab2 \u0a95\u0ab0\u0acb"

    };
    /**
     * Used when the language is "Kannada". Index 8 is shown twice, on the button and in the title,
     * so one entry controls both texts.
     */
    String[] kannadaLabels = {
            "\u0cb9\u0cc6\u0cb8\u0cb0\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf*",
            "\u0cb5\u0cbf\u0cb3\u0cbe\u0cb8\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf*",
            "\u0cac\u0ccd\u0cb2\u0cbe\u0c95\u0ccd \u0c85\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf",
            "\u0c87\u0cae\u0cc6\u0cd5\u0cb2\u0ccd \u0cb5\u0cbf\u0cb3\u0cbe\u0cb8\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf",
            "\u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf*",
            "\u0cac\u0cb3\u0c95\u0cc6\u0ca6\u0cbe\u0cb0 \u0cb9\u0cc6\u0cb8\u0cb0\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf*",
            "\u0caa\u0cbe\u0cb8\u0ccd\u0cb5\u0cb0\u0ccd\u0ca1\u0ccd \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf*",
            "\u0caa\u0cbe\u0cb8\u0ccd\u0cb5\u0cb0\u0ccd\u0ca1\u0ccd \u0c85\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca6\u0cc3 irm \u0cc0\u0c95\u0cb0\u0cbf\u0cb8\u0cbf*",
            "\u0ca8\u0cc6\u0cc2\u0cd5\u0c82\u0ca6\u0ca3\u0cbf",
            "(*\u0c95\u0ccd\u0cb7\u0cc7\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0c95\u0ca1\u0ccd\u0ca1\u0cbe\u0caf )",
            "\u0caa\u0cbe\u0cb8\u0ccd\u0cb5\u0cb0\u0ccd\u0ca1\u0ccd \u0cb9\u0cca\u0c82\u0ca6\u0cbf\u0c95\u0cc6\u0caf\u0cbe\u0c97\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0cb5\u0cbf\u0cb3\u0cbe\u0cb8 \u0c96\u0cbe\u0cb2\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0cb0\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0cb0\u0cbe\u0c9c\u0ccd\u0caf\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0c9c\u0cbf\u0cb2\u0ccd\u0cb2\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0c96\u0cbe\u0cb2\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0cb0\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0cac\u0cb3\u0c95\u0cc6\u0ca6\u0cbe\u0cb0\u0cb9\u0cc6\u0cb8\u0cb0\u0cc1 \u0c96\u0cbe\u0cb2\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0cb0\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0caa\u0cbe\u0cb8\u0ccd\u0cb5\u0cb0\u0ccd\u0ca1\u0ccd \u0c96\u0cbe\u0cb2\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0cb0\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0caa\u0cbe\u0cb8\u0ccd\u0cb5\u0cb0\u0ccd\u0ca1\u0ccd \u0c96\u0cbe\u0cb2\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0cb2\u0ccd\u0cb2 \u0c8e\u0c82\u0ca6\u0cc1 \u0c96\u0c9a\u0cbf\u0ca4\u0caa\u0ca1\u0cbf\u0cb8\u0cbf",
            "\u0cac\u0cb3\u0c95\u0cc6\u0ca6\u0cbe\u0cb0\u0cb9\u0cc6\u0cb8\u0cb0\u0cbf\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0c96\u0cbe\u0cb2\u0cbf \u0c9c\u0cbe\u0c97\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c85\u0ca8\u0cc1\u0cae\u0ca4\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0caa\u0cbe\u0cb8\u0ccd\u0cb5\u0cb0\u0ccd\u0ca1\u0ccd\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0c96\u0cbe\u0cb2\u0cbf \u0c9c\u0cbe\u0c97\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c85\u0ca8\u0cc1\u0cae\u0ca4\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0c96\u0cbe\u0cb2\u0cbf \u0c9c\u0cbe\u0c97\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c85\u0ca8\u0cc1\u0cae\u0ca4\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2 \u0c85\u0ca6\u0cc7 \u0caa\u0cbe\u0cb8\u0ccd\u200c\u0cb5\u0cb0\u0ccd\u0ca1\u0ccd\u200c\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf",
            "\u0caa\u0cbe\u0cb8\u0ccd\u0cb5\u0cb0\u0ccd\u0ca1\u0ccd \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0c85\u0ca6\u0cc7 \u0caa\u0cbe\u0cb8\u0ccd\u0cb5\u0cb0\u0ccd\u0ca1\u0ccd \u0c92\u0c82\u0ca6\u0cc7 \u0c86\u0c97\u0cbf\u0cb0\u0cac\u0cc7\u0c95\u0cc1",
            "\u0cb0\u0cbe\u0c9c\u0ccd\u0caf \u0caa\u0ca1\u0cc6\u0caf\u0cc1\u0cb5\u0cb2\u0ccd\u0cb2\u0cbf \u0ca6\u0ccb\u0cb7\u0cb5\u0cbf\u0ca6\u0cc6",
            "\u0c9c\u0cbf\u0cb2\u0ccd\u0cb2\u0cc6 \u0caa\u0ca1\u0cc6\u0caf\u0cc1\u0cb5\u0cb2\u0ccd\u0cb2\u0cbf \u0ca6\u0ccb\u0cb7\u0cb5\u0cbf\u0ca6\u0cc6",
            "\u0c88 \u0cac\u0cb3\u0c95\u0cc6\u0ca6\u0cbe\u0cb0\u0cb9\u0cc6\u0cb8\u0cb0\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2. \u0cac\u0cc7\u0cb0\u0cc6 \u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0ca8\u0ccd\u0ca8\u0cbe\u0ca6\u0cb0\u0cc2 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf",
            "\u0c88 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0ca8\u0ccb\u0c82\u0ca6\u0cbe\u0caf\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6",
            "\u0cac\u0cb3\u0c95\u0cc6\u0ca6\u0cbe\u0cb0\u0cb9\u0cc6\u0cb8\u0cb0\u0ca8\u0ccd\u0ca8\u0cc1 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cc1\u0cb5\u0cb2\u0ccd\u0cb2\u0cbf \u0ca6\u0ccb\u0cb7",
            "\u0ca8\u0ccb\u0c82\u0ca6\u0ca3\u0cbf \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6",
            "\u0ca8\u0ccb\u0c82\u0ca6\u0ca3\u0cbf \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0cb2\u0ccd\u0cb2",
            "\u0c95\u0cc6\u0cb2\u0cb5\u0cc1 \u0ca6\u0ccb\u0cb7",
            "\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 10 \u0c85\u0c82\u0c95\u0cbf\u0caf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf"

    };
    /**
     * Used when the language is "Marathi". Some English slots, such as 15 and 18 to 29, are not
     * read by any method in this class, yet they must stay in place to keep index 30 aligned.
     */
    String[] marathiLabels = {
            "\u0928\u093e\u0935 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u093e*",
            "\u092a\u0924\u094d\u0924\u093e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u093e*",
            "\u092c\u094d\u0932\u0949\u0915 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u093e",
            "\u0908\u092e\u0947\u0932 \u092a\u0924\u094d\u0924\u093e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u093e",
            "\u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u093e*",
            "\u0935\u093e\u092a\u0930\u0915\u0930\u094d\u0924\u093e\u0928\u093e\u0935 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u093e*",
            "\u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u091f\u093e\u0915\u093e*",
            "\u092a\u093e\u0938\u0935\u0930\u094d\u0921\u091a\u0940 \u092a\u0941\u0937\u094d\u091f\u0940 \u0915\u0930\u093e*",
            "\u0928\u094b\u0902\u0926\u0923\u0940 \u0915\u0930\u093e",
            "(*\u092b\u0940\u0932\u094d\u0921 \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0906\u0939\u0947\u0924 )",

            "\u0938\u0902\u0915\u0947\u0924\u0936\u092c\u094d\u0926 \u091c\u0941\u0933\u0924 \u0928\u093e\u0939\u0940",
            "\u092a\u0924\u094d\u0924\u093e \u0930\u093f\u0915\u094d\u0924 \u0905\u0938\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940",
            "\u0930\u093e\u091c\u094d\u092f \u0928\u093f\u0935\u0921\u0932\u0947 \u0928\u093e\u0939\u0940",
            "\u091c\u093f\u0932\u094d\u0939\u093e \u0928\u093f\u0935\u0921\u0932\u0947 \u0928\u093e\u0939\u0940",
            "\u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0930\u093f\u0915\u094d\u0924 \u0905\u0938\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940",
            "\u0935\u093e\u092a\u0930\u0915\u0930\u094d\u0924\u093e\u0928\u093e\u0935 \u0930\u093f\u0915\u094d\u0924 \u0905\u0938\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940",
            "\u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0930\u093f\u0915\u094d\u0924 \u0905\u0938\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940",
            "\u092a\u093e\u0938\u0935\u0930\u094d\u0921\u091a\u0940 \u092a\u0941\u0937\u094d\u091f\u0940 \u0930\u093f\u0915\u094d\u0924 \u0905\u0938\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940",
            "\u0935\u093e\u092a\u0930\u0915\u0930\u094d\u0924\u093e\u0928\u093e\u0935\u093e\u0924 \u0930\u093f\u0915\u094d\u0924 \u0938\u094d\u0925\u093e\u0928\u093e\u0938 \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0928\u093e\u0939\u0940",
            "\u092a\u093e\u0938\u0935\u0930\u094d\u0921\u092e\u0927\u094d\u092f\u0947 \u0930\u093f\u0915\u094d\u0924 \u0938\u094d\u0925\u093e\u0928\u093e\u0938 \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0928\u093e\u0939\u0940",
            "\u092a\u0941\u0937\u094d\u091f\u0940 \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u092e\u0927\u094d\u092f\u0947 \u0930\u093f\u0915\u094d\u0924 \u0938\u094d\u0925\u093e\u0928\u093e\u0938 \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0928\u093e\u0939\u0940",
            "\u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0906\u0923\u093f \u092a\u0941\u0937\u094d\u091f\u0940 \u0926\u094d\u092f\u093e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0938\u092e\u093e\u0928 \u0905\u0938\u0923\u0947 \u0906\u0935\u0936\u094d\u092f\u0915 \u0906\u0939\u0947",
            "\u0930\u093e\u091c\u094d\u092f \u092e\u093f\u0933\u0935\u093f\u0923\u094d\u092f\u093e\u0924 \u0924\u094d\u0930\u0941\u091f\u0940 \u0906\u0939\u0947",
            "\u091c\u093f\u0932\u094d\u0939\u093e \u092e\u093f\u0933\u0935\u093f\u0923\u094d\u092f\u093e\u0924 \u0924\u094d\u0930\u0941\u091f\u0940 \u0906\u0939\u0947",
            "\u0939\u0947 \u0935\u093e\u092a\u0930\u0915\u0930\u094d\u0924\u093e\u0928\u093e\u0935 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u093e\u0939\u0940. \u0926\u0941\u0938\u0930\u0947 \u0915\u093e\u0939\u0940\u0924\u0930\u0940 \u0915\u0930\u0942\u0928 \u092a\u0939\u093e",
            "\u0939\u093e \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0906\u0927\u0940\u092a\u093e\u0938\u0942\u0928 \u0928\u094b\u0902\u0926\u0923\u0940\u0915\u0943\u0924 \u0906\u0939\u0947",
            "\u0935\u093e\u092a\u0930\u0915\u0930\u094d\u0924\u093e\u0928\u093e\u0935 \u0924\u092a\u093e\u0938\u0924\u093e\u0928\u093e \u0924\u094d\u0930\u0941\u091f\u0940",
            "\u0928\u094b\u0902\u0926\u0923\u0940 \u092f\u0936\u0938\u094d\u0935\u0940 \u091d\u093e\u0932\u0940 \u0906\u0939\u0947",
            "\u0928\u094b\u0902\u0926\u0923\u0940 \u092f\u0936\u0938\u094d\u0935\u0940 \u0928\u093e\u0939\u0940",
            "\u0915\u093e\u0939\u0940 \u0924\u094d\u0930\u0941\u091f\u0940",
            "\u0915\u0943\u092a\u092f\u093e 10 \u0905\u0902\u0915\u0940 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u093e"

    };
    /**
     * Used when the language is "Telugu", the last of the eight branches in onCreate. The same
     * positional layout applies.
     */
    String[] teluguLabels = {
            "\u0c2a\u0c47\u0c30\u0c41 \u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f*",
            "\u0c1a\u0c3f\u0c30\u0c41\u0c28\u0c3e\u0c2e\u0c3e\u0c28\u0c41 \u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f*",
            "\u0c2c\u0c4d\u0c32\u0c3e\u0c15\u0c4d \u0c0e\u0c02\u0c1f\u0c30\u0c4d",
            "\u0c08 - \u0c2e\u0c46\u0c2f\u0c3f\u0c32\u0c4d \u0c05\u0c21\u0c4d\u0c30\u0c38\u0c4d \u0c28\u0c3f\u0c02\u0c2a\u0c02\u0c21\u0c3f",
            "\u0c2e\u0c4a\u0c2c\u0c48\u0c32\u0c4d \u0c28\u0c02\u0c2c\u0c30\u0c4d\u200c\u0c28\u0c41 \u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f*",
            "\u0c35\u0c3f\u0c28\u0c3f\u0c2f\u0c4b\u0c17\u0c26\u0c3e\u0c30\u0c41 \u0c2a\u0c47\u0c30\u0c41\u0c28\u0c41 \u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f*",
            "\u0c30\u0c39\u0c38\u0c4d\u0c2f \u0c38\u0c02\u0c15\u0c47\u0c24\u0c02 \u0c24\u0c46\u0c32\u0c2a\u0c02\u0c21\u0c3f*",
            "\u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d\u0c28\u0c41 \u0c28\u0c3f\u0c30\u0c4d\u0c27\u0c3e\u0c30\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f*",
            "\u0c28\u0c2e\u0c4b\u0c26\u0c41",
            "(*\u0c2b\u0c40\u0c32\u0c4d\u0c21\u0c4d\u200c\u0c32\u0c41 \u0c24\u0c2a\u0c4d\u0c2a\u0c28\u0c3f\u0c38\u0c30\u0c3f)",
            "\u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d \u0c38\u0c30\u0c3f\u0c2a\u0c4b\u0c32\u0c32\u0c47\u0c26\u0c41",
            "\u0c1a\u0c3f\u0c30\u0c41\u0c28\u0c3e\u0c2e\u0c3e \u0c16\u0c3e\u0c33\u0c40\u0c17\u0c3e \u0c09\u0c02\u0c21\u0c15\u0c42\u0c21\u0c26\u0c41",
            "\u0c30\u0c3e\u0c37\u0c4d\u0c1f\u0c4d\u0c30\u0c02 \u0c0e\u0c02\u0c2a\u0c3f\u0c15 \u0c1a\u0c47\u0c2f\u0c2c\u0c21\u0c32\u0c47\u0c26\u0c41",
            "\u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e\u0c28\u0c41 \u0c0e\u0c02\u0c2a\u0c3f\u0c15 \u0c1a\u0c47\u0c2f\u0c32\u0c47\u0c26\u0c41",
            "\u0c2e\u0c4a\u0c2c\u0c48\u0c32\u0c4d \u0c28\u0c02\u0c2c\u0c30\u0c4d \u0c16\u0c3e\u0c33\u0c40\u0c17\u0c3e \u0c09\u0c02\u0c21\u0c15\u0c42\u0c21\u0c26\u0c41",
            "\u0c35\u0c3f\u0c28\u0c3f\u0c2f\u0c4b\u0c17\u0c26\u0c3e\u0c30\u0c41 \u0c2a\u0c47\u0c30\u0c41 \u0c16\u0c3e\u0c33\u0c40\u0c17\u0c3e \u0c09\u0c02\u0c21\u0c15\u0c42\u0c21\u0c26\u0c41",
            "\u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d \u0c16\u0c3e\u0c33\u0c40\u0c17\u0c3e \u0c09\u0c02\u0c21\u0c15\u0c42\u0c21\u0c26\u0c41",
            "\u0c05\u0c26\u0c47 \u0c2a\u0c3e\u0c38\u0c4d\u200c\u0c35\u0c30\u0c4d\u0c21\u0c4d \u0c16\u0c3e\u0c33\u0c40\u0c17\u0c3e \u0c09\u0c02\u0c21\u0c15\u0c42\u0c21\u0c26\u0c41",
            "\u0c35\u0c3f\u0c28\u0c3f\u0c2f\u0c4b\u0c17\u0c26\u0c3e\u0c30\u0c41 \u0c2a\u0c47\u0c30\u0c41\u0c32\u0c4b \u0c16\u0c3e\u0c33\u0c40 \u0c38\u0c4d\u0c25\u0c32\u0c02 \u0c05\u0c28\u0c41\u0c2e\u0c24\u0c3f\u0c02\u0c1a\u0c2c\u0c21\u0c26\u0c41",
            "\u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d\u0c32\u0c4b \u0c16\u0c3e\u0c33\u0c40 \u0c38\u0c4d\u0c25\u0c32\u0c02 \u0c05\u0c28\u0c41\u0c2e\u0c24\u0c3f\u0c02\u0c1a\u0c2c\u0c21\u0c26\u0c41",
            "\u0c12\u0c15\u0c47 \u0c2a\u0c3e\u0c38\u0c4d\u200c\u0c35\u0c30\u0c4d\u0c21\u0c4d\u200c\u0c32\u0c4b \u0c16\u0c3e\u0c33\u0c40 \u0c38\u0c4d\u0c25\u0c32\u0c02 \u0c05\u0c28\u0c41\u0c2e\u0c24\u0c3f\u0c02\u0c1a\u0c2c\u0c21\u0c26\u0c41",
            "\u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d\u0c28\u0c41 \u0c27\u0c43\u0c35\u0c40\u0c15\u0c30\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f",
            "\u0c38\u0c4d\u0c25\u0c3f\u0c24\u0c3f\u0c28\u0c3f \u0c2a\u0c4a\u0c02\u0c26\u0c21\u0c02\u0c32\u0c4b \u0c32\u0c4b\u0c2a\u0c02 \u0c09\u0c02\u0c26\u0c3f",
            "\u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e \u0c2a\u0c4a\u0c02\u0c26\u0c21\u0c02\u0c32\u0c4b \u0c32\u0c4b\u0c2a\u0c02 \u0c09\u0c02\u0c26\u0c3f",
            "\u0c08 \u0c35\u0c3f\u0c28\u0c3f\u0c2f\u0c4b\u0c17\u0c26\u0c3e\u0c30\u0c41 \u0c2a\u0c47\u0c30\u0c41 \u0c05\u0c02\u0c26\u0c41\u0c2c\u0c3e\u0c1f\u0c41\u0c32\u0c4b \u0c32\u0c47\u0c26\u0c41. \u0c35\u0c47\u0c30\u0c47\u0c26\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c2a\u0c4d\u0c30\u0c2f\u0c24\u0c4d\u0c28\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f",
            "\u0c35\u0c3f\u0c28\u0c3f\u0c2f\u0c4b\u0c17\u0c26\u0c3e\u0c30\u0c41 \u0c2a\u0c47\u0c30\u0c41 \u0c05\u0c02\u0c26\u0c41\u0c2c\u0c3e\u0c1f\u0c41\u0c32\u0c4b \u0c32\u0c47\u0c26\u0c41",
            "\u0c35\u0c3f\u0c28\u0c3f\u0c2f\u0c4b\u0c17\u0c26\u0c3e\u0c30\u0c41 \u0c2a\u0c47\u0c30\u0c41\u0c28\u0c41 \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c21\u0c02\u0c32\u0c4b \u0c32\u0c4b\u0c2a\u0c02",
            "\u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c35\u0c3f\u0c1c\u0c2f\u0c35\u0c02\u0c24\u0c2e\u0c48\u0c02\u0c26\u0c3f",
            "\u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c35\u0c3f\u0c1c\u0c2f\u0c35\u0c02\u0c24\u0c02 \u0c15\u0c3e\u0c32\u0c47\u0c26\u0c41",
            "\u0c15\u0c4a\u0c02\u0c24 \u0c32\u0c4b\u0c2a\u0c02.",
            "\u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f 10 \u0c05\u0c02\u0c15\u0c46\u0c32 \u0c2e\u0c4a\u0c2c\u0c48\u0c32\u0c4d \u0c28\u0c02\u0c2c\u0c30\u0c4d\u200c\u0c28\u0c41 \u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f"
    };

    /**
     * Leaving this screen with Back always opens the login activity, rather than returning to
     * whatever activity sits below this one on the back stack.
     */
    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity when no other back callback takes the
        // event. The finish() call below ends it in every case before the login screen is started.
        super.onBackPressed();
        finish();
        // No flags are set on the intent, so how the login activity is launched depends on its own
        // declared launch mode.
        Intent intent = new Intent(register_activity.this,Login_Home_Mobile_Activity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below. A missing id makes findViewById return
        // null, and the first setHint or setText call on it would then fail.
        setContentView(R.layout.activity_register_activity1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        scrollView = (ScrollView)findViewById(R.id.scrollView_register);
        // Leaves the soft keyboard's visibility as it was when the window gains focus, instead of
        // opening it automatically on the first text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        nameInput = (EditText)findViewById(R.id.editText);
        addressInput = (EditText)findViewById(R.id.editText4);
        blockInput = (EditText)findViewById(R.id.editText5);
        emailInput = findViewById(R.id.editText7);
        mobileInput = findViewById(R.id.editText8);
        passwordInput = findViewById(R.id.editText9);
        confirmPasswordInput = (EditText)findViewById(R.id.editText13);
        usernameInput = (EditText)findViewById(R.id.editText47);

        registerButton = (Button)findViewById(R.id.button);

        stateSpinner = (Spinner)findViewById(R.id.spinner3);
        districtSpinner = (Spinner)findViewById(R.id.spinner4);

        conditionTextView = (TextView)findViewById(R.id.text_view_condition);

        titleTextView = (TextView)findViewById(R.id.textView);

        // Hints are set on these TextInputLayout wrappers rather than on the EditTexts, so they
        // float above the text once the user types.
        nameLayout =(com.google.android.material.textfield.TextInputLayout) findViewById(R.id.enterName_Layout);
        addressLayout =(com.google.android.material.textfield.TextInputLayout) findViewById(R.id.enterAddress_Layout);
        blockLayout =(com.google.android.material.textfield.TextInputLayout) findViewById(R.id.enterBlock_Layout);
        emailLayout =(com.google.android.material.textfield.TextInputLayout) findViewById(R.id.enterEmail_Layout);
        mobileLayout =(com.google.android.material.textfield.TextInputLayout) findViewById(R.id.enterMobile_Layout);
        usernameLayout =(com.google.android.material.textfield.TextInputLayout) findViewById(R.id.enterUserName_Layout);
        passwordLayout =(com.google.android.material.textfield.TextInputLayout) findViewById(R.id.enterPassword_Layout);
        confirmPasswordLayout =(com.google.android.material.textfield.TextInputLayout) findViewById(R.id.confirm_password_Layout);

        // The four lists must exist before loadStates runs and before any branch below calls
        // clear() and add() on them.
        stateNames = new ArrayList<String>();
        stateCodes= new ArrayList<String>();
        districtNames = new ArrayList<String>();
        districtCodes = new ArrayList<String>();

        // AndroidNetworking delivers the response later, by default on the main thread. onCreate
        // also runs on the main thread, so the state callback cannot run before the placeholder
        // entries below are in place, and the prompt stays at index 0.
        loadStates();

        // The eight language checks are separate ifs rather than an else-if chain. The names are
        // all different, so at most one branch runs. If none matches, labels stays null, no
        // adapter is set and the default layout texts remain.
        if(UserSession.language.equals("English"))
        {
            // clone() gives labels its own array, so any change made through labels leaves
            // englishLabels unchanged for later use.
            labels = englishLabels.clone();

            // The lists are cleared first so that, whatever they hold, the prompt added next ends
            // up as their only entry until the state response arrives.
            stateNames.clear();
            stateCodes.clear();
            districtNames.clear();
            districtCodes.clear();
            // Each list pair gets a prompt paired with an empty code. Position 0 of the spinner
            // then lines up with position 0 of the code list, and server entries appended later
            // start at position 1.
            stateNames.add(0,"select state");
            stateCodes.add(0,"");
            districtNames.add(0,"select district");
            districtCodes.add(0,"");
            // Adapters are created only after the prompts are in the lists, so each spinner first
            // shows its prompt at position 0.
            setupSpinnerAdapters();


            // labels[8] is used for both the button and the title below. With englishLabels both
            // read "Register".
            registerButton.setText(labels[8]);


            // labels[9] is the note that explains the asterisk on mandatory hints.
            conditionTextView.setText(labels[9]);

            titleTextView.setText(labels[8]);


            // Indexes 0 to 4 follow the on-screen order: name, address, block, email and mobile.
            nameLayout.setHint(labels[0]);
            addressLayout.setHint(labels[1]);
            blockLayout.setHint(labels[2]);
            emailLayout.setHint(labels[3]);
            mobileLayout.setHint(labels[4]);


            // Index 6 is the password hint and index 7 the confirmation hint. Index 5, the
            // username hint, is applied last on its own line.
            passwordLayout.setHint(labels[6]);

            confirmPasswordLayout.setHint(labels[7]);

            usernameLayout.setHint(labels[5]);

        }
        // Same steps as the English branch. Only the cloned array and the two inline prompt
        // strings differ.
        if(UserSession.language.equals("Hindi"))
        {
            // Replaces any earlier value of labels. Since only one branch matches, this is the
            // first assignment in practice.
            labels = hindiLabels.clone();

            stateNames.clear();
            stateCodes.clear();
            districtNames.clear();
            districtCodes.clear();
            // The prompt strings are written inline here instead of being taken from the label
            // array, so changing a prompt means editing this call, not hindiLabels.
            stateNames.add(0,"\u0930\u093e\u091c\u094d\u092f \u091a\u0941\u0928\u0947\u0902");
            stateCodes.add(0,"");
            districtNames.add(0,"\u091c\u093f\u0932\u0947 \u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0947\u0902");
            districtCodes.add(0,"");
            setupSpinnerAdapters();

            registerButton.setText(labels[8]);


            conditionTextView.setText(labels[9]);

            titleTextView.setText(labels[8]);

            nameLayout.setHint(labels[0]);
            addressLayout.setHint(labels[1]);
            blockLayout.setHint(labels[2]);
            emailLayout.setHint(labels[3]);
            mobileLayout.setHint(labels[4]);


            passwordLayout.setHint(labels[6]);

            confirmPasswordLayout.setHint(labels[7]);

            usernameLayout.setHint(labels[5]);

        }
        // Same steps as the English branch, using bengaliLabels and its own pair of prompts.
        if(UserSession.language.equals("Bengali"))
        {
            labels = bengaliLabels.clone();

            stateNames.clear();
            stateCodes.clear();
            districtNames.clear();
            districtCodes.clear();
            stateNames.add(0,"\u09b0\u09be\u09b7\u09cd\u099f\u09cd\u09b0 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8");
            // On a list that was just cleared, add("") appends at index 0, which is the same
            // result as add(0, "") used in the English branch. The code stays paired with the
            // prompt.
            stateCodes.add("");
            districtNames.add(0,"\u091c\u099c\u09c7\u09b2\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8");
            // Same index-0 placement as above, for the district code list.
            districtCodes.add("");
            setupSpinnerAdapters();

            registerButton.setText(labels[8]);


            conditionTextView.setText(labels[9]);

            titleTextView.setText(labels[8]);

            nameLayout.setHint(labels[0]);
            addressLayout.setHint(labels[1]);
            blockLayout.setHint(labels[2]);
            emailLayout.setHint(labels[3]);
            mobileLayout.setHint(labels[4]);


            passwordLayout.setHint(labels[6]);

            confirmPasswordLayout.setHint(labels[7]);

            usernameLayout.setHint(labels[5]);

        }
        // Same steps as the English branch, using tamilLabels and the Tamil prompts.
        if(UserSession.language.equals("Tamil"))
        {
            labels = tamilLabels.clone();

            stateNames.clear();
            stateCodes.clear();
            districtNames.clear();
            districtCodes.clear();
            stateNames.add(0,"\u0bae\u0bbe\u0ba8\u0bbf\u0bb2\u0ba4\u0bcd\u0ba4\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0bb5\u0bc1\u0b9a\u0bc6\u0baf\u0bcd\u0b95");
            // Appends to the empty list, so the empty code still sits at index 0 beside the Tamil
            // prompt.
            stateCodes.add("");
            districtNames.add(0,"\u0bae\u0bbe\u0bb5\u0b9f\u0bcd\u0b9f\u0ba4\u0bcd\u0ba4\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd");
            districtCodes.add("");
            setupSpinnerAdapters();

            registerButton.setText(labels[8]);


            conditionTextView.setText(labels[9]);

            titleTextView.setText(labels[8]);

            nameLayout.setHint(labels[0]);
            addressLayout.setHint(labels[1]);
            blockLayout.setHint(labels[2]);
            emailLayout.setHint(labels[3]);
            mobileLayout.setHint(labels[4]);


            passwordLayout.setHint(labels[6]);

            confirmPasswordLayout.setHint(labels[7]);

            usernameLayout.setHint(labels[5]);

        }
        // Same steps as the English branch, using gujaratiLabels and the Gujarati prompts.
        if(UserSession.language.equals("Gujarati"))
        {
            labels = gujaratiLabels.clone();

            stateNames.clear();
            stateCodes.clear();
            districtNames.clear();
            districtCodes.clear();
            stateNames.add(0,"\u0ab0\u0abe\u0a9c\u0acd\u0aaf \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0acb");
            // Appending after clear() places the empty code at index 0, matching the prompt just
            // added to stateNames.
            stateCodes.add("");
            districtNames.add(0,"\u0a9c\u0abf\u0ab2\u0acd\u0ab2\u0abe \u0aaa\u0ab8\u0a82\u0aa6 \u0a95\u0ab0\u0acb");
            districtCodes.add("");
            setupSpinnerAdapters();

            registerButton.setText(labels[8]);


            conditionTextView.setText(labels[9]);

            titleTextView.setText(labels[8]);

            nameLayout.setHint(labels[0]);
            addressLayout.setHint(labels[1]);
            blockLayout.setHint(labels[2]);
            emailLayout.setHint(labels[3]);
            mobileLayout.setHint(labels[4]);


            passwordLayout.setHint(labels[6]);

            confirmPasswordLayout.setHint(labels[7]);

            usernameLayout.setHint(labels[5]);

        }
        // Same steps as the English branch, using kannadaLabels. Here both code lists use the
        // explicit index-0 form.
        if(UserSession.language.equals("Kannada"))
        {
            labels = kannadaLabels.clone();

            stateNames.clear();
            stateCodes.clear();
            districtNames.clear();
            districtCodes.clear();
            stateNames.add(0,"\u0cb0\u0cbe\u0c9c\u0ccd\u0caf\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0cb0\u0cbf\u0cb8\u0cbf");
            stateCodes.add(0,"");
            districtNames.add(0,"\u0c9c\u0cbf\u0cb2\u0ccd\u0cb2\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6\u0cae\u0cbe\u0ca1\u0cbf");
            districtCodes.add(0,"");
            setupSpinnerAdapters();

            registerButton.setText(labels[8]);


            conditionTextView.setText(labels[9]);

            titleTextView.setText(labels[8]);

            nameLayout.setHint(labels[0]);
            addressLayout.setHint(labels[1]);
            blockLayout.setHint(labels[2]);
            emailLayout.setHint(labels[3]);
            mobileLayout.setHint(labels[4]);


            passwordLayout.setHint(labels[6]);

            confirmPasswordLayout.setHint(labels[7]);

            usernameLayout.setHint(labels[5]);

        }
        // Same steps as the English branch, using marathiLabels and the Marathi prompts.
        if(UserSession.language.equals("Marathi"))
        {
            labels = marathiLabels.clone();

            stateNames.clear();
            stateCodes.clear();
            districtNames.clear();
            districtCodes.clear();
            stateNames.add(0,"\u0930\u093e\u091c\u094d\u092f \u0928\u093f\u0935\u0921\u093e");
            stateCodes.add(0,"");
            districtNames.add(0,"\u091c\u093f\u0932\u094d\u0939\u093e \u0928\u093f\u0935\u0921\u093e");
            districtCodes.add(0,"");
            setupSpinnerAdapters();

            registerButton.setText(labels[8]);


            conditionTextView.setText(labels[9]);

            titleTextView.setText(labels[8]);

            nameLayout.setHint(labels[0]);
            addressLayout.setHint(labels[1]);
            blockLayout.setHint(labels[2]);
            emailLayout.setHint(labels[3]);
            mobileLayout.setHint(labels[4]);


            passwordLayout.setHint(labels[6]);

            confirmPasswordLayout.setHint(labels[7]);

            usernameLayout.setHint(labels[5]);

        }
        // Same steps as the English branch, using teluguLabels and the Telugu prompts.
        if(UserSession.language.equals("Telugu"))
        {
            labels = teluguLabels.clone();

            stateNames.clear();
            stateCodes.clear();
            districtNames.clear();
            districtCodes.clear();
            stateNames.add(0,"\u0c30\u0c3e\u0c37\u0c4d\u0c1f\u0c4d\u0c30\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f");
            // This branch mixes add("") and add(0, ""). Both lists are empty at that point, so
            // each placeholder code still lands at index 0.
            stateCodes.add("");
            districtNames.add(0,"\u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f");
            districtCodes.add(0,"");
            setupSpinnerAdapters();

            registerButton.setText(labels[8]);


            conditionTextView.setText(labels[9]);

            titleTextView.setText(labels[8]);

            nameLayout.setHint(labels[0]);
            addressLayout.setHint(labels[1]);
            blockLayout.setHint(labels[2]);
            emailLayout.setHint(labels[3]);
            mobileLayout.setHint(labels[4]);


            passwordLayout.setHint(labels[6]);

            confirmPasswordLayout.setHint(labels[7]);

            usernameLayout.setHint(labels[5]);

        }

        // The watcher receives this activity. It is attached after the texts are set, so the label
        // array is already chosen whenever it runs.
        mobileInput.addTextChangedListener(new MobileNumberWatcher(this));

        // The click handler also receives this activity, so it can call validateInputs and the
        // request methods below on the same form state.
        registerButton.setOnClickListener(new RegisterClickListener2(this));

        // Spinners usually report their initial position once they are laid out. The listener can
        // therefore see position 0, the prompt, before the user picks anything.
        stateSpinner.setOnItemSelectedListener(new StateSelectedListener(this));

        // District choices are handled by a separate listener, so a state change and a district
        // change can update the activity's fields independently.
        districtSpinner.setOnItemSelectedListener(new DistrictSelectedListener(this));

    }

    /**
     * CONNECTIVITY_ACTION is a sticky broadcast, so registering here can deliver the current
     * network state to the receiver right away, as well as later changes while the activity is
     * started.
     */
    public  void onStart()
    {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }
    /**
     * Must stay paired with onStart. Unregistering a receiver that is not registered throws
     * IllegalArgumentException, so adding an early return to onStart without a matching change
     * here would crash onStop.
     */
    public void onStop()
    {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * The adapters keep the lists themselves rather than copies. Entries appended to stateNames or
     * districtNames later appear in the spinners once the adapter is notified, with no need to
     * call this method again.
     */
    public void setupSpinnerAdapters()
    {
        // simple_list_item_1 is the platform's one-line text row, used for the closed spinner and
        // its dropdown because no separate dropdown layout is set.
        stateAdapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1, stateNames);
        districtAdapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1, districtNames);
        stateSpinner.setAdapter(stateAdapter);
        districtSpinner.setAdapter(districtAdapter);
    }

    /**
     * Returns true only when every check passes. The checks form one else-if chain, so at most one
     * toast appears, for the first failure in form order. The !flag term in each condition is
     * always true at that point, because flag is set only inside a branch that ends the chain.
     */
    public boolean validateInputs() {
        boolean flag = false;

        // An empty name reuses the name hint, labels[0], as its message. Only a zero-length string
        // counts as empty, so a name of spaces passes.
        if(nameInput.getText().toString().isEmpty() && !flag)
        {
            flag = true;
            Toast.makeText(this, labels[0], Toast.LENGTH_LONG).show();
        }
        else if(addressInput.getText().toString().isEmpty() && !flag)
        {
            flag=true;
            Toast.makeText(this, labels[11], Toast.LENGTH_LONG).show();
        }
        else if(selectedState.isEmpty() && !flag)
        {
            flag=true;
            Toast.makeText(this,labels[12], Toast.LENGTH_LONG).show();
        }
        else if(selectedDistrict.isEmpty() && !flag)
        {
            flag=true;
            Toast.makeText(this,labels[13], Toast.LENGTH_LONG).show();
        }

        else if(mobileInput.getText().toString().isEmpty() && !flag)
        {
            flag=true;
            Toast.makeText(this,labels[14], Toast.LENGTH_LONG).show();
        }
        else if(mobileLength < 10 && !flag)
        {
            flag=true;
            Toast.makeText(this,labels[30], Toast.LENGTH_LONG).show();
        }
        else if(passwordInput.getText().toString().isEmpty() && !flag)
        {
            flag=true;
            Toast.makeText(this,labels[16], Toast.LENGTH_LONG).show();
        }
        else if(confirmPasswordInput.getText().toString().isEmpty() && !flag)
        {
            flag=true;
            Toast.makeText(this,labels[17], Toast.LENGTH_LONG).show();
        }
        else if(!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString()) && !flag)
        {
            flag=true;
            Toast.makeText(this,labels[10], Toast.LENGTH_LONG).show();
        }
        // flag is true when some check failed, so the method returns its negation: true means the
        // form may be submitted.
        return !flag;
    }

    /**
     * Requests the districts of one state. The response goes to RegisterDistrictCallback, built with
     * this activity.
     */
    public void loadDistricts(String state_code)
    {
        // {state_code} is a template slot that AndroidNetworking fills by plain text replacement.
        // It works inside the query string as well as the path, so a code of "09" yields
        // StateCode=09.
        String url = "https://portal.example/api/api/KMS/DistrictList?StateCode={state_code}";
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
        // Builds and sends the request in one statement. The response is parsed as a JSON array
        // before it reaches the callback.
        request.addPathParameter("state_code", state_code); request.build().getAsJSONArray(new RegisterDistrictCallback(this));
    }

    /**
     * Requests the full state list. The response goes to StateListListener, which is built with
     * this activity.
     */
    public void loadStates()
    {
        String url = "https://portal.example/api/api/KMS/StateList";
        // A POST with no body. The reply is expected to be a JSON array. onCreate calls this
        // before any language-specific lists are set up.
        AndroidNetworking.post(url).build().getAsJSONArray(new StateListListener(this));
    }

    /**
     * Asks the server whether the mobile number is free. All other form values are passed along to
     * MobileCheckListener so it has them for the next step.
     */
    public  void checkMobileAvailable(String name, String password, String blockName, String email, String address, String mobile, String state, String districtCode, String districtName,String latitue, String longitude)
    {
        // Uri.encode escapes characters that are unsafe in a query. Plain digits such as
        // "9876543210" pass through unchanged, while a leading "+" would become "%2B".
        String url = "https://portal.example/api/api/KMS/MobileNoAvailable?MobileNo=" + Uri.encode(mobile);

        // The listener's argument order differs from this method's parameter order: name is moved
        // near the end, and every value except districtCode is forwarded. Any change to either
        // signature must keep the two in step.
        AndroidNetworking.get(url).build()
                .getAsOkHttpResponseAndString(new MobileCheckListener(this, password, blockName, email, address, mobile, state, districtName, name, latitue, longitude));
    }

    /**
     * Builds the registration JSON and posts it. The server's reply is handled by
     * RegisterResponseHandler, built with this activity.
     */
    public void registerUser(String name, String address, String blockName, String email, String mobile, String password, String districtCode, String stateName, String latitude, String longitude)
    {
        // Holds the device id chosen below. It ends up in the DeviceId field of the request body.
        String getData;

        // Device id from the helper on API 23+, Wi-Fi MAC address on older devices
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
        {
            // The helper is used on API 23 and later because, from that level, WifiInfo no longer
            // reports the real hardware address to apps.
            getData = MacAddressHelper.getWlanMacAddress();
        }
        else
        {
            // The application context is used to look up the Wi-Fi service, which avoids tying the
            // WifiManager to this activity.
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            getData = wifiInfo.getMacAddress();
        }
        String deviceId = getData;

        // Field names must match what the register endpoint expects. The full name goes into
        // FirstName, and Title, MidName, LastName and OrganizationId are sent as empty strings.
        JSONObject updatedObject = new JSONObject();
        try {
            updatedObject.put("Title", "");
            updatedObject.put("FirstName", name);
            updatedObject.put("MidName", "");
            updatedObject.put("LastName", "");
            // The mobile number is sent twice, as MobileNumber and as Username, so the account's
            // username is the number itself.
            updatedObject.put("MobileNumber", mobile);
            updatedObject.put("Email", email);
            updatedObject.put("Address", address);
            updatedObject.put("Username", mobile);
            // The password is placed in the body as typed. validateInputs has already ensured it
            // matches the confirmation field, provided it was called first.
            updatedObject.put("Password", password);
            updatedObject.put("Category", "UC01");
            updatedObject.put("DistrictCode", districtCode);
            updatedObject.put("Block", blockName);
            updatedObject.put("DeviceId", deviceId);
            // LanguageType is fixed to English whatever UserSession.language selected for the
            // screen texts.
            updatedObject.put("LanguageType", "English");
            updatedObject.put("OrganizationId", "");

            // latitude and longitude are passed in as strings. In org.json, put with a null value
            // removes the key, so a null argument here, or for any field above, leaves that key
            // out of the body.
            updatedObject.put("latitude", latitude);
            updatedObject.put("longitude", longitude);

        } catch (JSONException e) {

        }

        String reg_user = "https://portal.example/api/api/KMS/Register_For_MobileNo";
        ANRequest.PostRequestBuilder request =  AndroidNetworking.post(reg_user);
        // The JSON object is attached as the request body, and the request is sent with a JSON
        // content type.
        request.addJSONObjectBody(updatedObject);
        // The callback receives both the raw OkHttp response and its body text, so status codes
        // and the server's message can both be examined there.
        request.build().getAsOkHttpResponseAndString(new RegisterResponseHandler(this));

    }



}
