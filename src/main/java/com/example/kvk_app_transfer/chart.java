/*
 * Android screen for a dashboard of counts and two bar charts. onCreate picks one localized label
 * array by UserSession.language, fills the caption views from it, then starts three asynchronous
 * POST requests whose responses go to callback objects that are each handed this activity. The
 * bar-data builders turn integer count lists into single green datasets. The refresh menu item
 * re-issues the same three requests, and a connectivity receiver is registered in onStart and
 * released in onStop.
 */
package com.example.kvk_app_transfer;

import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.github.mikephil.charting.charts.BarChart;
import com.icar.iasri.kvkapp.R;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

public class chart extends AppCompatActivity {

    /**
     * Views come in caption/number pairs; only the caption views get text in this class, from
     * fixed indexes of labels.
     */
    TextView totalVisitorNumberView, futureEventNumberView, atariView, atariNumberView, kvkView, kvkNumberView, farmerView, farmerNumberView, activeUserView, futureEventView, pastEventNumberView, pastEventView;
    /**
     * Both lists are created empty in onCreate, so copyPastLabels and pastEventData need onCreate
     * to have run first or they dereference null.
     */
    ArrayList<String> pastLabels;
    ArrayList<Integer> pastEventCounts;
    BarChart pastChart, futureChart;
    TextView barChartPastLabel, barChartFutureLabel;
    LinearLayout detailsLayout;
    /**
     * A single instance is kept so that onStop unregisters the very object that onStart
     * registered.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Set in onCreate by cloning one language array; UserSession.language must be one of the eight
     * names checked there because labels is indexed right afterwards.
     */
    String[] labels;
    /**
     * Each language array holds 16 entries in the same order: captions at 0, 2, 4, 6, 8, 10 with
     * their number texts at the following odd index, chart headings at 12 and 13, the refresh
     * toast at 14 and the no-data text at 15.
     */
    String[] englishLabels = {"ATARI", "ATARI number", "KVK", "kvk number ", "Farmer Registered", "farmer number", "Total  Visitor", "Total visitor number",
            "Past Event", "past event number", "Future Event", "future event number","Past Events","Future Events","refresh pressed","Not getting data from server"};

    String[] hindiLabels = {"अटारी", "अटारी नंबर", "के.वी.के.", "केवीके नंबर", "किसान पंजीकृत:", "किसान संख्या", "कुल आगंतुक: ", "कुल आगंतुक संख्या",
            " विगत कार्यक्रम "," विगत कार्यक्रम संख्या"," आने वाले कार्यक्रम"," आने वाले कार्यक्रम संख्या",
            " विगत कार्यक्रम"," आने वाले कार्यक्रम","ताज़ा दबाया"," सर्वर से डेटा नहीं मिल रहा है "};

    String[] bengaliLabels = {"Atari", "ATARI নম্বর", "KVK ", "KVK নম্বর ", "কৃষক নিবন্ধিত", "কৃষক সংখ্যা", "মোট পরিদর্শক", "মোট পরিদর্শক সংখ্যা",
            "অতীতের ঘটনা","অতীতের ঘটনা সংখ্যা","ভবিষ্যত ইভেন্ট","ভবিষ্যতের ঘটনা সংখ্যা","অতীতের ঘটনা","ভবিষ্যত ঘটনাবলী","চাপুন চাপুন","সার্ভার থেকে তথ্য পাচ্ছেন না"};

    String[] tamilLabels = {"அடாரி", "அடாரி எண் ", "KVK ", "KVK எண்", "விவசாயி பதிவு", "விவசாயி எண்", "மொத்த பார்வையாளர்", "மொத்த பார்வையாளர் எண்",
            "கடந்த நிகழ்வு","கடந்த நிகழ்வு எண்","எதிர்கால நிகழ்வு","எதிர்கால நிகழ்வு எண்","கடந்த நிகழ்வுகள்","எதிர்கால நிகழ்வுகள்","புதுப்பிப்பு அழுத்தப்பட்டது","சேவையகத்திலிருந்து தரவைப் பெறவில்லை"};

    String[] gujaratiLabels = {"એટારી", "એટારી નંબર", "કેવીકે", "કેવીકે નંબર ", "ખેડૂત નોંધાયેલ", "ખેડૂત નંબર", "કુલ મુલાકાતી", "કુલ મુલાકાતી સંખ્યા",
            "ભૂતકાળની ઇવેન્ટ","ભૂતકાળનો ઇવેન્ટ નંબર","ભવિષ્યના ઇવેન્ટ","ભાવિ ઘટના નંબર","ભૂતકાળની ઘટનાઓ","ભાવિ ઘટનાઓ","તાજું દબાવો","સર્વરથી ડેટા મેળવવામાં આવી નથી"};

    String[] kannadaLabels = {"ಅಟಾರಿ", "ಅಟಾರಿ ಸಂಖ್ಯೆ", "KVK", "KVK ಸಂಖ್ಯೆ ", "ರೈತ ನೋಂದಾಯಿಸಲಾಗಿದೆ", "ರೈತ ಸಂಖ್ಯೆ", "ಒಟ್ಟು ಸಂದರ್ಶಕ", "ಒಟ್ಟು ಸಂದರ್ಶಕರ ಸಂಖ್ಯೆ",
            "ಹಿಂದಿನ ಈವೆಂಟ್", "ಹಿಂದಿನ ಈವೆಂಟ್ ಸಂಖ್ಯೆ", "ಭವಿಷ್ಯದ ಈವೆಂಟ್", "ಭವಿಷ್ಯದ ಈವೆಂಟ್ ಸಂಖ್ಯೆ", "ಹಿಂದಿನ ಘಟನೆಗಳು", "ಭವಿಷ್ಯದ ಘಟನೆಗಳು", "ರಿಫ್ರೆಶ್ ಒತ್ತಿದರೆ", "ಸರ್ವರ್ನಿಂದ ಡೇಟಾವನ್ನು ಪಡೆಯುತ್ತಿಲ್ಲ"};

    String[] marathiLabels = {"अटारी", "ATARI क्रमांक", "केव्हीके", "केव्हीके क्रमांक", "शेतकरी नोंदणीकृत", "शेतकरी क्रमांक", "एकूण अभ्यागत", "एकूण अभ्यागत क्रमांक",
            "मागील कार्यक्रम","मागील कार्यक्रम क्रमांक","भविष्यातील कार्यक्रम","भविष्यातील कार्यक्रम क्रमांक","मागील घटना","भविष्यातील कार्यक्रम","दाबून रीफ्रेश करा","सर्व्हरकडून डेटा मिळत नाही"};

    String[] teluguLabels = {"అటారీ", "అటారీ సంఖ్య", "KVK", "KVK సంఖ్య ", "రైతు నమోదు", "రైతు సంఖ్య", "మొత్తం సందర్శకుడు", "మొత్తం సందర్శకుల సంఖ్య",
            "గత సంఘటన","గత ఈవెంట్ సంఖ్య","భవిష్యత్ సంఘటన","భవిష్యత్ ఈవెంట్ సంఖ్య","గత సంఘటనలు","భవిష్యత్ సంఘటనలు","రిఫ్రెష్ నొక్కింది","సర్వర్ నుండి డేటా పొందడం లేదు"};

    /**
     * Returns a new list with the same elements in the same order, so changes to the result leave
     * the argument untouched; an empty argument gives an empty list.
     */
    ArrayList<String> xAxisFutureEvents(ArrayList<String> listtocopy) {
        ArrayList<String> temp = new ArrayList<>();
        for (int i = 0; i < listtocopy.size(); i++)
            temp.add(listtocopy.get(i));
        return temp;
    }

    /**
     * Copies pastLabels element by element, so the caller can change the returned list without
     * altering the field.
     */
    final ArrayList<String> copyPastLabels() {
        ArrayList<String> temp = new ArrayList<>();
        for (int i = 0; i < pastLabels.size(); i++)
            temp.add(pastLabels.get(i));
        return temp;
    }

    /**
     * Builds one BarEntry per count, with the count as the bar value and its list position as the
     * x index; for example counts [4, 7] give bars of height 4 at index 0 and 7 at index 1.
     */
    public ArrayList<BarDataSet> futureEventData(ArrayList<Integer> futureCounts) {
        ArrayList<BarEntry> valueset1 = new ArrayList<>();

        for (int i = 0; i < futureCounts.size(); i++) {
            BarEntry v1e1 = new BarEntry(futureCounts.get(i), i);
            valueset1.add(v1e1);
        }

        BarDataSet barDataSet1 = new BarDataSet(valueset1, "Future Event");
        barDataSet1.setColor(Color.rgb(0, 155, 0));

        // The single dataset is wrapped in a list because the result type is a list of datasets.
        ArrayList<BarDataSet> dataset_1 = new ArrayList<>();
        dataset_1.add(barDataSet1);

        return dataset_1;

    }

    /**
     * Sends a POST with no body; the reply is parsed as a JSON array and passed to
     * ChartDataCallback, and this method returns before any reply arrives.
     */
    public void loadPastEvents() {
        String url = "https://api.example/api/api/KMS/Dashboard_detail_past";
        ANRequest.PostRequestBuilder request = AndroidNetworking.post(url);
        request.build().getAsJSONArray(new ChartDataCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The lists must exist before the load methods at the end of onCreate issue their
        // requests.
        pastLabels = new ArrayList<>();
        pastEventCounts = new ArrayList<>();

        // Separate if statements rather than else-if, but at most one can match because the names
        // differ.
        if (UserSession.language.equals("English"))
            labels = englishLabels.clone();
        if (UserSession.language.equals("Hindi"))
            labels = hindiLabels.clone();
        if (UserSession.language.equals("Bengali"))
            labels = bengaliLabels.clone();
        if (UserSession.language.equals("Tamil"))
            labels = tamilLabels.clone();
        if (UserSession.language.equals("Gujarati"))
            labels = gujaratiLabels.clone();
        if (UserSession.language.equals("Kannada"))
            labels = kannadaLabels.clone();
        if (UserSession.language.equals("Marathi"))
            labels = marathiLabels.clone();
        if (UserSession.language.equals("Telugu"))
            labels = teluguLabels.clone();

        setTitle("");
        atariView = findViewById(R.id.atari);
        atariNumberView = findViewById(R.id.atari_number);

        kvkView = findViewById(R.id.kvk);
        kvkNumberView = findViewById(R.id.kvk_number);

        farmerView = findViewById(R.id.farmer);
        farmerNumberView = findViewById(R.id.farmer_number);

        activeUserView = findViewById(R.id.active_user);
        totalVisitorNumberView = findViewById(R.id.total_visitor_number);

        futureEventView = findViewById(R.id.future_event);
        futureEventNumberView = findViewById(R.id.future_event_number);

        pastEventView = findViewById(R.id.past_event);
        pastEventNumberView = findViewById(R.id.past_event_number);

        pastChart = findViewById(R.id.chart);
        futureChart = findViewById(R.id.chart1);
        detailsLayout = findViewById(R.id.details);
        barChartPastLabel = findViewById(R.id.bar_chart_past);
        barChartFutureLabel = findViewById(R.id.bar_chart_future);

        // Only the caption and heading indexes are used here; the odd number-text indexes are not
        // set on any view in this class.
        atariView.setText(labels[0]);
        kvkView.setText(labels[2]);
        farmerView.setText(labels[4]);
        activeUserView.setText(labels[6]);
        pastEventView.setText(labels[8]);
        futureEventView.setText(labels[10]);
        barChartPastLabel.setText(labels[12]);
        barChartFutureLabel.setText(labels[13]);

        // The three requests run independently, so their responses may arrive in any order.
        loadPastEvents();
        loadDetails();
        loadFutureEvents();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chart_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Shows the localized refresh text (index 14) and restarts all three loads; any other menu
        // item falls through and still reports the event as handled.
        if (id == R.id.action_refresh) {
            Toast.makeText(this, labels[14], Toast.LENGTH_LONG).show();

            loadPastEvents();
            loadDetails();
            loadFutureEvents();
        }

        return true;
    }
    @Override
    public void onStart() {
        super.onStart();
        // The filter matches only the connectivity-change broadcast.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must stay paired with the registration in onStart, since unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Same construction as futureEventData but reads the pastEventCounts field instead of a
     * parameter, so its output reflects whatever that list holds when called.
     */
    public ArrayList<BarDataSet> pastEventData() {
        ArrayList<BarEntry> valueset = new ArrayList<>();

        for (int i = 0; i < pastEventCounts.size(); i++) {
            BarEntry v1e1 = new BarEntry(pastEventCounts.get(i), i);
            valueset.add(v1e1);
        }

        BarDataSet barDataSet1 = new BarDataSet(valueset, "Past event ");
        barDataSet1.setColor(Color.rgb(0, 155, 0));

        ArrayList<BarDataSet> dataset = new ArrayList<>();
        dataset.add(barDataSet1);

        return dataset;
    }
    /**
     * Unlike the two event loads, this request sets MEDIUM priority and parses its reply as a
     * single JSON object for ChartStatsCallback.
     */
    public void loadDetails() {
        String url = "https://api.example/api/api/KMS/Dashboard_detail";
        ANRequest.PostRequestBuilder request = AndroidNetworking.post(url);
        request.setPriority(Priority.MEDIUM);
        request.build().getAsJSONObject(new ChartStatsCallback(this));
    }

    /**
     * Same pattern as loadPastEvents against the future-events endpoint, with the JSON array reply
     * going to ChartResponseHandler.
     */
    public void loadFutureEvents() {
        String url = "https://api.example/api/api/KMS/Dashboard_detail_future";
        ANRequest.PostRequestBuilder request = AndroidNetworking.post(url);
        request.build().getAsJSONArray(new ChartResponseHandler(this));
    }

}
