/*
 * Runs a login screen that signs a user in by mobile number and password. In onCreate it sets up
 * shared preferences and PreferenceStore, picks one of eight parallel localized message arrays
 * from the saved language, and labels the views from it. If a username or password is saved, it
 * logs in at once. Otherwise, only when the stored connection status is "connected", it wires the
 * buttons of three stacked panels (mobile entry, password entry, password creation), of which only
 * the mobile panel starts visible. Each network step shows a spinner that cannot be cancelled and
 * posts a JSON body, handing the reply to a listener built with this activity.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields have no access modifier, so classes in this package that are given this activity,
 * such as the click, dialog and response listeners, can read and change its views and state
 * directly.
 */
public class Login_Home_Mobile_Activity extends AppCompatActivity {

    TextView successTextView;
    TextInputLayout mobileLayout;
    TextInputLayout passwordLayout;
    TextInputLayout createPasswordLayout;
    TextInputLayout confirmPasswordLayout;
    EditText mobileEdit;
    EditText passwordEdit;
    EditText createPasswordEdit;
    EditText confirmPasswordEdit;
    Button mobileSubmitButton;
    Button loginButton;
    Button createLoginButton;
    Button cancelButton;
    Button createCancelButton;
    RelativeLayout mobileContainer;
    RelativeLayout passwordContainer;
    RelativeLayout createPasswordContainer;
    ProgressDialog progress;
    TextView bottomTextView;
    Button helpButton;
    /**
     * Saved credentials read in onCreate, with "" when absent; only when both are empty does the
     * screen wait for manual entry.
     */
    String uname, pwd;
    public int statuscode;
    // Digits typed in the mobile field, kept by MobileTextWatcher2.
    int mobileDigits;
    String token, userName, password;
    /**
     * Filled in onCreate from PreferenceStore; only the exact value "connected" leads to the
     * button listeners being attached.
     */
    String connectionStatus = "";
    TextView kvktitle;
    /**
     * Copy of the array for the active language; every label, hint and dialog text on this screen
     * is read from it by index.
     */
    String[] messageset;
    /**
     * Created once with the activity and registered only between onStart and onStop.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * English messages; all language arrays are read by the same indexes, so entries must keep the
     * same order in each, e.g. 5 footer, 6 to 9 exit dialog, 10 no internet, 14 forgot account, 15
     * login, 16 to 19 field hints, 20 submit, 21 cancel, 22 register prompt.
     */
    String[] properties = new String[]{"KVK MOBILE APP", "Enter username", "Enter password", "LOGIN", "Register Here", "Designed and Developed \n by\n  Northfield Agri Labs", "Exit", "Do you really want to exit?", "Yes", "No", "internet is not connected.",
            "space is not allowed in username",
            "space is not allowed in password",
            "Exiting app",
            "Forgotten Account?",
            "Login",
            "Enter mobile number",
            "Enter Password",
            "Create password",
            "Confirm password",
            "Submit",
            "Cancel",
            " You are not a registered user. Want to register?",
            "Please enter 10 digit mobile number",
            "Please enter mobile number",
            " Please enter password",
            " Please enter Confirm password",
            " Password and Confirm password are not same",
            "Password is not correct"
    };
    /**
     * Hindi messages, chosen when the language is "Hindi".
     */
    String[] properties2 = new String[]{"केवीके मोबाइल ऐप", "उपयोगकर्ता नाम दर्ज करें", "पास वर्ड दर्ज करें", "लॉग इन करें", "यहां रजिस्टर करें", "डिजाइन और विकसित \n द्वारा  \n Northfield Agri Labs", "बाहर जाएं",
            "क्या आप वास्तव में बाहर निकलना चाहते हैं?", "हाँ", "नहीं", "इंटरनेट कनेक्ट नहीं है",
            "उपयोगकर्ता नाम में स्थान की अनुमति नहीं है",
            "पासवर्ड में स्थान की अनुमति नहीं है", "ऐप से बाहर निकल रहा है",
            "खाता भूल गए?", "लॉग इन करें", "मोबाइल नंबर दर्ज करें", "पास वर्ड दर्ज करें", "पासवर्ड बनाएं", "पासवर्ड की पुष्टि कीजिये", "दर्ज करें", "रद्द करें", "आप एक पंजीकृत उपयोगकर्ता नहीं हैं। रजिस्टर करना चाहते हैं?", "कृपया 10 अंकों का मोबाइल नंबर दर्ज करें",
            "कृपया मोबाइल नंबर दर्ज करें",
            "कृप्या पास्वर्ड दर्ज करें",
            "कृपया पासवर्ड की पुष्टि करें",
            "पासवर्ड और कन्फर्म पासवर्ड समान नहीं हैं",
            "पासवर्ड सही नहीं है"
    };
    String[] properties3 = new String[]{"KVK MOBILE APP", "ব্যবহারকারীর নাম লিখুন", "পাসওয়ার্ড লিখুন", "লগইন", "এখানে নিবন্ধন করুন", "ডিজাইন এবং বিকাশ\n দ্বারা\n Northfield Agri Labs", "বাহির",
            "আপনি কি সত্যিই প্রস্থান করতে চান?", "হাঁ", "না", "ইন্টারনেট সংযুক্ত করা হয় না।", "স্থান ব্যবহারকারীর নাম অনুমতি দেওয়া হয় না", "স্থান পাসওয়ার্ড অনুমতি দেওয়া হয় না", "এক্সপ্রেস অ্যাপ্লিকেশন", "ভুলে গেছেন অ্যাকাউন্ট?", "প্রবেশ করুন", "মোবাইল নম্বর লিখুন", "পাসওয়ার্ড লিখুন", "গুপ্ত সংকেত সৃষ্টি করুন", "পাসওয়ার্ড নিশ্চিত করুন", "জমা দিন", "বাতিল", "আপনি নিবন্ধিত ব্যবহারকারী নন। নিবন্ধন করতে চান?", "দয়া করে 10 ডিজিটের মোবাইল নম্বর লিখুন", "দয়া করে মোবাইল নম্বর লিখুন", "দয়া করে পাসওয়ার্ড দিন", "নিশ্চিত পাসওয়ার্ড লিখুন", "পাসওয়ার্ড এবং নিশ্চিত পাসওয়ার্ড এক নয়", "পাসওয়ার্ড সঠিক নয়"};
    String[] properties4 = new String[]{"KVK மொபைல் பயன்பாடு", "பயனர்பெயரை உள்ளிடவும்", "கடவுச்சொல்லை உள்ளிடவும்", "உள் நுழை", "இங்கே பதிவு செய்யுங்கள்", "Northfield Agri Labs ஆல் வடிவமைக்கப்பட்டு உருவாக்கப்பட்டது", "வெளியேறு", "நீங்கள் உண்மையில் வெளியேற விரும்புகிறீர்களா?", "ஆம்", "இல்லை", "இணையம் இணைக்கப்படவில்லை", " இடம் அனுமதிக்கப்படவில்லை இல் பயனர்பெயரில்", "கடவுச்சொல்லில் இடம் அனுமதிக்கப்படவில்லை", "பயன்பாட்டிலிருந்து வெளியேறுகிறது", "மறக்கப்பட்ட கணக்கு", "உள்நுழைய", "மொபைல் எண்ணை உள்ளிடவும்", "கடவுச்சொல்லை உள்ளிடவும்", "கடவுச்சொல்லை உருவாக்கு", "கடவுச்சொல்லை உறுதிப்படுத்தவும்", "சமர்ப்பிக்கவும்", "ரத்துசெய்", "நீங்கள் பதிவுசெய்த பயனர் அல்ல. பதிவு செய்ய வேண்டுமா?", "10 இலக்க மொபைல் எண்ணை உள்ளிடவும்", "மொபைல் எண்ணை உள்ளிடவும்", "கடவுச்சொல்லை உள்ளிடவும்", "கடவுச்சொல்லை உறுதிப்படுத்தவும்", "கடவுச்சொல் மற்றும் கடவுச்சொல்லை உறுதிப்படுத்துதல் ஆகியவை ஒன்றல்ல", "கடவுச்சொல் சரியாக இல்லை"};
    String[] properties5 = new String[]{"KVK મોબાઇલ એપ્લિકેશન", "વપરાશકર્તા નામ દાખલ કરો", "પાસવર્ડ દાખલ કરો", "પ્રવેશ કરો", "અહીં નોંધણી કરો", "ડિઝાઇન અને વિકસિત\nદ્વારા\nNorthfield Agri Labs", "બહાર નીકળો",
            "શું તમે ચોક્કસપણે છોડવા માંગો છો?", "હા", "ના", "ઇન્ટરનેટ જોડાયેલું નથી", "વપરાશકર્તાનામમાં સ્થાનની મંજૂરી નથી", "પાસવર્ડમાં સ્થાનની પરવાનગી નથી", "બહાર નીકળતી એપ્લિકેશન", "ભૂલી ગયા છો એકાઉન્ટ?", "પ્રવેશ કરો", "મોબાઇલ નંબર દાખલ કરો", "પાસવર્ડ દાખલ કરો", "પાસવર્ડ બનાવો", "પાસવર્ડની પુષ્ટિ કરો", "સબમિટ કરો", "રદ કરો", "તમે નોંધાયેલ વપરાશકર્તા નથી. નોંધણી કરવા માંગો છો?", "કૃપા કરી 10 અંકનો મોબાઇલ નંબર દાખલ કરો", "મહેરબાની કરીને મોબાઇલ નંબર દાખલ કરો", "કૃપા કરીને પાસવર્ડ દાખલ કરો", "કૃપા કરીને પુષ્ટિ પાસવર્ડ દાખલ કરો",
            "પાસવર્ડ અને પુષ્ટિ પાસવર્ડ સમાન નથી",
            "પાસવર્ડ સાચો નથી"};
    String[] properties6 = new String[]{"KVK ಮೊಬೈಲ್ ಅಪ್ಲಿಕೇಶನ್", "ಬಳಕೆದಾರ ಹೆಸರನ್ನು ನಮೂದಿಸಿ", "ಪಾಸ್ವರ್ಡ್ ನಮೂದಿಸಿ", "ಲಾಗಿನ್ ಮಾಡಿ", "ಇಲ್ಲಿ ನೋಂದಾಯಿಸಿ", "ವಿನ್ಯಾಸಗೊಳಿಸಲಾಗಿದೆ ಮತ್ತು ಅಭಿವೃದ್ಧಿಪಡಿಸಲಾಗಿದೆ\nNorthfield Agri Labs", "ನಿರ್ಗಮಿಸಿ",
            "ನೀವು ನಿಜವಾಗಿಯೂ ತ್ಯಜಿಸಲು ಬಯಸುವಿರಾ?", "ಹೌದು", "ಇಲ್ಲ", "ಇಂಟರ್ನೆಟ್ ಸಂಪರ್ಕಗೊಂಡಿಲ್ಲ.", "ಬಳಕೆದಾರಹೆಸರಿನಲ್ಲಿ ಜಾಗವನ್ನು ಅನುಮತಿಸಲಾಗುವುದಿಲ್ಲ", "ಪಾಸ್ವರ್ಡ್ನಲ್ಲಿ ಸ್ಥಳವನ್ನು ಅನುಮತಿಸಲಾಗುವುದಿಲ್ಲ", "ಅಪ್ಲಿಕೇಶನ್\u200cನಿಂದ ನಿರ್ಗಮಿಸುತ್ತಿದೆ", "ಖಾತೆಯನ್ನು ಮರೆತಿರುವಿರಾ?", "ಲಾಗಿನ್ ಮಾಡಿ", "ಮೊಬೈಲ್ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ", "ಪಾಸ್ವರ್ಡ್ ನಮೂದಿಸಿ", "ಪಾಸ್ವರ್ಡ್ ರಚಿಸಿ", "ಪಾಸ್ವರ್ಡ್ ದೃಢಿ\u0cd5ಕರಿಸಿ", "ಸಲ್ಲಿಸು", "ರದ್ದುಮಾಡಿ", "ನೀವು ನೋಂದಾಯಿತ ಬಳಕೆದಾರರಲ್ಲ. ನೋಂದಾಯಿಸಲು ಬಯಸುವಿರಾ?", "ದಯವಿಟ್ಟು 10 ಅಂಕಿಯ ಮೊಬೈಲ್ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ", "ದಯವಿಟ್ಟು ಮೊಬೈಲ್ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ", "ದಯವಿಟ್ಟು ಪಾಸ್ವರ್ಡ್ ನಮೂದಿಸಿ", "ದಯವಿಟ್ಟು ಅದೇ ಪಾಸ್\u200cವರ್ಡ್ ಅನ್ನು ನಮೂದಿಸಿ",
            "ಪಾಸ್ವರ್ಡ್ ಮತ್ತು ಅದೇ ಪಾಸ್ವರ್ಡ್ ಹೊಂದಿಕೆಯಾಗುವುದಿಲ್ಲ",
            "ಪಾಸ್ವರ್ಡ್ ಸರಿಯಾಗಿಲ್ಲ"};
    /**
     * Marathi messages; despite its number this array is chosen for "Marathi", while properties7
     * serves "Telugu".
     */
    String[] properties8 = new String[]{"केव्हीके मोबाइल ऍप", "वापरकर्तानाव प्रविष्ट करा", "पासवर्ड टाका", "लॉग इन", "येथे नोंदणी करा", "डिझाइन केलेले आणि विकसित\n\u00a0 द्वारा\n\u00a0\u00a0 Northfield Agri Labs", "बाहेर पडा",
            "आपण खरोखर बाहेर पडायचे आहे का?", "हो", "नाही", "इंटरनेट जोडलेले नाही", "वापरकर्तानावात स्पेसची परवानगी नाही", "पासवर्डमध्ये स्पेसची परवानगी नाही", "निर्गमन अनुप्रयोग", "विसरलेले खाते?", "लॉगिन", "मोबाइल नंबर प्रविष्ट करा", "पासवर्ड टाका", "पासवर्ड तयार करा", "पासवर्डची पुष्टी करा", "प्रस्तुत करणे", "रद्द करा", "आपण नोंदणीकृत वापरकर्ता नाही. नोंदणी करू इच्छिता?", "कृपया 10 अंकी मोबाइल नंबर प्रविष्ट करा", "कृपया मोबाइल नंबर प्रविष्ट करा", "कृपया संकेतशब्द प्रविष्ट करा", "कृपया पुष्टीकरण संकेतशब्द प्रविष्ट करा",
            "संकेतशब्द आणि पुष्टीकरण संकेतशब्द समान नाहीत",
            "संकेतशब्द बरोबर नाही"};
    /**
     * Telugu messages, chosen when the language is "Telugu".
     */
    String[] properties7 = new String[]{"KVK మొబైల్ అనువర్తనం", "వినియోగదారు పేరును నమోదు చేయండి", "రహస్య సంకేతం తెలపండి", "లాగిన్", "ఇక్కడ నమోదు చేయండి", "రూపకల్పన మరియు అభివృద్ధి చేయబడింది\n\u00a0 ద్వారా\n\u00a0\u00a0 Northfield Agri Labs", "నిష్క్రమించు",
            "మీరు నిజంగా నిష్క్రమించాలనుకుంటున్నారా", "అవును", "తోబుట్టువుల", "ఇంటర్నెట్ కనెక్ట్ కాలేదు", "వినియోగదారు పేరులో స్థలం అనుమతించబడదు", "పాస్\u200cవర్డ్\u200cలో స్థలం అనుమతించబడదు", "అనువర్తనం నుండి నిష్క్రమిస్తోంది", "ఖాతా మర్చిపోయారా?", "ప్రవేశించండి", "మొబైల్ నంబర్\u200cను నమోదు చేయండి", "రహస్య సంకేతం తెలపండి", "పాస్వర్డ్ సృష్టించండి", "పాస్వర్డ్ను నిర్ధారించండి", "సమర్పించండి", "రద్దు చేయండి", "మీరు రిజిస్టర్డ్ యూజర్ కాదు. నమోదు చేయాలనుకుంటున్నారా?", "దయచేసి 10 అంకెల మొబైల్ నంబర్\u200cను నమోదు చేయండి", "దయచేసి మొబైల్ నంబర్\u200cను నమోదు చేయండి", "దయచేసి పాస్వర్డ్ను నమోదు చేయండి", "దయచేసి పాస్\u200cవర్డ్\u200cను నిర్ధారించండి", "పాస్వర్డ్ మరియు పాస్వర్డ్ను నిర్ధారించండి", "పాస్వర్డ్ సరైనది కాదు"};

    /**
     * Sends the typed number alone, e.g. "9876543210" becomes {"mobileNo":"9876543210"}; unlike
     * the two login calls, its reply goes to LoginResponseListener rather than
     * LoginResponseHandler.
     */
    public void checkMobileNumber(String str) {
        progress = new ProgressDialog(this);
        // Not cancelable, so the back key cannot remove the spinner while the request is pending;
        // each call stores a new dialog in the field, replacing the earlier reference.
        progress.setCancelable(false);
        progress.setMessage("Loading");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.show();
        JSONObject objmobile = new JSONObject();
        try {
            objmobile.put("mobileNo", str);
        } catch (JSONException e) {
            // The catch only logs, and the request is still sent with whatever keys were added
            // before the failure.
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder req = AndroidNetworking.post("https://kvk-api.example/android/Api/KMSN/CHECK_MOBILE_NUMBER");
        req.addJSONObjectBody(objmobile);
        // getAsJSONObject queues the request and returns at once; the listener receives the reply
        // later, so the method finishes before any result is known.
        req.build().getAsJSONObject(new LoginResponseListener(this));
    }

    /**
     * Arguments come password first and mobile second: createPassword("abc123", "9876543210")
     * sends mobileNo "9876543210", password "abc123" and a device_id.
     */
    public void createPassword(final String str, final String str2) {
        progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage("Loading");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.show();
        // The device is identified by its WLAN MAC address
        String device_id = "";

                // On API 23 and later the ID comes from MacAddressHelper; earlier versions read it
                // from the current WifiInfo. Both branches overwrite the "" default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    device_id = MacAddressHelper.getWlanMacAddress();
                } else {
                    WifiManager wifiMan = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                    WifiInfo wifiInf = wifiMan.getConnectionInfo();
                    device_id = wifiInf.getMacAddress();
                }


        JSONObject param = new JSONObject();
        try {
            param.put("mobileNo", str2);
            param.put("password", str);
            param.put("device_id", device_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder req = AndroidNetworking.post("https://kvk-api.example/android/Api/KMSN/LOGIN_KVK_CREATE_PASSWORD");
        req.addJSONObjectBody(param);
        // The reply is handled by LoginResponseHandler, the same listener type used by
        // loginWithMobile.
        req.build().getAsJSONObject(new LoginResponseHandler(this));
    }

    /**
     * Takes the password first and the mobile number second, matching createPassword; onCreate
     * calls it as loginWithMobile(pwd, uname) for saved credentials.
     */
    public void loginWithMobile(String str, String str2) {
        progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage("Loading");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.show();
        JSONObject objMobile = new JSONObject();
        try {
            objMobile.put("mobileNo", str2);
            objMobile.put("password", str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder req = AndroidNetworking.post("https://kvk-api.example/android/Api/KMSN/LOGIN_MOBILENO_KVK");
        req.addJSONObjectBody(objMobile);
        req.build().getAsJSONObject(new LoginResponseHandler(this));
    }

    /**
     * Asks an unregistered user whether to register: the Yes text goes to LoginExitListener and
     * Cancel to DialogCancelListener, and since the dialog cannot be cancelled the user must pick
     * one.
     */
    public void showRegisterPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Login_Home_Mobile_Activity.this);
        builder.setMessage(this.messageset[22]);
        builder.setCancelable(false);
        builder.setPositiveButton(messageset[8], new LoginExitListener(Login_Home_Mobile_Activity.this));
        builder.setNegativeButton(messageset[21], new DialogCancelListener(Login_Home_Mobile_Activity.this));
        AlertDialog alert = builder.create();
        alert.setTitle("");
        alert.show();
    }

    /**
     * Replaces the default back action with a confirm dialog; super is not called, so leaving
     * depends on the Yes listener, DialogDelayDismissListener.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Login_Home_Mobile_Activity.this);
        builder.setTitle(messageset[6]);
        builder.setMessage(messageset[7]);
        builder.setCancelable(false);
        builder.setPositiveButton(messageset[8], new DialogDelayDismissListener(this));
        builder.setNegativeButton(messageset[9], new CancelDialogListener3(this));
        builder.create().show();
    }

    /**
     * Order matters here: preferences, then PreferenceStore, then language and messages, then the
     * views, and only after the labels are set the choice between automatic login and manual
     * entry.
     */
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mainlogin_mobileno);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        successTextView = findViewById(R.id.textView_success);
        kvktitle = findViewById(R.id.txt_login);
        successTextView.setVisibility(View.GONE);
        // Leaves the soft keyboard in its current state when the window opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // PrefsHolder.preferences must be assigned before any of the reads below.
        // PreferenceStore.initialize must run before getConnectionStatus.
        PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
        uname = PrefsHolder.preferences.getString("username", "");
        pwd = PrefsHolder.preferences.getString("password", "");
        PrefsHolder.preferences.getString("token", "");
        String language = PrefsHolder.preferences.getString("language", "");
        String organizationId = PrefsHolder.preferences.getString("organization_id", "");

        // Runs after the preference holder is set and before getConnectionStatus is read further
        // down.
        PreferenceStore.initialize(Login_Home_Mobile_Activity.this);

        // The organization topic is subscribed only when an ID was saved, so an empty ID is never
        // passed as a topic; the "all" topic follows in every case.
        if(!organizationId.isEmpty()) {
            FirebaseMessaging.getInstance().subscribeToTopic(organizationId);
        }

        FirebaseMessaging.getInstance().subscribeToTopic("all");
        // A missing saved language falls back to "English", so the English array is chosen on a
        // first run.
        if (!language.isEmpty()) {
            UserSession.language = language;
        } else {
            UserSession.language = "English";
        }

        // Separate ifs on exact, case-sensitive names; at most one can match because the names
        // differ. Each branch assigns a clone, so the arrays the screen reads are a copy of the
        // source array.
        if (UserSession.language.equals("English")) {
            messageset = properties.clone();
        }
        if (UserSession.language.equals("Hindi")) {
            messageset = properties2.clone();
        }
        if (UserSession.language.equals("Bengali")) {
            messageset = properties3.clone();
        }
        if (UserSession.language.equals("Tamil")) {
            messageset = properties4.clone();
        }
        if (UserSession.language.equals("Gujarati")) {
            messageset = properties5.clone();
        }
        if (UserSession.language.equals("Kannada")) {
            messageset = properties6.clone();
        }
        if (UserSession.language.equals("Marathi")) {
            messageset = properties8.clone();
        }
        if (UserSession.language.equals("Telugu")) {
            messageset = properties7.clone();
        }

        // Any extras at all make the success text view visible; its text is not set in this
        // method.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getString("message");
            successTextView.setVisibility(View.VISIBLE);
        }
        // Read after PreferenceStore.initialize, and compared with "connected" below.
        connectionStatus = PreferenceStore.getConnectionStatus(Login_Home_Mobile_Activity.this);

        helpButton = (Button) findViewById(R.id.textView10);
        helpButton.setOnClickListener(new HelpClickListener(this));
        bottomTextView = (TextView) findViewById(R.id.text_view_bottom);
        mobileLayout = (TextInputLayout) findViewById(R.id.enterMobile_Layout);
        passwordLayout = (TextInputLayout) findViewById(R.id.password_text_input);
        createPasswordLayout = (TextInputLayout) findViewById(R.id.create_password_input);
        confirmPasswordLayout = (TextInputLayout) findViewById(R.id.confirm_password_input);
        mobileEdit = (EditText) findViewById(R.id.edit_MobileNo);
        passwordEdit = (EditText) findViewById(R.id.edit_password);
        createPasswordEdit = (EditText) findViewById(R.id.create_edit_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.confirm_edit_password);
        mobileSubmitButton = (Button) findViewById(R.id.btn_mobileNo_Submit);
        loginButton = (Button) findViewById(R.id.btn_login);
        createLoginButton = (Button) findViewById(R.id.btn_create_login);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        createCancelButton = (Button) findViewById(R.id.btn_create_cancel);
        mobileContainer = (RelativeLayout) findViewById(R.id.layout_Enter_mobile);
        passwordContainer = (RelativeLayout) findViewById(R.id.layout_Enter_password);
        createPasswordContainer = (RelativeLayout) findViewById(R.id.layout_create_password);
        // Starting state with only the mobile panel visible; resetFields brings the screen back to
        // this state.
        mobileContainer.setVisibility(View.VISIBLE);
        passwordContainer.setVisibility(View.GONE);
        createPasswordContainer.setVisibility(View.GONE);

        // Index 15 labels both the title and the login button; index 20 labels both submit buttons
        // and index 21 both cancel buttons.
        kvktitle.setText(messageset[15]);
        mobileLayout.setHint(messageset[16]);
        passwordLayout.setHint(messageset[17]);
        createPasswordLayout.setHint(messageset[18]);
        confirmPasswordLayout.setHint(messageset[19]);
        mobileSubmitButton.setText(messageset[20]);
        loginButton.setText(messageset[15]);
        cancelButton.setText(messageset[21]);
        createLoginButton.setText(messageset[20]);
        createCancelButton.setText(messageset[21]);
        // The watcher receives this activity so it can update mobileDigits as the user types.
        mobileEdit.addTextChangedListener(new MobileTextWatcher2(Login_Home_Mobile_Activity.this));
        bottomTextView.setText(messageset[5]);
        bottomTextView.requestFocus();
        bottomTextView.setOnClickListener(new AboutDialogListener(this));

        // Manual entry only when both saved values are empty; if either one is set, e.g. uname
        // "9876543210" with pwd "", the else branch calls loginWithMobile("", "9876543210").
        if ((uname.isEmpty()) && (pwd.isEmpty())) {

            // Button listeners are attached only on this path; when offline the buttons keep no
            // click handlers.
            if (connectionStatus.equals("connected")) {

                UserSession.listenerState.isEmpty();

                mobileSubmitButton.setOnClickListener(new ValidateInputClickListener(this));
                loginButton.setOnClickListener(new SecondInputClickListener(this));
                createLoginButton.setOnClickListener(new LoginClickListener2(Login_Home_Mobile_Activity.this));
                cancelButton.setOnClickListener(new LoginButtonListener(Login_Home_Mobile_Activity.this));
                createCancelButton.setOnClickListener(new LoginHomeClickListener(this));
            } else {
                // When offline, a toast shows the localized no-internet text and the
                // internet_not_working screen is started on top; this activity is not finished.
                Toast.makeText(Login_Home_Mobile_Activity.this, messageset[10], Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Login_Home_Mobile_Activity.this, internet_not_working.class);
                startActivity(intent);
            }
        } else {
            // Automatic login with saved values; the spinner appears before the user can interact
            // with the panels.
            loginWithMobile(pwd, uname);
        }
    }

    /**
     * The forgot-account item is retitled from messageset[14], so the menu follows the language
     * chosen in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.tool_bar15, menu);
        menu.findItem(R.id.forgot_account).setTitle(messageset[14]);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every branch returns true, including default, so all item IDs, known or not, are reported as
     * handled and none reach the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.help_main:

                View sheetView = this.getLayoutInflater().inflate(R.layout.help_main, null);
                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
                return true;

            case R.id.forgot_account:
                startActivity(new Intent(Login_Home_Mobile_Activity.this, Forgot_account.class));
                return true;

            case R.id.feedback:
                Intent intent1 = new Intent(Login_Home_Mobile_Activity.this, feedback.class);
                startActivity(intent1);
                return true;

            // Opens the app's store page through the market: scheme; if no activity can handle it,
            // ActivityNotFoundException leads to the same page opened as a web link instead.
            case R.id.update:
                final String appName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                    return true;
                }

            case R.id.register:
                Intent intent2 = new Intent(Login_Home_Mobile_Activity.this, sms_register.class);
                startActivity(intent2);
                return true;

            case R.id.register_state_agriculture:
                Intent intent3 = new Intent(Login_Home_Mobile_Activity.this, Register_state_ag.class);
                startActivity(intent3);
                return true;

            case R.id.language_change:

                // The dialog is sized from the screen in pixels, 25 narrower and 55 shorter, e.g.
                // 1080 by 2340 gives 1055 by 2285.
                final int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                final Dialog dialog = new Dialog(Login_Home_Mobile_Activity.this);
                dialog.setContentView(R.layout.language_change);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setLayout(width - 25, height - 55);

                ImageView closeDialogImage = dialog.findViewById(R.id.close_image_view);
                closeDialogImage.setOnClickListener(new DismisDialogClickListeners(Login_Home_Mobile_Activity.this, dialog));
                // These names must match, with exact spelling, the ones onCreate compares when it
                // chooses a message array.
                List<String> lanList = new ArrayList<String>();
                lanList.add("English");
                lanList.add("Hindi");
                lanList.add("Bengali");
                lanList.add("Tamil");
                lanList.add("Gujarati");
                lanList.add("Kannada");
                lanList.add("Marathi");
                lanList.add("Telugu");
                ListView language_list = (ListView) dialog.findViewById(R.id.list_language);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Login_Home_Mobile_Activity.this, android.R.layout.simple_list_item_1, lanList);
                language_list.setAdapter(adapter);
                dialog.show();

                // The listener receives the list and the dialog so that a tapped row can be read
                // and the dialog closed; it is attached after show, which is harmless since taps
                // come later.
                language_list.setOnItemClickListener(new LanguageDialogListeners(Login_Home_Mobile_Activity.this, language_list, dialog));
                return true;

            case R.id.videoGallery:
                Intent videoGallery = new Intent(Login_Home_Mobile_Activity.this, VideoGalleyActivity.class);
                startActivity(videoGallery);
                return true;
            case R.id.chart:
                Intent chart = new Intent(Login_Home_Mobile_Activity.this, DashboardActivity.class);
                startActivity(chart);
                return true;
            default:
                return true;
        }
    }

    /**
     * Registers for connectivity-change broadcasts while the activity is visible; each
     * registration here is paired with the unregister in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    /**
     * Keeps the receiver count balanced with onStart; unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Returns to the mobile-entry panel and empties all four inputs, so no typed password stays in
     * a hidden field.
     */
    public void resetFields() {
        mobileContainer.setVisibility(View.VISIBLE);
        passwordContainer.setVisibility(View.GONE);
        createPasswordContainer.setVisibility(View.GONE);
        mobileEdit.setText("");
        passwordEdit.setText("");
        createPasswordEdit.setText("");
        confirmPasswordEdit.setText("");
    }
}
