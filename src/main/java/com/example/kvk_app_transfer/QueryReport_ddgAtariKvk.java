/*
 * Shows the query report for one atari: onCreate reads its id, name, total and answered counts
 * from the launching intent, shows the counts and their difference, and posts the id to the report
 * endpoint, whose reply goes to QueryReportCallback. Four parallel lists hold the per-KVK rows
 * (codes, names, totals, answered). SortSelectionListener either copies rows with at least one
 * query into the four filtered lists or calls loadQueryReport again for "See all KVK". The toolbar
 * menu leads to the home profile or logs out.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryReport_ddgAtariKvk extends androidx.appcompat.app.AppCompatActivity {


    RecyclerView reportRecycler;
    KvkListAdapter3 reportAdapter;

    /**
     * kvkCodes, kvkNames, answeredQueries and totalQueries (declared further down) are read
     * together by index, so row k of each must describe the same KVK.
     */
    ArrayList<String> kvkCodes,kvkNames,kvkList,answeredQueries;


    TextView atariNameView;
    TextView totalQueryView;
    TextView answeredQueryView;
    TextView unansweredQueryView;
    
    String atariId = "",atariName = "",totalQuery = "",answeredQuery = "";

    /**
     * Filtered copies built by SortSelectionListener; being separate lists, they leave the full
     * data intact while a filter is shown.
     */
    ArrayList<String> filteredCodes;
    ArrayList<String> filteredNames;
    ArrayList<String> filteredTotals;
    ArrayList<String> filteredAnswered;

    Spinner sortSpinner;
    ArrayList<String> sortOptions;
    ArrayAdapter sortAdapter;
    /**
     * Total minus answered, e.g. 12 total and 5 answered give 7.
     */
    int pendingCount;

    /**
     * Clears the four parallel lists before each request, so a reload from "See all KVK" never
     * appends to old rows. If either count string is null, empty or non-numeric, the pending
     * count is left blank.
     */
    public void loadQueryReport(String atariId,String atariName,String totalQuery,String answeredQuery){
        kvkCodes.clear();

        kvkNames.clear();
        totalQueries.clear();
        answeredQueries.clear();
        atariNameView.setText(atariName);
        totalQueryView.setText(totalQuery);
        answeredQueryView.setText(answeredQuery);
        try {
            pendingCount = Integer.parseInt(totalQuery)-Integer.parseInt(answeredQuery);
            unansweredQueryView.setText(String.valueOf(pendingCount));
        } catch (NumberFormatException e) {
            unansweredQueryView.setText("");
        }

        JSONObject object = new JSONObject();
        try {
            object.put("atari_id",atariId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println(" object is:"+object);

        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://api.example/android/Api/KMSN/Atari_query_report");
        request.addJSONObjectBody(object);

        // The request is asynchronous: this method returns before any rows arrive, and
        // QueryReportCallback receives this activity so it can fill the lists.
        request.build().getAsJSONObject(new QueryReportCallback(QueryReport_ddgAtariKvk.this));

    }
    ArrayList<String> totalQueries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_reportddg_kvk);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        reportRecycler = (RecyclerView)findViewById(R.id.recycler_view);

        kvkCodes = new ArrayList<String>();

        kvkNames = new ArrayList<String>();
        kvkList = new ArrayList<String>();
        totalQueries = new ArrayList<String>();
        answeredQueries = new ArrayList<String>();

        filteredCodes = new ArrayList<String>();
        filteredNames = new ArrayList<String>();
        filteredTotals = new ArrayList<String>();

        filteredAnswered = new ArrayList<String>();

        atariNameView = (TextView)findViewById(R.id.atariName);

        totalQueryView = (TextView)findViewById(R.id.total_query);
        answeredQueryView = (TextView)findViewById(R.id.answered_query);

        unansweredQueryView = (TextView)findViewById(R.id.unanswered_query);

        sortSpinner = (Spinner)findViewById(R.id.sortByTotal);
        sortOptions = new ArrayList<String>();
        // SortSelectionListener matches these texts, so they must stay identical to its strings
        // (case-insensitively for the two actions, exactly for "Sort By").
        sortOptions.add("Sort By");
        sortOptions.add("KVK with atleast 1 Query");
        sortOptions.add("See all KVK");
        sortAdapter = new ArrayAdapter(QueryReport_ddgAtariKvk.this,android.R.layout.simple_list_item_1,sortOptions);
        sortSpinner.setAdapter(sortAdapter);

        // The extra keys must match the keys the launching screen used. A missing count extra
        // leaves the pending count blank.
        atariId = getIntent().getStringExtra("atariId");
        atariName = getIntent().getStringExtra("atariName");
        totalQuery = getIntent().getStringExtra("total_query");
        answeredQuery = getIntent().getStringExtra("answered_query");
        loadQueryReport(atariId,atariName,totalQuery,answeredQuery);



        // A spinner reports its initial selection, position 0 ("Sort By"), once laid out; that
        // option does nothing, so it does not repeat the load started above.
        sortSpinner.setOnItemSelectedListener(new SortSelectionListener(this));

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

        // Home passes the session's user id, district code and organization id from UserSession on
        // to DDG_profile.
        if (id == R.id.action_home) {
            Intent intent = new Intent(QueryReport_ddgAtariKvk.this, DDG_profile.class);
            intent.putExtra("id", UserSession.userId);
            intent.putExtra("district_code",UserSession.districtCode);
            intent.putExtra("organization_id",UserSession.organizationId);

            startActivity(intent);
        }
        if (id == R.id.action_logout) {
            Intent intent = new Intent(QueryReport_ddgAtariKvk.this, Login_Home_Mobile_Activity.class);
            startActivity(intent);

            // Logout opens the login screen and then removes the saved username and password;
            // commit() writes the change synchronously.
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            editor.commit();
        }
        // Returns true for every item, so the superclass handler is never consulted.
        return true;
    }
}
