/*
 * Screen that shows query counts per KVK for one ATARI, using the organisation id held in
 * UserSession. onCreate sets up a sort spinner and a RecyclerView whose QueryReportAdapter shares
 * this activity's report lists. It then posts the id as JSON, and the reply is handed to
 * AtariReportCallback. The options menu either returns to the ATARI profile or logs out by
 * removing the stored username and password.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class query_report_atari extends AppCompatActivity {

    /**
     * These are the full report lists. The adapter is built over these same objects, so anything
     * added to them shows once the adapter is notified.
     */
    ArrayList<String> kvkCodes, totalQueries,answeredQueries, kvkNames;
    RecyclerView recyclerView;
    Spinner sortSpinner;
    ArrayList<String> sortOptions;
    QueryReportAdapter reportAdapter;
    ArrayAdapter sortAdapter;

    /**
     * These lists are created empty in onCreate and are not filled anywhere in this class.
     */
    ArrayList<String> filteredTotals, filteredAnswered, filteredNames, filteredCodes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_report_atari);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        sortSpinner = (Spinner) findViewById(R.id.sortByTotal);
        sortOptions = new ArrayList<String>();
        // Index 0 is a prompt label, so the two real choices sit at spinner positions 1 and 2.
        sortOptions.add("Sort By");
        sortOptions.add("KVK with atleast 1 Query");
        sortOptions.add("See all KVK");
        sortAdapter = new ArrayAdapter(query_report_atari.this,android.R.layout.simple_list_item_1,sortOptions);
        sortSpinner.setAdapter(sortAdapter);
        kvkCodes = new ArrayList<>();
        kvkNames = new ArrayList<>();
        totalQueries = new ArrayList<>();
        answeredQueries = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        filteredAnswered = new ArrayList<>();
        filteredNames = new ArrayList<>();
        filteredCodes = new ArrayList<>();
        filteredTotals = new ArrayList<>();
        // The adapter shares the four full lists, not the filtered ones.
        reportAdapter = new QueryReportAdapter(kvkCodes, kvkNames,totalQueries,answeredQueries);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(query_report_atari.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(reportAdapter);
        loadQueryReport(UserSession.organizationId);
        sortSpinner.setOnItemSelectedListener(new QueryFilterListener(query_report_atari.this));

    }

    public void loadQueryReport(String atariId){
        JSONObject details = new JSONObject();
        try {
            // A string key and value never make put throw. A null atariId removes the key instead,
            // so the body would be an empty object.
            details.put("atari_id", atariId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println(" object is:"+details);
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://reports.example/android/Api/KMSN/Atari_query_report");
        request.addJSONObjectBody(details);
        // The request runs asynchronously, and the callback gets this activity so it can reach its
        // lists and adapter.
        request.build().getAsJSONObject(new AtariReportCallback(query_report_atari.this));


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.queryreport_atari, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.action_home:
                // Home passes the session's user, district and organisation ids on to the profile
                // screen.
                Intent intent = new Intent(query_report_atari.this, Atari_profile.class);
                intent.putExtra("id", UserSession.userId);
                intent.putExtra("district_code", UserSession.districtCode);
                intent.putExtra("organization_id", UserSession.organizationId);
                startActivity(intent);
                break;

            case R.id.action_logout:
                Intent intent1 = new Intent(query_report_atari.this, Login_Home_Mobile_Activity.class);
                startActivity(intent1);
                // The shared preferences are looked up again and stored in the shared PrefsHolder
                // field before editing.
                PrefsHolder.preferences = query_report_atari.this.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                // commit writes to storage synchronously on the calling thread. This activity is
                // not finished, so it stays in the back stack under the login screen.
                editor.commit();
                break;
        }
        // Returning true for every item, including ids the switch does not handle, marks them all
        // as consumed.
        return true;
    }
}
