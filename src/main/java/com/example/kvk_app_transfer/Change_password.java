/*
 * Lets a signed-in user change their password in one of eight interface languages. onCreate copies
 * the string table matching UserSession.language into MyStrings, uses it for the field hints and
 * the button label, and wires the button so that validateInputs must pass before changePassword
 * runs. changePassword posts a JSON body, built from UserSession fields and the two password
 * fields, through AndroidNetworking and hands the response to ChangePasswordCallback. The options
 * menu either opens the profile screen or removes the saved credentials and opens the login
 * screen, and a ConnectivityReceiver is registered only between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

/**
 * Screen state is kept in instance fields set in onCreate. validateInputs and changePassword read
 * those fields, so they are only usable after onCreate has run.
 */
public class Change_password extends AppCompatActivity{
    /**
     * E1 holds the existing password, E2 the new password and E3 the confirmation. This follows
     * from the JSON keys filled in changePassword and from the messages validateInputs shows for
     * each field.
     */
    EditText E1,E2,E3;
    /**
     * Hints are set on the TextInputLayout wrappers rather than on the EditTexts, so the floating
     * label shows the localized text.
     */
    TextInputLayout T1,T2,T3;
    Button Change;


    /**
     * Holds a copy of the table for the active language. This file reads indices 4 to 6 as hints
     * and as empty-field messages, 7 as the mismatch message and 8 as the button label.
     */
    String[] MyStrings;
    /**
     * Each table has nine entries in one fixed order, and the English one shows the meaning of
     * each position. Reordering or removing entries would shift every index read in onCreate and
     * validateInputs.
     */
    String[] MyStrings_English={"Password is changed.", "Password is not changed.","There is some error.",
            "Can not be empty","Enter an existing password","Enter new password","Enter confirm password","New password and confirm password is not same.","Change password"};
    /**
     * Must stay index-aligned with MyStrings_English, because the code picks entries by position
     * and never by text.
     */
    String[] MyStrings_Hindi={"पासवर्ड बदल गया है ",
            " पासवर्ड नहीं बदला है।","कुछ त्रुटि है।","खाली नहीं हो सकता","मौजूदा पासवर्ड दर्ज करें","नया पासवर्ड दर्ज करें","पुष्टि पासवर्ड दर्ज करें","नया पासवर्ड और पुष्टि पासवर्ड समान नहीं है।"
            ,"पासवर्ड बदलें"};
    String[] MyStrings_Bengali={"\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u0964",
            "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09be \u09b9\u09af\u09bc \u09a8\u09be\u0964",
            "\u0995\u09bf\u099b\u09c1 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf \u0986\u099b\u09c7\u0964",
            "\u0996\u09be\u09b2\u09bf \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8\u09be",
            "\u09ac\u09bf\u09a6\u09cd\u09af\u09ae\u09be\u09a8 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8",
            "\u09a8\u09a4\u09c1\u09a8 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8",
            "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8 \u09aa\u09cd\u09b0\u09ac\u09c7\u09b6 \u0995\u09b0\u09c1\u09a8",
            "\u09a8\u09a4\u09c1\u09a8 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u098f\u09ac\u0982 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u098f\u0995\u0987 \u09a8\u09af\u09bc\u0964",
            "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8"};
    String[] MyStrings_Tamil={"\u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd \u0bae\u0bbe\u0bb1\u0bcd\u0bb1\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0bc1\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1",
            "\u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd \u0bae\u0bbe\u0bb1\u0bcd\u0bb1\u0baa\u0bcd\u0baa\u0b9f\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8",
            "\u0b9a\u0bbf\u0bb2 \u0baa\u0bbf\u0bb4\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1",
            "\u0b95\u0bbe\u0bb2\u0bbf\u0baf\u0bbe\u0b95 \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bbe\u0ba4\u0bc1",
            "\u0b8f\u0bb1\u0bcd\u0b95\u0ba9\u0bb5\u0bc7 \u0b89\u0bb3\u0bcd\u0bb3 \u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0bbf\u0b9f\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0baa\u0bc1\u0ba4\u0bbf\u0baf \u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bc6\u0bbe\u0bb2\u0bcd\u0bb2\u0bc8 \u0b89\u0bb3\u0bcd\u0bb3\u0bbf\u0b9f\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bc8 \u0b89\u0bb1\u0bc1\u0ba4\u0bbf\u0baa\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0baa\u0bc1\u0ba4\u0bbf\u0baf \u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bc8 \u0b89\u0bb1\u0bc1\u0ba4\u0bbf\u0baa\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0ba4\u0bc1 \u0b92\u0ba9\u0bcd\u0bb1\u0bb2\u0bcd\u0bb2",
            "\u0b95\u0b9f\u0bb5\u0bc1\u0b9a\u0bcd\u0b9a\u0bc6\u0bbe\u0bb2\u0bcd\u0bb2\u0bc8 \u0bae\u0bbe\u0bb1\u0bcd\u0bb1\u0bc1"};
    String[] MyStrings_Gujarati={"પાસવર્ડ બદલાઈ ગયો છે","પાસવર્ડ બદલાઈ ગયો નથી","ત્યાં કેટલીક ભૂલ છે","ખાલી ન હોઈ શકે","હાજર પાસવર્ડ દાખલ કરો","નવો પાસવર્ડ દાખલ કરો","પાસવર્ડ પુષ્ટિ દાખલ કરો","નવો પાસવર્ડ અને પુષ્ટિ પાસવર્ડ સમાન નથી","પાસવર્ડ બદલો"};
    String[] MyStrings_Kannada={"ಪಾಸ್ವರ್ಡ್ ಬದಲಾಯಿಸಲಾಗಿದೆ","ಪಾಸ್ವರ್ಡ್ ಅನ್ನು ಬದಲಾಯಿಸಲಾಗಿಲ್ಲ","ಕೆಲವು ದೋಷವಿದೆ","ಖಾಲಿಯಾಗಿರಲು ಸಾಧ್ಯವಿಲ್ಲ","ಅಸ್ತಿತ್ವದಲ್ಲಿರುವ ಪಾಸ್ವರ್ಡ್ ಅನ್ನು ನಮೂದಿಸಿ", "ಹೊಸ ಪಾಸ್ವರ್ಡ್ ನಮೂದಿಸಿ","ನಿಖರವಾದ ಪಾಸ್ವರ್ಡ್ ಅನ್ನು ನಮೂದಿಸಿ",
            "ಹೊಸ ಪಾಸ್ವರ್ಡ್ ಮತ್ತು ಪಾಸ್ವರ್ಡ್ ಅನ್ನು ದೃ irm ೀಕರಿಸಿ ಒಂದೇ ಅಲ್ಲ","ಗುಪ್ತಪದವನ್ನು ಬದಲಿಸಿ"};
    String[] MyStrings_Marathi={"पासवर्ड बदलला आहे","पासवर्ड बदलला नाही","काही त्रुटी आहे","रिक्त असू शकत नाही","एक विद्यमान संकेतशब्द प्रविष्ट करा",
            "नवीन पासवर्ड टाका","पासवर्ड पुष्टी एंटर करा","नवीन पासवर्ड आणि संकेतशब्द पुष्टीकरण समान नाही","पासवर्ड बदला"};
    String[] MyStrings_Telugu={"\u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d \u0c2e\u0c3e\u0c30\u0c4d\u0c1a\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f",
            "\u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d \u0c2e\u0c3e\u0c30\u0c4d\u0c1a\u0c2c\u0c21\u0c32\u0c47\u0c26\u0c41",
            "\u0c15\u0c4a\u0c02\u0c24 \u0c32\u0c4b\u0c2a\u0c02 \u0c09\u0c02\u0c26\u0c3f",
            "\u0c16\u0c3e\u0c33\u0c40\u0c17\u0c3e \u0c09\u0c02\u0c21\u0c15\u0c42\u0c21\u0c26\u0c41",
            "\u0c07\u0c2a\u0c4d\u0c2a\u0c1f\u0c3f\u0c15\u0c47 \u0c09\u0c28\u0c4d\u0c28 \u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d\u0c28\u0c41 \u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f",
            "\u0c15\u0c4d\u0c30\u0c4a\u0c24\u0c4d\u0c24 \u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d\u0c28\u0c41 \u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f",
            "\u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d\u0c28\u0c41 \u0c28\u0c3f\u0c30\u0c4d\u0c27\u0c3e\u0c30\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f",
            "\u0c15\u0c4d\u0c30\u0c4a\u0c24\u0c4d\u0c24 \u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d\u0c28\u0c41 \u0c28\u0c3f\u0c30\u0c4d\u0c27\u0c3e\u0c30\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f",
            "\u0c2a\u0c3e\u0c38\u0c4d\u0c35\u0c30\u0c4d\u0c21\u0c4d \u0c2e\u0c3e\u0c30\u0c4d\u0c1a\u0c02\u0c21\u0c3f"};

    /**
     * Created once per activity instance, so the same object is registered in onStart and removed
     * in onStop.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_paasword);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        // Keeps the soft keyboard in whatever state it was in when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        E1=(EditText)findViewById(R.id.editText2);
        E2=(EditText)findViewById(R.id.editText3);
        E3=(EditText)findViewById(R.id.editText4);
        T1=(TextInputLayout) findViewById(R.id.textinputlayout);
        T2=(TextInputLayout) findViewById(R.id.textinputlayout1);
        T3=(TextInputLayout) findViewById(R.id.textinputlayout2);
        Change=(Button)findViewById(R.id.button3);
        // The checks are separate ifs compared by exact, case-sensitive string equality. At most
        // one matches, and validateInputs depends on one of them having assigned MyStrings.
        if(UserSession.language.equals("English")){
            // Cloning gives MyStrings its own array, so writes to it would not change the shared
            // language table.
            MyStrings=MyStrings_English.clone();
            T1.setHint(MyStrings[4]);
            T2.setHint(MyStrings[5]);
            T3.setHint(MyStrings[6]);
            Change.setText(MyStrings[8]);
        }
        if(UserSession.language.equals("Hindi")){
            MyStrings=MyStrings_Hindi.clone();
            T1.setHint(MyStrings[4]);
            T2.setHint(MyStrings[5]);
            T3.setHint(MyStrings[6]);
            Change.setText(MyStrings[8]);        }
        if(UserSession.language.equals("Bengali")){
            MyStrings=MyStrings_Bengali.clone();
            T1.setHint(MyStrings[4]);
            T2.setHint(MyStrings[5]);
            T3.setHint(MyStrings[6]);
            Change.setText(MyStrings[8]);        }
        if(UserSession.language.equals("Tamil")){
            MyStrings=MyStrings_Tamil.clone();
            E2.setHint(MyStrings[4]);
            T1.setHint(MyStrings[4]);
            T2.setHint(MyStrings[5]);
            T3.setHint(MyStrings[6]);
            Change.setText(MyStrings[8]);        }
        if(UserSession.language.equals("Gujarati")){
            MyStrings=MyStrings_Gujarati.clone();
            T1.setHint(MyStrings[4]);
            T2.setHint(MyStrings[5]);
            T3.setHint(MyStrings[6]);
            Change.setText(MyStrings[8]);        }
        if(UserSession.language.equals("Kannada")){
            MyStrings=MyStrings_Kannada.clone();
            T1.setHint(MyStrings[4]);
            T2.setHint(MyStrings[5]);
            T3.setHint(MyStrings[6]);
            Change.setText(MyStrings[8]);        }
        if(UserSession.language.equals("Marathi")){
            MyStrings=MyStrings_Marathi.clone();
            T1.setHint(MyStrings[4]);
            T2.setHint(MyStrings[5]);
            T3.setHint(MyStrings[6]);
            Change.setText(MyStrings[8]);        }
        if(UserSession.language.equals("Telugu")){
            MyStrings=MyStrings_Telugu.clone();
            T1.setHint(MyStrings[4]);
            T2.setHint(MyStrings[5]);
            T3.setHint(MyStrings[6]);
            Change.setText(MyStrings[8]);        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The listener is attached only after MyStrings is assigned, because validateInputs reads
        // MyStrings on every click.
        Change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network request is sent only when every field check passes. A failed check
                // has already shown its toast.
                if(validateInputs())
                    changePassword();
            }
        });
    }
    /**
     * Returns on the first failing check in field order, so only one message is shown at a time.
     * For example, with existing "old1", new "abc" and confirm "abd", the three empty checks pass
     * and the mismatch check sets MyStrings[7]. isEmpty counts a field holding only spaces as
     * filled.
     */
    final boolean validateInputs()
    {
        String Message=null;
        if (E1.getText().toString().isEmpty())
        {
            Message=MyStrings[4];
        }
        else if (E2.getText().toString().isEmpty())
        {
            Message=MyStrings[5];
        }
        else if (E3.getText().toString().isEmpty())
        {
            Message=MyStrings[6];
        }
        else if (!E3.getText().toString().equals(E2.getText().toString()))
        {
            Message=MyStrings[7];
        }
        else
        {
            return true;
        }
        // Reached only when one of the four checks set Message. The success branch returns before
        // this line.
        Toast.makeText(this,Message,Toast.LENGTH_LONG).show();
        return false;
    }
    /**
     * Shows a spinner, builds the request body and sends it asynchronously. Only E1 and E2 are
     * sent, because E3 was already checked against E2 in validateInputs.
     */
    public void changePassword(){

        final ProgressDialog pd=new ProgressDialog(this);
        // Being cancelable lets the user close the spinner with back. The request itself keeps
        // running either way.
        pd.setCancelable(true);
        pd.setMessage("Sending Request ");
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.show();
        // A fixed endpoint. Each call sends one POST with a JSON body.
        String url="https://portal.example/android/Api/KMSN/ChangePassword";
        JSONObject json = new JSONObject();

        // The key names, including "catergory_code", are sent exactly as written, so any change
        // here changes the body the server receives.
        try{
            json.put("username",UserSession.username);
            json.put("userid",UserSession.userId);
            json.put("catergory_code",UserSession.category);
            json.put("district_code",UserSession.districtCode);
            json.put("organisation_code",UserSession.organizationId);
            json.put("existing_password", E1.getText().toString());
            json.put("new_password",E2.getText().toString());
        }catch (JSONException e){
            // On a JSONException the trace is printed and the method still sends the object with
            // whatever keys were added before the failure.
            e.printStackTrace();
        }

        // The builder attaches the JSON body, and getAsJSONObject runs the call off the UI thread
        // and reports back through ChangePasswordCallback.
        ANRequest.PostRequestBuilder httpRequest= AndroidNetworking.post(url);
        httpRequest.addJSONObjectBody(json);
        // The callback receives this activity and the dialog. Nothing in this method dismisses the
        // dialog after show.
        httpRequest.build().getAsJSONObject(new ChangePasswordCallback(Change_password.this,pd));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_changelanguage, menu);
        // The superclass result is returned after inflating, so the menu from menu_changelanguage
        // is displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // intent stays null only on the fallback branch, which returns before startActivity is
        // called.
        Intent intent=null;
        int id = item.getItemId();
        // Home rebuilds the profile screen's extras from UserSession: the user id under "id", plus
        // the district code and organization id.
        if(id==R.id.action_home){
            intent=new Intent(this, profile.class);
            intent.putExtra("id",UserSession.userId);
            intent.putExtra("district_code",UserSession.districtCode);
            intent.putExtra("organization_id", UserSession.organizationId);
        }
        else if(id==R.id.action_logout) {
            // Stores the preferences in the static PrefsHolder field before editing it, so
            // later readers of that field see this file.
            PrefsHolder.preferences=getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=PrefsHolder.preferences.edit();
            // Only the "username" and "password" keys are removed, so any other entries in the
            // preferences file survive logout.
            editor.remove("username");
            editor.remove("password");
            // commit writes synchronously, so the keys are gone from the file before the login
            // screen starts.
            editor.commit();
            intent=new Intent(this, Login_Home_Mobile_Activity.class);
        }
        else {
            // Any other menu item is reported as handled without navigating anywhere.
            return true;
        }
        // The new activity is pushed on top of this one, because finish is not called here.
        startActivity(intent);
        return true;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Listens for the platform's connectivity-change broadcast while the screen is visible.
        IntentFilter intentFilter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the receiver added in onStart, so the two calls stay paired across repeated
        // start and stop cycles and the receiver is not left registered after the screen stops.
        unregisterReceiver(connectivityReceiver);
    }

}
