/*
 * Shows a dashboard of summary counts fetched from a server, with its labels in the language held
 * in UserSession.language. onCreate binds the cards and text views and picks one of eight parallel
 * label tables to relabel them. It then builds a non-cancelable spinner dialog and calls
 * loadDashboard, which posts the request and hands the JSON reply to a DashboardLoadListener built
 * with this activity. The toolbar's refresh item calls loadDashboard again. A ConnectivityReceiver
 * is registered in onStart and unregistered in onStop, so it only hears network changes while the
 * screen is visible.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class DashboardActivity extends AppCompatActivity {

    TextView atariText,atariNumberText,kvkText,kvkNumberText,farmerText,farmerNumberText,activeUserText,
            totalVisitorNumberText,eventsText;
    CardView totalAtariCard,totalKvkCard,eventsCard;
    ProgressDialog loadingDialog;
    ImageView homeIcon;
    Intent intent;
    String pendingMessage ="",lastMessage="";
    ArrayList<String> stringList;
    ArrayList<Integer> integerList;
    /**
     * One instance is created with the activity and reused by both registerReceiver and
     * unregisterReceiver; unregistering needs the same object that was registered.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Set in onCreate before loadDashboard is first called, so anything reading it after the
     * request sees the chosen language's table. Because it holds a clone, writing to it leaves the
     * source tables unchanged.
     */
    String[] localizedLabels;

    // Every label set uses the same indices; index 16 is the events card title.
    String[] englishLabels = {"ATARI", "ATARI number", "KVK", "kvk number ", "Farmer Registered", "farmer number",
            "Total  Visitor", "Total visitor number", "Past Event", "past event number",
            "Future Event", "future event number", "Past Events", "Future Events","refresh pressed",
            "Not getting data from server","Planning"};

    String[] hindiLabels = {"अटारी", "अटारी नंबर", "के.वी.के.", "केवीके नंबर", "किसान पंजीकृत:", "किसान संख्या",
            "कुल आगंतुक: ", "कुल आगंतुक संख्या", " विगत कार्यक्रम ", " विगत कार्यक्रम संख्या", " आने वाले कार्यक्रम",
            " आने वाले कार्यक्रम संख्या", " विगत कार्यक्रम"," आने वाले कार्यक्रम","\u0924\u093e\u091c\u093c\u093e \u0926\u092c\u093e\u092f\u093e"," सर्वर से डेटा नहीं मिल रहा है ","आयोजन"};

    String[] bengaliLabels = {"Atari", "ATARI নম্বর", "KVK ", "KVK নম্বর ", "কৃষক নিবন্ধিত",
            "কৃষক সংখ্যা", "মোট পরিদর্শক", "মোট পরিদর্শক সংখ্যা", "অতীতের ঘটনা",
            "অতীতের ঘটনা সংখ্যা", "ভবিষ্যত ইভেন্ট", "ভবিষ্যতের ঘটনা সংখ্যা", "অতীতের ঘটনা"
            ,"ভবিষ্যত ঘটনাবলী","চাপুন চাপুন","সার্ভার থেকে তথ্য পাচ্ছেন না","পরিকল্পনা"};

    String[] tamilLabels = {"அடாரி", "அடாரி எண் ", "KVK" , "KVK எண் ","விவசாயி பதிவு",
            "விவசாயி எண்", "மொத்த பார்வையாளர்", "மொத்த பார்வையாளர் எண்", "கடந்த நிகழ்வு",
            "கடந்த நிகழ்வு எண்","எதிர்கால நிகழ்வு", "எதிர்கால நிகழ்வு எண்", "கடந்த நிகழ்வுகள்",
            "எதிர்கால நிகழ்வுகள்","புதுப்பிப்பு அழுத்தப்பட்டது","சேவையகத்திலிருந்து தரவைப் பெறவில்லை","திட்டமிடல்"};

    String[] gujaratiLabels = {"એટારી", "એટારી નંબર", "KVK", "KVK નંબર","સ્ક્રીન નોંધાયેલ",
            "ખેડૂતનો નંબર", "કુલ મુલાકાતી", "કુલ મુલાકાતી સંખ્યા", "ભૂતકાળની ઘટનાઓ",
            "ભૂતકાળનો ઇવેન્ટ નંબર", "આવનારી પ્રવૃત્તિઓ ", "આગામી ઇવેન્ટ નંબર", "ભૂતકાળની ઘટનાઓ",
            "ભાવિ ઘટનાઓ", "તાજું દબાવો", "સર્વરથી ડેટા મેળવવામાં આવી નથી", "આયોજન"};

    String[] kannadaLabels = {"ಅಟಾರಿ", "ಅಟಾರಿ ಸಂಖ್ಯೆ", "KVK ", "KVK ಸಂಖ್ಯೆ", "ರೈತ ನೋಂದಾಯಿಸಲಾಗಿದೆ",
            "ರೈತ ಸಂಖ್ಯೆ", "ಒಟ್ಟು ಸಂದರ್ಶಕ", "ಒಟ್ಟು ಸಂದರ್ಶಕರ ಸಂಖ್ಯೆ", "ಹಿಂದಿನ ಈವೆಂಟ್",
            "ಹಿಂದಿನ ಈವೆಂಟ್ ಸಂಖ್ಯೆ", "ಭವಿಷ್ಯದ ಈವೆಂಟ್", "ಭವಿಷ್ಯದ ಈವೆಂಟ್ ಸಂಖ್ಯೆ", "ಹಿಂದಿನ ಘಟನೆಗಳು"
            ,"ಹಿಂದಿನ ಈವೆಂಟ್ ಸಂಖ್ಯೆ","ರಿಫ್ರೆಶ್ ಒತ್ತಿದರೆ","ಸರ್ವರ್ನಿಂದ ಡೇಟಾವನ್ನು ಪಡೆಯುತ್ತಿಲ್ಲ","ಯೋಜನೆ"};

    String[] marathiLabels = {"अटारी", "अटारी संख्या ", "केव्हीके", "केव्हीके क्रमांक",
            "शेतकरी नोंदणीकृत", "शेतकरी क्रमांक", "एकूण अभ्यागत",
            "एकूण अभ्यागत क्रमांक", "मागील कार्यक्रम",
            "मागील कार्यक्रम क्रमांक", "भविष्यातील कार्यक्रम",
            "भविष्यातील कार्यक्रम क्रमांक", "मागील घटना",
            "भविष्यातील कार्यक्रम","दाबून रीफ्रेश करा","सर्व्हरकडून डेटा मिळत नाही","नियोजन"};

    String[] teluguLabels = {"అటారీ", "అటారీ సంఖ్య", "KVK", "KVK సంఖ్య", "రైతు నమోదు",
            "రైతు సంఖ్య", "మొత్తం సందర్శకుడు", "మొత్తం సందర్శకుల సంఖ్య", "గత సంఘటన",
            "గత ఈవెంట్ సంఖ్య", "భవిష్యత్ సంఘటన", "భవిష్యత్ ఈవెంట్ సంఖ్య", "గత సంఘటనలు",
            "భవిష్యత్ సంఘటనలు","రిఫ్రెష్ నొక్కింది","సర్వర్ నుండి డేటా పొందడం లేదు","ప్రణాళిక"};

    // Requests the dashboard counts from the server; the listener fills in the views.
    public void loadDashboard(){
        // loadingDialog is only assigned near the end of onCreate, so this method must not be
        // called before that point, or this line throws a NullPointerException.
        loadingDialog.onStart();
        // A POST with no body parameters added; the endpoint alone selects the data.
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://kvk.icar.gov.in/api/api/KMS/Dashboard_detail");
        request.setPriority(Priority.MEDIUM);
        // getAsJSONObject queues the request and returns at once, so loadDashboard finishes before
        // any reply or error reaches the listener.
        request.build().getAsJSONObject(new DashboardLoadListener(this));

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, or those lookups find no views and return
        // null.
        setContentView(R.layout.activity_chart1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Called after setSupportActionBar so the toolbar shows an empty title instead of the
        // activity label.
        setTitle("");


        homeIcon = findViewById(R.id.action_home);
        totalAtariCard = findViewById(R.id.btn_totalAtari);
        totalKvkCard = findViewById(R.id.btn_totalKvk);
        eventsCard = findViewById(R.id.btn_Events);

        atariText = findViewById(R.id.atari);
        eventsText = findViewById(R.id.text_events);
        atariNumberText = findViewById(R.id.atari_number);
        kvkText = findViewById(R.id.kvk);
        kvkNumberText = findViewById(R.id.kvk_number);
        farmerText = findViewById(R.id.farmer);
        farmerNumberText = findViewById(R.id.farmer_number);

        activeUserText = findViewById(R.id.active_user);
        totalVisitorNumberText = findViewById(R.id.total_visitor_number);

        // Each card listener is built with this activity, so it can use it as its context.
        totalAtariCard.setOnClickListener(new FindAtariClickListener(this));

        totalKvkCard.setOnClickListener(new OpenFindKvkClickListener(this));

        eventsCard.setOnClickListener(new ChartClickListener(this));

        homeIcon.setOnClickListener(new CloseActivityListener(this));

        // Both lists start empty each time the activity is created.
        stringList = new ArrayList<>();
        integerList = new ArrayList<>();



        // UserSession.language must be non-null here, since equals is called on it. If it matches
        // none of these seven names, localizedLabels keeps the English table (for the error toast)
        // and the views keep the text from the layout.
        localizedLabels = englishLabels.clone();
        // The seven checks are separate ifs rather than else-ifs, but the names differ, so at most
        // one branch runs. Each branch sets the same eight views from indices 0 to 6 and 16, so
        // every table needs at least 17 entries. Example: "Tamil" fails the Hindi and Bengali
        // checks, clones tamilLabels, and sets eventsText to its entry 16 while skipping entries 7
        // to 15.
        if(UserSession.language.equals("Hindi")){

            localizedLabels = hindiLabels.clone();
            atariText.setText(localizedLabels[0]);
            atariNumberText.setText(localizedLabels[1]);
            kvkText.setText(localizedLabels[2]);
            kvkNumberText.setText(localizedLabels[3]);
            farmerText.setText(localizedLabels[4]);
            farmerNumberText.setText(localizedLabels[5]);
            // activeUserText shows the visitor label at index 6, not a label named for active
            // users.
            activeUserText.setText(localizedLabels[6]);
            eventsText.setText(localizedLabels[16]);

        }
        if(UserSession.language.equals("Bengali")){

            localizedLabels = bengaliLabels.clone();
            atariText.setText(localizedLabels[0]);
            atariNumberText.setText(localizedLabels[1]);
            kvkText.setText(localizedLabels[2]);
            kvkNumberText.setText(localizedLabels[3]);
            farmerText.setText(localizedLabels[4]);
            farmerNumberText.setText(localizedLabels[5]);
            activeUserText.setText(localizedLabels[6]);
            eventsText.setText(localizedLabels[16]);

        }
        if(UserSession.language.equals("Tamil")){

            localizedLabels = tamilLabels.clone();
            atariText.setText(localizedLabels[0]);
            atariNumberText.setText(localizedLabels[1]);
            kvkText.setText(localizedLabels[2]);
            kvkNumberText.setText(localizedLabels[3]);
            farmerText.setText(localizedLabels[4]);
            farmerNumberText.setText(localizedLabels[5]);
            activeUserText.setText(localizedLabels[6]);
            eventsText.setText(localizedLabels[16]);

        }
        if(UserSession.language.equals("Gujarati")){

            localizedLabels = gujaratiLabels.clone();
            atariText.setText(localizedLabels[0]);
            atariNumberText.setText(localizedLabels[1]);
            kvkText.setText(localizedLabels[2]);
            kvkNumberText.setText(localizedLabels[3]);
            farmerText.setText(localizedLabels[4]);
            farmerNumberText.setText(localizedLabels[5]);
            activeUserText.setText(localizedLabels[6]);
            eventsText.setText(localizedLabels[16]);
        }

        if(UserSession.language.equals("Kannada")){

            localizedLabels = kannadaLabels.clone();
            atariText.setText(localizedLabels[0]);
            atariNumberText.setText(localizedLabels[1]);
            kvkText.setText(localizedLabels[2]);
            kvkNumberText.setText(localizedLabels[3]);
            farmerText.setText(localizedLabels[4]);
            farmerNumberText.setText(localizedLabels[5]);
            activeUserText.setText(localizedLabels[6]);
            eventsText.setText(localizedLabels[16]);
        }

        if(UserSession.language.equals("Marathi")){

            localizedLabels = marathiLabels.clone();
            atariText.setText(localizedLabels[0]);
            atariNumberText.setText(localizedLabels[1]);
            kvkText.setText(localizedLabels[2]);
            kvkNumberText.setText(localizedLabels[3]);
            farmerText.setText(localizedLabels[4]);
            farmerNumberText.setText(localizedLabels[5]);
            activeUserText.setText(localizedLabels[6]);
            eventsText.setText(localizedLabels[16]);
        }

        if(UserSession.language.equals("Telugu")){

            localizedLabels = teluguLabels.clone();
            atariText.setText(localizedLabels[0]);
            atariNumberText.setText(localizedLabels[1]);
            kvkText.setText(localizedLabels[2]);
            kvkNumberText.setText(localizedLabels[3]);
            farmerText.setText(localizedLabels[4]);
            farmerNumberText.setText(localizedLabels[5]);
            activeUserText.setText(localizedLabels[6]);
            eventsText.setText(localizedLabels[16]);
        }

        // The dialog is built after the labels and before loadDashboard, which is the first code
        // that uses it.
        loadingDialog = new ProgressDialog(this);
        // With cancelable false, the back key cannot dismiss the dialog while it is shown.
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading...");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Starts the first load as soon as the screen is set up, with no user action.
        loadDashboard();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the action_refresh item that onOptionsItemSelected checks
        // for.
        getMenuInflater().inflate(R.menu.chart_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Each press sends a new request even if an earlier one is still pending, so two replies
        // can reach their listeners in either order.
        if(id == R.id.action_refresh){
           loadDashboard();
        }

        // Returning true for every item marks all menu selections as handled, including ones this
        // method ignores.
        return true;
    }
    @Override
    public void onStart() {
        super.onStart();
        // The filter matches only the connectivity-change broadcast, so the receiver gets no other
        // intents through this registration.
        IntentFilter intentFilter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,intentFilter);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart; since each onStop follows an onStart, the
        // receiver is always registered when this runs.
        unregisterReceiver(connectivityReceiver);
    }
    }
