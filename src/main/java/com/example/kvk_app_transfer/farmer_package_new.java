/*
 * Activity that lists a KVK's packages of practice in an expandable list and passes child taps to
 * a download listener. onCreate picks the label set for UserSession.language, gets the download
 * service and creates empty group and child collections. It then reads the kvk_code and user_id
 * extras, binds the views and calls loadPackages, whose response goes to
 * FarmerPackageLoadCallback. A connectivity receiver is registered in onStart and removed in
 * onStop, and the menu offers logout and a jump to the profile screen.
 */
package com.example.kvk_app_transfer;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class farmer_package_new extends AppCompatActivity {
String user_id;
PackageAdapter adapter1;
List<String> group;
LinearLayout layout;
HashMap<String, List<String>>child;
DownloadManager downloadManager;
ExpandableListView lvExp;
   String kvkCode;
    String[] labels;
    /**
     * Every language array holds the same three messages in the same order: error, download
     * started, no package found. A new language must keep that order.
     */
    String[] englishStrings = new String[]{" Error "," Downloading started ","NO PACKAGE OF PRACTICE FOUND"};
    String[] hindiStrings = new String[]{"त्रुटि "," डाउनलोडिंग शुरू ","कोई पैकेज नहीं मिला"};
    String[] bengaliStrings = new String[]{"এরর "," ডাউনলোড শুরু ","কোন প্যাকেজ খুঁজে পাওয়া যায় নি"};
    String[] tamilStrings = new String[]{"பிழை","பதிவிறக்குதல் தொடங்கியது","நடைமுறை ஃபவுண்டின் தொகுப்பு இல்லை"};
    String[] gujaratiStrings = new String[]{"ભૂલ","ડાઉનલોડ કરવાનું શરૂ થયું","પ્રેક્ટિસ કોઈ પેકેજ ફાઉન્ડેશન"};
    String[] kannadaStrings = new String[]{"ದೋಷ","ಡೌನ್ಲೋಡ್ ಪ್ರಾರಂಭಿಸಲಾಗಿದೆ","ಅಭ್ಯಾಸದ ಫೌಂಡ್ನ ಪ್ಯಾಕೇಜ್ ಇಲ್ಲ"};
    String[] marathiStrings = new String[]{"त्रुटी","डाउनलोड करणे सुरू आहे","अभ्यास कोणताही संकलन सापडला नाही"};
    String[] teluguStrings= new String[]{"లోపం","డౌన్లోడ్ ప్రారంభమైంది","ప్రాక్టీస్ ఫౌండ్ యొక్క ప్యాకేజీ లేదు"};
    HashMap<String, String> packageMap = new HashMap<>();
    ConnectivityReceiver conn = new ConnectivityReceiver();
    /**
     * The request is posted asynchronously and keyed by UserSession.organizationId rather than the
     * kvk_code extra, and its results arrive later in FarmerPackageLoadCallback.
     */
    public void loadPackages()
    {
        AndroidNetworking.post("https://portal.example/api/api/KMS/packprat?KvkId="+ UserSession.organizationId).build().getAsJSONArray(new FarmerPackageLoadCallback(this));
    }
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_farmer_package_new);
    Toolbar myChildToolbar = (Toolbar)findViewById(R.id.toolbar);
    setSupportActionBar(myChildToolbar);
    // replace the VM policy with one that has no checks
    StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
    // The VM policy is process-wide, so it stays in force for later activities too.
    StrictMode.setVmPolicy(policy);
    setTitle("");
    // The comparisons are case-sensitive and independent, and a language outside these eight
    // leaves labels unset.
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
    downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
    group = new ArrayList<String>();
    child=new HashMap<String, List<String>>();


    // The launching intent must carry extras with kvk_code and user_id; with no extras at all,
    // bundle is null and the next line fails.
    Bundle bundle = getIntent().getExtras();
    kvkCode=(String)bundle.get("kvk_code");
    user_id=(String)bundle.get("user_id");

lvExp=(ExpandableListView)findViewById(R.id.lvExp);
   layout=(LinearLayout)findViewById(R.id.layout);
    // This runs last among the setup steps, after group, child and the views are ready.
    loadPackages();

    lvExp.setOnChildClickListener(new ChildClickDownloadListener2(this));
}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id)
        {
            case R.id.action_logout:
            {
                Intent i=new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(i);
                // The login screen is started before the stored username and password are removed,
                // and commit writes that change synchronously.
                PrefsHolder.preferences=getSharedPreferences(PrefsHolder.preferenceName,MODE_PRIVATE);
                SharedPreferences.Editor editor=PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                break;
            }
            case R.id.home:
            {
                // Passes the session's user, district and organization ids to the profile screen.
                Intent i=new Intent(this,profile.class);
                i.putExtra("id",UserSession.userId);
                i.putExtra("district_code",UserSession.districtCode);
                i.putExtra("organization_id",UserSession.organizationId);
                startActivity(i);
                break;
            }
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }
    @Override
    public void onStart() {
        super.onStart();
        //register connectivity receiver
        IntentFilter intentFilter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onStop, so each start/stop cycle registers the
        // receiver once.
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
