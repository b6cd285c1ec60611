/*
 * Feedback form screen: onCreate chooses the label set for UserSession.language and fills in the
 * heading, the subject and message hints and the button caption from it. Taps on submit go to
 * FeedbackSendClickListener, which receives this activity. The subject and message fields are
 * package-visible TextInputLayouts. A connectivity receiver is registered while the activity is
 * started and removed when it stops.
 */
package com.example.kvk_app_transfer;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.icar.iasri.kvkapp.R;

public class feedback extends AppCompatActivity {
    TextInputLayout subject,message;
    Button button;
    TextView textView59;
    String[] labels;
    /**
     * Each array keeps one order: heading, subject hint, message hint, submit caption, send-mail
     * text, no-email-client message. onCreate reads indices 0 to 3.
     */
    String[] englishStrings = new String[]{"FEEDBACK","Enter subject","Enter Message","Submit","Send mail..","There is no email client installed."};
    String[] hindiStrings = new String[]{"प्रतिक्रिया","विषय दर्ज करें","मैसेज दर्ज करें","जमा करें","मेल भेजे...","कोई ईमेल क्लाइंट स्थापित नहीं है"};
    String[] bengaliStrings = new String[]{"প্রতিক্রিয়া","বিষয় লিখুন","বার্তা লিখুন","জমা দিন","মেইল পাঠাও...","কোন ইমেইল ক্লায়েন্ট ইনস্টল করা আছে।"};
    String[] tamilStrings = new String[]{"பின்னூட்டம்","பொருள் உள்ளிடவும்","செய்தியை உள்ளிடவும்","சமர்ப்பி","மின்னஞ்சல் அனுப்பு","மின்னஞ்சல் கிளையன்ட் எதுவும் நிறுவப்படவில்லை"};
    String[] gujaratiStrings = new String[]{"ફીડબેક","વિષય દાખલ કરો","સંદેશ દાખલ કરો","સબમિટ કરો","સંદેશો મોકલો","ત્યાં કોઈ ઇમેઇલ ક્લાયંટ ઇન્સ્ટોલ કરેલું નથી"};
    String[] kannadaStrings = new String[]{"ಫೀಡ್ಬ್ಯಾಕ್","ವಿಷಯವನ್ನು ನಮೂದಿಸಿ","ಸಂದೇಶವನ್ನು ನಮೂದಿಸಿ","ಸಲ್ಲಿಸಲು","ಮೇಲ್ ಕಳುಹಿಸಿ","ಯಾವುದೇ ಇಮೇಲ್ ಕ್ಲೈಂಟ್ ಅನ್ನು ಸ್ಥಾಪಿಸಲಾಗಿಲ್ಲ"};
    String[] marathiStrings = new String[]{"फीडबॅक","विषय प्रविष्ट करा","संदेश प्रविष्ट करा","सबमिट करा","मेल पाठवा..","तेथे कोणताही ईमेल क्लायंट स्थापित केलेला नाही"};
    String[] teluguStrings = new String[]{"చూడు","విషయాన్ని నమోదు చేయండి","సందేశాన్ని నమోదు చేయండి","సమర్పించండి","మెయిల్ పంపండి","ఇమెయిల్ క్లయింట్ వ్యవస్థాపించబడలేదు"};
     ConnectivityReceiver conn = new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        Toolbar myChildToolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(myChildToolbar);
        setTitle("");
        // These are exact, case-sensitive matches run in sequence, and at most one of them can
        // match.
        if(UserSession.language.equals("English"))
            labels=englishStrings.clone();
        if(UserSession.language.equals("Hindi"))
            labels=hindiStrings.clone();
        if(UserSession.language.equals("Bengali"))
            labels=bengaliStrings.clone();
        if(UserSession.language.equals("Tamil"))
            labels=tamilStrings.clone();
        if(UserSession.language.equals("Gujarati"))
            labels=gujaratiStrings.clone();
        if(UserSession.language.equals("Kannada"))
            labels=kannadaStrings.clone();
        if(UserSession.language.equals("Marathi"))
            labels=marathiStrings.clone();
        if(UserSession.language.equals("Telugu"))
            labels=teluguStrings.clone();
        // SOFT_INPUT_STATE_UNCHANGED keeps the keyboard in whatever state it had, rather than
        // opening it for the first field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        textView59=(TextView)findViewById(R.id.textView59);
        subject=(TextInputLayout)findViewById(R.id.subject);
        message=(TextInputLayout)findViewById(R.id.message);
        button=(Button)findViewById(R.id.button46);
        // labels must be set by now; a language outside the eight above leaves it null and this
        // line throws.
        textView59.setText(labels[0]);
        button.setText(labels[3]);
        subject.setHint(labels[1]);
        message.setHint(labels[2]);
        button.setOnClickListener(new FeedbackSendClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        //register connectivity receiver
        IntentFilter intentFilter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        // Balanced by unregisterReceiver in onStop, so the receiver listens only while the
        // activity is started.
        registerReceiver(conn, intentFilter);
    }
    @Override
    public void onStop()
    {
        super.onStop();
        //unregister connectivity receiver
        unregisterReceiver(conn);
    }
}
