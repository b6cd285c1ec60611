/*
 * Screen that lists query counts per KVK at the manager level, with unanswered counts kept as
 * their own list. onCreate wires a QueryReportAdapter2 over five shared lists and calls
 * loadQueries. loadQueries empties the lists and posts a request whose reply goes to
 * QueryReportListener. onCreate also adds a row tap listener. A ConnectivityReceiver is registered
 * in onStart and unregistered in onStop, so it gets network-change broadcasts only while the
 * screen is visible.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class query_report_ddg extends AppCompatActivity {


    /**
     * The adapter holds these same list objects, so whatever fills or clears them changes what it
     * shows once notified.
     */
    ArrayList<String> kvkIds, totalQueries,answeredQueries, kvkNames, unansweredQueries;
    RecyclerView recyclerView;
    QueryReportAdapter2 reportAdapter;
    TextView listTitle;
    LinearLayout detailLayout;

    /**
     * One receiver instance is created per activity. Registration and removal must stay paired,
     * because unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_report_ddg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        kvkIds = new ArrayList<>();
        kvkNames = new ArrayList<>();
        totalQueries = new ArrayList<>();
        answeredQueries = new ArrayList<>();
        unansweredQueries = new ArrayList<>();
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        detailLayout = (LinearLayout) findViewById(R.id.kvkDetailLayout);
        listTitle = (TextView) findViewById(R.id.listOfAtariDetail);
        listTitle.setText("List of queries received by Atari");
        // The title text is set, but GONE hides the view and takes it out of the layout until
        // something makes it visible.
        listTitle.setVisibility(View.GONE);
        reportAdapter = new QueryReportAdapter2(kvkIds,kvkNames,totalQueries, answeredQueries, unansweredQueries);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(query_report_ddg.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(reportAdapter);
       // The lists and adapter must exist before this call, because loadQueries clears the lists
       // and hands this activity to the reply listener.
       loadQueries();
        recyclerView.addOnItemTouchListener(new RecyclerTapListener(query_report_ddg.this, new QueryReportItemClickListener(query_report_ddg.this)));

    }

    public void loadQueries(){
        // Clearing first means each call starts from empty lists; the adapter is not notified
        // here.
        kvkIds.clear();
        kvkNames.clear();
        totalQueries.clear();
        answeredQueries.clear();
        unansweredQueries.clear();
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://reports.example/android/Api/KMSN/Manager_query_report");
        // No body is attached, so the request carries no user or organisation id.
        request.build().getAsJSONObject(new QueryReportListener(query_report_ddg.this));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){

            case R.id.action_home:
                // Home passes the session's user, district and organisation ids on to the profile
                // screen.
                Intent intent = new Intent(query_report_ddg.this, DDG_profile.class);
                intent.putExtra("id", UserSession.userId);
                intent.putExtra("district_code", UserSession.districtCode);
                intent.putExtra("organization_id", UserSession.organizationId);
                startActivity(intent);
                break;

            case R.id.action_logout:

                Intent intent1 = new Intent(query_report_ddg.this, Login_Home_Mobile_Activity.class);
                startActivity(intent1);
                // The shared preferences are looked up again and stored in the shared PrefsHolder
                // field before editing.
                PrefsHolder.preferences = query_report_ddg.this.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                // apply writes the removal to storage in the background instead of blocking.
                editor.apply();
                break;
        }
        // Returning true for every item, including ids the switch does not handle, marks them all
        // as consumed.
        return true;
    }
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        // The connectivity action is given as a raw string.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(connectivityReceiver,filter);
    }
    @Override
    public void onStop(){
        super.onStop();
        this.unregisterReceiver(connectivityReceiver);
    }
}
