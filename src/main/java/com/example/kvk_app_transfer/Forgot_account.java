/*
 * Implements a screen where a farmer enters a username to request an account-recovery email.
 * onCreate picks a localized string table from UserSession.language, fills the hint, help text and
 * button label, and hands button clicks to ForgotAccountClickListener. UsernameLoaderCallbacks
 * shows a spinner, starts a ForgotPasswordLoader for the bundled "username", then turns the JSON
 * reply's "Status" flag into a success or failure alert. Every visible text is read from the
 * shared strings array by fixed index, so that array must be set in onCreate before any dialog,
 * toast or loader callback uses it.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputLayout;
import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Forgot_account extends AppCompatActivity {
    EditText usernameField;
    Button submitButton;
    TextInputLayout usernameLayout;
    TextView helpText;
    ProgressDialog progressDialog;
    /**
     * Holds a copy of the active language table, read by index: 0 help text, 2 button label, 3
     * progress message, 4 success alert, 5 failure alert, 6 empty-username toast, 7 alert title, 8
     * alert button, 9 input hint.
     */
    String strings[];
    /**
     * Each language table has to keep the same ten entries in the same order, because the code
     * reads them only by position.
     */
    String englishStrings[] = new String[]{"Only for farmer account.", "Enter username",
            "submit", "Sending Request", "Email sent successfully to your email id .Please check email id", "Email not sent.",
           "Username can not be empty.", "Response", "ok", "Enter username"};

    String hindiStrings []={"केवल किसान खाते के लिए।", "उपयोगकर्ता username दर्ज करें",
            "जमा करें", "निवेदन भेज रहे है",
            "ईमेल को आपकी ईमेल आईडी पर सफलतापूर्वक भेजा गया। कृपया ईमेल आईडी की जांच करें",
            "ईमेल नहीं भेजा गया।", "उपयोगकर्ता username खाली नहीं हो सकता।", "प्रतिक्रिया", "ठीक",
            "उपयोगकर्ता नाम दर्ज करें"};
    String bengaliStrings[]={"শুধুমাত্র কৃষক অ্যাকাউন্টের জন্য।","ব্যবহারকারীর নাম লিখুন","জমা দিন",
            "অনুরোধ পাঠানো হচ্ছে","ইমেল আপনার ইমেল আইডি সফলভাবে পাঠানো হয়েছে। ইমেইল আইডি চেক করুন",
            "ইমেইল পাঠানো হয় নি।","ব্যবহারকারীর নাম খালি হতে পারে না.","প্রতিক্রিয়া","ঠিক আছে",
            "ব্যবহারকারীর নাম লিখুন"};

    String tamilStrings[]={"உழவர் கணக்கிற்கு மட்டுமே","பயனர்பெயரை உள்ளிடவும்","சமர்ப்பிக்க","கோரிக்கை அனுப்புகிறது",
            "மின்னஞ்சல் உங்கள் மின்னஞ்சல் ஐடிக்கு வெற்றிகரமாக அனுப்பப்பட்டது .பெயர் மின்னஞ்சல் ஐடியை சரிபார்க்கவும்",
            "மின்னஞ்சல் அனுப்பப்படவில்லை","பயனர்பெயர் காலியாக இருக்க முடியாது","பதில்","சரி","பயனர்பெயரை உள்ளிடவும்"
    };

    String gujaratiStrings[]={"માત્ર ખેડૂત ખાતા માટે",
            "વપરાશકર્તા નામ દાખલ કરો",
            "સબમિટ કરો",
            "વિનંતી મોકલી રહ્યું છે",
            "ઇમેઇલ તમારા ઇમેઇલ આઈડી પર સફળતાપૂર્વક મોકલ્યો .કૃપા કરીને ઇમેઇલ આઈડી તપાસો",
            "ઇમેઇલ મોકલ્યો નથી",
            "વપરાશકર્તા નામ ખાલી હોઈ શકતું નથી",
            "પ્રતિભાવ", "ઠીક છે",
            "વપરાશકર્તા નામ દાખલ કરો"};
    String kannadaStrings[]={"ರೈತ ಖಾತೆಗೆ ಮಾತ್ರ",
            "ಬಳಕೆದಾರ ಹೆಸರನ್ನು ನಮೂದಿಸಿ",
            "ಸಲ್ಲಿಸಲು",
            "ವಿನಂತಿಯನ್ನು ಕಳುಹಿಸಲಾಗುತ್ತಿದೆ",
            "ನಿಮ್ಮ ಇಮೇಲ್ ಐಡಿಗೆ ಇಮೇಲ್ ಅನ್ನು ಯಶಸ್ವಿಯಾಗಿ ಕಳುಹಿಸಲಾಗಿದೆ. ದಯವಿಟ್ಟು ಇಮೇಲ್ ಐಡಿ ಪರಿಶೀಲಿಸಿ",
            "ಇಮೇಲ್ ಕಳುಹಿಸಲಾಗಿಲ್ಲ",
            "ಬಳಕೆದಾರಹೆಸರು ಖಾಲಿಯಾಗಿರಲು ಸಾಧ್ಯವಿಲ್ಲ",
            "ಪ್ರತಿಕ್ರಿಯೆ", "ಸರಿ",
            "ಬಳಕೆದಾರ ಹೆಸರನ್ನು ನಮೂದಿಸಿ"};
    String marathiStrings[]={"फक्त शेतकरी खात्यासाठी",
            "वापरकर्तानाव प्रविष्ट करा",
            "सबमिट करा",
            "विनंती पाठवित आहे",
            "ईमेल आपल्या ईमेल आयडीवर यशस्वीरित्या पाठविला गेला .कृपया ईमेल आयडी तपासा",
            "ईमेल पाठविला नाही",
            "वापरकर्तानाव रिक्त असू शकत नाही",
            "प्रतिसाद", "ठीक आहे",
            "वापरकर्तानाव प्रविष्ट करा"};
    String teluguStrings[]={"రైతు ఖాతా కోసం మాత్రమే",
            "వినియోగదారు పేరును నమోదు చేయండి",
            "నమోదు",
            "అభ్యర్థన పంపుతోంది",
            "మీ ఇమెయిల్ ఐడికి ఇమెయిల్ విజయవంతంగా పంపబడింది. దయచేసి ఇమెయిల్ ఐడిని తనిఖీ చేయండి",
            "ఇమెయిల్ పంపబడలేదు",
            "వినియోగదారు పేరు ఖాళీగా ఉండకూడదు",
            "రెస్పాన్స్", "అలాగే",
            "వినియోగదారు పేరును నమోదు చేయండి"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_account);
        Toolbar toolbar = findViewById(R.id.toolbar);
        usernameLayout=findViewById(R.id.textinputlayout);
        setSupportActionBar(toolbar);
        setTitle("");
        // Leaves the soft keyboard in whatever visibility state it already had when the screen
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Pick the UI texts for the selected app language
        if (UserSession.language.equals("English")){
            strings=englishStrings.clone();
            usernameLayout.setHint(strings[9]); }
        if (UserSession.language.equals("Hindi")){
            strings=hindiStrings.clone();
            usernameLayout.setHint(strings[9]);}
        if (UserSession.language.equals("Bengali")){
            strings=bengaliStrings.clone();
            usernameLayout.setHint(strings[9]);}
        if (UserSession.language.equals("Tamil")){
            strings=tamilStrings.clone();
            usernameLayout.setHint(strings[9]);}
        if (UserSession.language.equals("Gujarati")){
            strings=gujaratiStrings.clone();
            usernameLayout.setHint(strings[9]);}
        if (UserSession.language.equals("Kannada")){
            strings=kannadaStrings.clone();
            usernameLayout.setHint(strings[9]);}
        if (UserSession.language.equals("Marathi")){
            strings=marathiStrings.clone();
            usernameLayout.setHint(strings[9]);}
        if (UserSession.language.equals("Telugu")){
            strings=teluguStrings.clone();
            usernameLayout.setHint(strings[9]);}

        usernameField=findViewById(R.id.editText);
        submitButton = findViewById(R.id.submit);
        helpText=findViewById(R.id.text);
        helpText.setText(strings[0]);
        submitButton.setText(strings[2]);
        // The listener receives this activity, so it can reach validateUsername, showAlert and the
        // views through that reference.
        submitButton.setOnClickListener(new ForgotAccountClickListener(this));

    }

    public class UsernameLoaderCallbacks implements LoaderManager.LoaderCallbacks<String> {

        @Override
        public Loader<String> onCreateLoader(int id, Bundle bundle) {
            // The dialog is created before the loader so the spinner is already visible while the
            // request runs; it is stored in the field so both finish and reset can dismiss it.
            progressDialog = new ProgressDialog(Forgot_account.this);
            // Cancelable means the user can close the spinner with back, but the loader keeps
            // running and its result still arrives in onLoadFinished.
            progressDialog.setCancelable(true);
            progressDialog.setMessage(strings[3]);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();

            // The caller must put the entered name under the "username" key; the bundle itself
            // must not be null, or this line throws.
            String username = bundle.getString("username");
            return new ForgotPasswordLoader(Forgot_account.this, username);
        }

        @Override
        public void onLoadFinished(Loader<String> loader, String s) {
            System.out.println("2:"+s);
            // Re-enabling here and in onLoaderReset lets the user submit again whatever the
            // outcome.
            submitButton.setEnabled(true);
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            try {
                // Null and empty replies are both treated as a failed send, so they show
                // strings[5].
                if (null == s)
                    s = "";
                if (!s.isEmpty()) {
                    JSONObject jsonResponse = new JSONObject(s);
                    // For example, {"Status":true,"Message":"x"} shows strings[4], and
                    // {"Status":false,"Message":"x"} shows strings[5].
                    boolean status = jsonResponse.getBoolean("Status");
                    // The returned text is discarded, but getString throws JSONException when
                    // "Message" is absent, so such a reply skips both alerts.
                    jsonResponse.getString("Message");
                    if (status) showAlert(strings[4]);
                    else showAlert(strings[5]);
                } else {
                    showAlert(strings[5]);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLoaderReset(Loader<String> loader) {
            System.out.println("3");
            submitButton.setEnabled(true);
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through the positive button, whose click
     * goes to ForgotAccountCancelListener.
     */
    public void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(strings[7]);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(strings[8], new ForgotAccountCancelListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Returns false and shows strings[6] only for an empty field; because nothing is trimmed, a
     * name made only of spaces passes.
     */
    public boolean validateUsername(){
        String username = usernameField.getText().toString();
        if(username.isEmpty()){
            Toast.makeText(this, strings[6],Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
}
