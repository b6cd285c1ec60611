/*
 * Builds a dashboard screen that shows past and future event totals passed in by the launching
 * intent, then starts two asynchronous POST requests whose JSON array replies go to
 * PastEventsCallback and FutureEventsCallback with this activity. onCreate must run first: it
 * binds every view, creates the two lists and picks the label set from UserSession.language,
 * before the requests are sent. The bar-data builders turn a list of integer counts into one green
 * data set per chart. A connectivity receiver is registered in onStart and removed in onStop.
 */
package com.example.kvk_app_transfer;

import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import com.androidnetworking.AndroidNetworking;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;

/**
 * Dashboard screen showing past and future event totals and their charts, with labels in the
 * language chosen in UserSession.
 */
public class ChartActivity extends AppCompatActivity {
    /**
     * Filled from the "total_past_events" intent extra in onCreate; getStringExtra gives null when
     * the extra is absent.
     */
    String pastEventTotal = "";
    String futureEventTotal = "";
    TextView futureEventView;
    TextView futureEventNumberView;
    TextView pastEventView;
    TextView pastEventNumberView;
    LinearLayout detailsLayout;
    TextView pastEventLabelView;
    TextView futureEventLabelView;
    ImageView homeButton;
    BarChart primaryChart;
    BarChart secondaryChart;
    /**
     * Holds a clone of the chosen language's array, so edits here never change the source array.
     * It keeps the English array when the language matches none of the checked names, and the
     * layout's own texts then remain.
     */
    String[] labels;
    /**
     * Created empty in onCreate; nothing in this class adds to it, and copyEventNames needs it
     * non-null.
     */
    ArrayList<String> eventNames;
    /**
     * Created empty in onCreate; buildPastEventData makes one bar per element, in list order.
     */
    ArrayList<Integer> pastEventCounts;
    /**
     * Registered in onStart and unregistered in onStop, so each visible period has exactly one
     * registration; unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Index order shared by every label array: 0–7 are ATARI, KVK, farmer and visitor texts, 8–11
     * the past/future headings and number placeholders, 12–13 the two chart titles, 14–15 refresh
     * and no-data messages. onCreate reads only indices 8 to 13.
     */
    String[] englishLabels = {"ATARI", "ATARI number", "KVK", "kvk number ", "Farmer Registered", "farmer number", "Total Visitor", "Total visitor number",
            "Past Event", "past event number", "Future Event", "future event number", "Past Events", "Future Events","refresh pressed","Not getting data from server"};

    String[] hindiLabels = {"अटारी","अटारी नंबर","के.वी.के.","केवीके नंबर","किसान पंजीकृत:","किसान संख्या","कुल आगंतुक: ","कुल आगंतुक संख्या",
            " विगत कार्यक्रम "," विगत कार्यक्रम संख्या"," आने वाले कार्यक्रम"," आने वाले कार्यक्रम संख्या","विगत कार्यक्रम", " आने वाले कार्यक्रम","ताज़ा दबाया"," सर्वर से डेटा नहीं मिल रहा है ","आयोजन"};
    String[] bengaliLabels = {"Atari","ATARI নম্বর","KVK ","KVK নম্বর ","কৃষক নিবন্ধিত","কৃষক সংখ্যা","মোট পরিদর্শক","মোট পরিদর্শক সংখ্যা",
            "অতীতের ঘটনা","অতীতের ঘটনা সংখ্যা","ভবিষ্যত ইভেন্ট","ভবিষ্যতের ঘটনা সংখ্যা","অতীতের ঘটনা","ভবিষ্যত ঘটনাবলী","চাপুন চাপুন","সার্ভার থেকে তথ্য পাচ্ছেন না"};
    String[] tamilLabels = {"அடாரி", "அடாரி எண் ", "KVK","KVK எண் ","விவசாயி பதிவு","விவசாயி எண்",
            "மொத்த பார்வையாளர்","மொத்த பார்வையாளர் எண்","கடந்த நிகழ்வு","கடந்த நிகழ்வு எண்",
            "எதிர்கால நிகழ்வு","எதிர்கால நிகழ்வு எண்","கடந்த நிகழ்வுகள்","எதிர்கால நிகழ்வுகள்","புதுப்பிப்பு அழுத்தப்பட்டது","சேவையகத்திலிருந்து தரவைப் பெறவில்லை"};
    String[] gujaratiLabels = {"એટારી","એટારી નંબર","KVK","KVK નંબર","સ્ક્રીન નોંધાયેલ","ખેડૂતનો નંબર","કુલ મુલાકાતી","કુલ મુલાકાતી સંખ્યા",
            "ભૂતકાળની ઘટનાઓ","ભૂતકાળનો ઇવેન્ટ નંબર","આવનારી પ્રવૃત્તિઓ ","આગામી ઇવેન્ટ નંબર","ભૂતકાળની ઘટનાઓ","ભાવિ ઘટનાઓ","તાજું દબાવો","સર્વરથી ડેટા મેળવવામાં આવી નથી"};
    String[] kannadaLabels = {"ಅಟಾರಿ", "ಅಟಾರಿ ಸಂಖ್ಯೆ", "KVK ","KVK ಸಂಖ್ಯೆ","ರೈತ ನೋಂದಾಯಿಸಲಾಗಿದೆ","ರೈತ ಸಂಖ್ಯೆ","ಒಟ್ಟು ಸಂದರ್ಶಕ", "ಒಟ್ಟು ಸಂದರ್ಶಕರ ಸಂಖ್ಯೆ",
            "ಹಿಂದಿನ ಈವೆಂಟ್", "ಹಿಂದಿನ ಈವೆಂಟ್ ಸಂಖ್ಯೆ","ಭವಿಷ್ಯದ ಈವೆಂಟ್", "ಭವಿಷ್ಯದ ಈವೆಂಟ್ ಸಂಖ್ಯೆ","ಹಿಂದಿನ ಘಟನೆಗಳು", "ಭವಿಷ್ಯದ ಘಟನೆಗಳು","ರಿಫ್ರೆಶ್ ಒತ್ತಿದರೆ","ಸರ್ವರ್ನಿಂದ ಡೇಟಾವನ್ನು ಪಡೆಯುತ್ತಿಲ್ಲ"};

    String[] marathiLabels = {"अटारी","अटारी संख्या ","केव्हीके","केव्हीके क्रमांक","शेतकरी नोंदणीकृत","शेतकरी क्रमांक","एकूण अभ्यागत","एकूण अभ्यागत क्रमांक",
            "मागील कार्यक्रम", "मागील कार्यक्रम क्रमांक", "भविष्यातील कार्यक्रम", "भविष्यातील कार्यक्रम क्रमांक","मागील घटना", "भविष्यातील कार्यक्रम","दाबून रीफ्रेश करा","सर्व्हरकडून डेटा मिळत नाही"};

    String[] teluguLabels = {"అటారీ", "అటారీ సంఖ్య", "KVK","KVK సంఖ్య","రైతు నమోదు", "రైతు సంఖ్య","మొత్తం సందర్శకుడు","మొత్తం సందర్శకుల సంఖ్య",
            "గత సంఘటన","గత ఈవెంట్ సంఖ్య","భవిష్యత్ సంఘటన","భవిష్యత్ ఈవెంట్ సంఖ్య","గత సంఘటనలు","భవిష్యత్ సంఘటనలు","రిఫ్రెష్ నొక్కింది","సర్వర్ నుండి డేటా పొందడం లేదు"};



    /**
     * Returns a new list holding the same String references in the same order; later changes to
     * either list do not affect the other. A null argument throws NullPointerException at size().
     */
    ArrayList<String> copyList(ArrayList<String> arrayList) {
        ArrayList<String> myList = new ArrayList();
        for (int i = 0; i < arrayList.size(); i++)
            myList.add(arrayList.get(i));
        return myList;
    }

    /**
     * Same element-by-element copy as copyList, but of eventNames; calling it before onCreate
     * throws NullPointerException because the field is still null.
     */
    final ArrayList<String> copyEventNames() {
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < eventNames.size(); i++)
            arrayList.add(eventNames.get(i));
        return arrayList;
    }

    /**
     * Each value becomes a bar whose x index is its list position, so [3, 5] gives entries (3, 0)
     * and (5, 1); the Integer is unboxed and widened to float. An empty list yields a data set
     * with no entries.
     */
    public ArrayList<BarDataSet> buildFutureEventData(ArrayList<Integer> eventValues) {
        ArrayList<BarEntry> pastEventBarEntry = new ArrayList<>();
        for (int i = 0; i < eventValues.size(); i++)
            pastEventBarEntry.add(new BarEntry(eventValues.get(i), i));
        DataSet<BarEntry> futureEventDataSet = new BarDataSet(pastEventBarEntry, "Future Event");
        futureEventDataSet.setColor(Color.rgb(0, 155, 0));
        // The list always holds this single data set and is returned as the chart's data-set list.
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(futureEventDataSet);
        return dataSets;

    }

    /**
     * The future total comes first, unlike the field order elsewhere. A NullPointerException, such
     * as from a view missing in the layout, is caught, so the second setText is skipped when the
     * first throws.
     */
    public void showEventTotals(String future_event, String past_event) {
        try {
            futureEventNumberView.setText(future_event);
            pastEventNumberView.setText(past_event);
        } catch (NullPointerException ne) {
            ne.getMessage();
        }
    }

    /**
     * Sends a POST with no body and returns at once; the reply is parsed as a JSON array and
     * handed to PastEventsCallback, which gets this activity to update.
     */
    public void loadPastEvents() {
        AndroidNetworking.post("https://kvk.icar.gov.in/api/api/KMS/Dashboard_detail_past").build().getAsJSONArray(new PastEventsCallback(ChartActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.mainchartacivity);
        futureEventView = (TextView)findViewById(R.id.future_event);
        futureEventNumberView = (TextView)findViewById(R.id.future_event_number);
        pastEventView = (TextView)findViewById(R.id.past_event);
        pastEventNumberView = (TextView)findViewById(R.id.past_event_number);
        detailsLayout = (LinearLayout)findViewById(R.id.details);
        pastEventLabelView = (TextView)findViewById(R.id.bar_chart_past);
        futureEventLabelView = (TextView)findViewById(R.id.bar_chart_future);
        homeButton = (ImageView)findViewById(R.id.action_home);
        primaryChart = (BarChart) findViewById(R.id.chart);
        secondaryChart = (BarChart) findViewById(R.id.chart1);
        // The lists are created before the network requests at the end of onCreate, so they
        // already exist when a callback receives this activity.
        eventNames = new ArrayList<>();
        pastEventCounts = new ArrayList<>();
        homeButton.setOnClickListener(new HomeClickListener(this));

        // English is the default; when a branch below matches, it replaces the array and
        // overwrites the six views from indices 8 to 13. The checks are separate ifs, but at most
        // one can match since the names differ. UserSession.language must be non-null, because
        // equals is called on it.
        labels = englishLabels.clone();
        if (UserSession.language.equals("Hindi")) {
            labels = hindiLabels.clone();
            pastEventView.setText(labels[8]);
            pastEventNumberView.setText(labels[9]);
            futureEventView.setText(labels[10]);
            futureEventNumberView.setText(labels[11]);
            pastEventLabelView.setText(labels[12]);
            futureEventLabelView.setText(labels[13]);
        }
        if (UserSession.language.equals("Bengali")) {
            labels = bengaliLabels.clone();
            pastEventView.setText(labels[8]);
            pastEventNumberView.setText(labels[9]);
            futureEventView.setText(labels[10]);
            futureEventNumberView.setText(labels[11]);
            pastEventLabelView.setText(labels[12]);
            futureEventLabelView.setText(labels[13]);
        }

        if (UserSession.language.equals("Tamil")) {
            labels = tamilLabels.clone();
            pastEventView.setText(labels[8]);
            pastEventNumberView.setText(labels[9]);
            futureEventView.setText(labels[10]);
            futureEventNumberView.setText(labels[11]);
            pastEventLabelView.setText(labels[12]);
            futureEventLabelView.setText(labels[13]);
        }
        if (UserSession.language.equals("Gujarati")) {
            labels = gujaratiLabels.clone();
            pastEventView.setText(labels[8]);
            pastEventNumberView.setText(labels[9]);
            futureEventView.setText(labels[10]);
            futureEventNumberView.setText(labels[11]);
            pastEventLabelView.setText(labels[12]);
            futureEventLabelView.setText(labels[13]);
        }

        if (UserSession.language.equals("Kannada")) {
            labels = kannadaLabels.clone();
            pastEventView.setText(labels[8]);
            pastEventNumberView.setText(labels[9]);
            futureEventView.setText(labels[10]);
            futureEventNumberView.setText(labels[11]);
            pastEventLabelView.setText(labels[12]);
            futureEventLabelView.setText(labels[13]);
        }

        if (UserSession.language.equals("Marathi")) {
            labels = marathiLabels.clone();
            pastEventView.setText(labels[8]);
            pastEventNumberView.setText(labels[9]);
            futureEventView.setText(labels[10]);
            futureEventNumberView.setText(labels[11]);
            pastEventLabelView.setText(labels[12]);
            futureEventLabelView.setText(labels[13]);
        }

        if (UserSession.language.equals("Telugu")) {
            labels = teluguLabels.clone();
            pastEventView.setText(labels[8]);
            pastEventNumberView.setText(labels[9]);
            futureEventView.setText(labels[10]);
            futureEventNumberView.setText(labels[11]);
            pastEventLabelView.setText(labels[12]);
            futureEventLabelView.setText(labels[13]);
        }
        // Totals are read after the label branches, so number views overwritten with placeholder
        // text by a branch are then set to the real totals, or cleared when an extra is absent.
        futureEventTotal = getIntent().getStringExtra("total_future_events");
        pastEventTotal = getIntent().getStringExtra("total_past_events");
        showEventTotals(futureEventTotal, pastEventTotal);
        // Both requests run concurrently; their callbacks may arrive in either order.
        loadPastEvents();
        loadFutureEvents();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listens for the system connectivity-change broadcast while the activity is started.
        IntentFilter filter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // super.onStop runs first here, and the receiver is removed on every stop to match the
        // registration in onStart.
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Same bar mapping as buildFutureEventData but reads pastEventCounts directly, so counts [2,
     * 0, 4] give bars at x indices 0, 1 and 2 with values 2, 0 and 4.
     */
    public ArrayList<BarDataSet> buildPastEventData() {
        ArrayList<BarEntry> pastEventBarEntry = new ArrayList<>();
        for (int i = 0; i < pastEventCounts.size(); i++)
            pastEventBarEntry.add(new BarEntry(pastEventCounts.get(i), i));
        DataSet<BarEntry> pastEventDataSet = new BarDataSet(pastEventBarEntry, "Past event ");
        pastEventDataSet.setColor(Color.rgb(0, 155, 0));
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(pastEventDataSet);
        return dataSets;
    }

    public void loadFutureEvents() {
        // Same pattern as loadPastEvents, aimed at the future-event endpoint and delivering to
        // FutureEventsCallback.
        AndroidNetworking.post("https://kvk.icar.gov.in/api/api/KMS/Dashboard_detail_future").build().getAsJSONArray(new FutureEventsCallback(ChartActivity.this));
    }

}
