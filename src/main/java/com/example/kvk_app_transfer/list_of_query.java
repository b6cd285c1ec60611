/*
 * Shows the signed-in user's list of queries. onCreate picks the label set for
 * UserSession.language, binds the views, reads the user and organization ids from the launching
 * intent, and posts a request whose JSON array response goes to QueryListResponseListener. The
 * new-query button and list taps are handled by QueryOnClickListener and QueryItemClickListener,
 * and the toolbar menu offers logout and home. A ConnectivityReceiver is registered only between
 * onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class list_of_query extends AppCompatActivity {
    /**
     * Each inner list holds one query's fields. The outer list is created empty in onCreate before
     * load_query runs, so it exists by the time the response listener can run.
     */
    ArrayList<ArrayList<String>> queries;
    RelativeLayout r1;
    TextView titleText,centeredText;
    ListView listView;
    Button newQueryButton;
    RelativeLayout r2;
    /**
     * labels holds a clone of one of the arrays below, indexed the same way as the English set: 0
     * title, 1 button text, 2 error, 3 empty-list message.
     */
    String labels[];
    String organizationId;
    String[] EnglishLabels = {"LIST OF QUERY","new query","Error","NO QUERY FOUND"};
    String[] HindiLabels = {"प्रश्न की सूची:","नया प्रश्न","त्रुटि","कोई सवाल नहीं"};
    String[] BengaliLabels = {"প্রশ্ন তালিকা ", "নতুন প্রশ্ন", "এরর", " কোন প্রশ্ন পাওয়া যায়নি"};
    String[] TamilLabels = {"வினவல் பட்டியல்", "புதிய வினவல்", "பிழை", "வினவல் இல்லை"};
    String[] GujaratiLabels = {"ક્વેરી સૂચિ", "નવી ક્વેરી", "ભૂલ", "કોઈ ક્વેરી મળી નથી"};
    String[] KannadaLabels = {"ಪ್ರಶ್ನೆ ಪಟ್ಟಿ", "ಹೊಸ ಪ್ರಶ್ನೆ", "ದೋಷ", "ಯಾವುದೇ ಪ್ರಶ್ನೆ ಇಲ್ಲ"};
    String[] MarathiLabels = {"चौकशी यादी", "नवीन क्वेरी", "त्रुटी", "कोणतीही क्वेरी सापडली नाही"};
    String[] TeluguLabels = {"ప్రశ్న జాబితా", "క్రొత్త ప్రశ్న", "లోపం", "ప్రశ్న లేదు"};
    String uid;
    /**
     * A single receiver instance is reused for every register and unregister pair in onStart and
     * onStop.
     */
    ConnectivityReceiver ob=new ConnectivityReceiver();

    /**
     * Sends uid as a URL query parameter in a POST with no body. onCreate sets uid before calling
     * this; if uid were still null, string concatenation would put "null" into the URL.
     */
    public void load_query()
    {

        String url1="https://portal.example/api/api/KMS/query_user?user_id="+uid;
        AndroidNetworking.post(url1)
                .build()
                .getAsJSONArray(new QueryListResponseListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        setTitle("");


        //------------- create array for saving query--------
        queries = new ArrayList<>();



        // UserSession.language must equal one of these eight names exactly, case included, or labels
        // is never assigned. The checks do not overlap, so their order does not matter.
        if(UserSession.language.equals("English"))
        {
            // Cloning leaves the per-language array untouched if the entries of labels are later
            // changed.
            labels = EnglishLabels.clone();
        }
        if(UserSession.language.equals("Hindi"))
        {
            labels= HindiLabels.clone();
        }
        if(UserSession.language.equals("Bengali"))
        {
            labels= BengaliLabels.clone();
        }
        if(UserSession.language.equals("Tamil"))
        {
            labels= TamilLabels.clone();
        }
        if(UserSession.language.equals("Gujarati"))
        {
            labels= GujaratiLabels.clone();
        }
        if(UserSession.language.equals("Kannada"))
        {
            labels= KannadaLabels.clone();
        }
        if(UserSession.language.equals("Marathi"))
        {
            labels= MarathiLabels.clone();
        }
        if(UserSession.language.equals("Telugu"))
        {
            labels= TeluguLabels.clone();
        }



        r1 = findViewById(R.id.layout);
        titleText=findViewById(R.id.textView4);
        listView=findViewById(R.id.list_view);
        newQueryButton=findViewById(R.id.new_query_button);
        centeredText=findViewById(R.id.centeredText);
        r2=findViewById(R.id.centeredRelative);



        titleText.setText(labels[0]);
        newQueryButton.setText(labels[1]);

        // The launching intent must carry extras that include user_id and organization_id.
        // getExtras returns null when no extras were added, and getString returns null for a
        // missing key.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        uid=extras.getString("user_id");
        organizationId=extras.getString("organization_id");

                // The click listener is attached and the request is started only after uid and
                // organizationId have been read, so both are available when they are needed.
                newQueryButton.setOnClickListener(new QueryOnClickListener(this));

                load_query();

                listView.setOnItemClickListener(new QueryItemClickListener(this));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar7, menu);
        return super.onCreateOptionsMenu( menu );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Logout opens the login screen, reassigns the shared PrefsHolder.preferences field, and
        // removes the saved username and password from the preferences named by
        // PrefsHolder.preferenceName.
        if (id == R.id.action_logout) {
            Intent i = new Intent(list_of_query.this, Login_Home_Mobile_Activity.class);
            startActivity(i);
            PrefsHolder.preferences = list_of_query.this.getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
            SharedPreferences.Editor meditor1 = PrefsHolder.preferences.edit();
            meditor1.remove("username");
            meditor1.remove("password");
            // apply changes the in-memory preferences immediately and writes them to disk in the
            // background.
            meditor1.apply();

        }

        // Home reopens profile with id, district_code and organization_id taken from UserSession
        // rather than from this screen's intent.
        if (id == R.id.home) {
            Intent i = new Intent(list_of_query.this, profile.class);
            i.putExtra("id",UserSession.userId);
            i.putExtra("district_code", UserSession.districtCode);
            i.putExtra("organization_id",UserSession.organizationId);
            startActivity(i);

        }
        // true is returned for every item, so the event counts as handled even for ids that
        // neither branch matched.
        return true;
    }
    @Override
    public void onStart() {
        super.onStart();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onStop, so the receiver hears connectivity changes
        // only while the screen is started.
        registerReceiver(ob, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(ob);
    }


}
