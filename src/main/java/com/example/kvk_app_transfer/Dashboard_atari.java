/*
 * Shows three query counts for the user's organization, with dashes in place until data arrives.
 * The counts come from a QueryInfoLoader, created with UserSession.organizationId through the
 * support LoaderManager. The inner callbacks parse the loader's string result as JSON and copy its
 * query, answered and unanswered fields into the text views. The menu offers logout, which opens
 * the login screen and removes the stored credentials. A connectivity receiver is held between
 * onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Dashboard_atari extends AppCompatActivity {

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    TextView queryText;
    TextView answeredText;
    TextView unansweredText;
    Button detailsButton;

    /**
     * An inner, non-static class, so it can reach the activity's text views and use the activity
     * as the loader's context.
     */
    public class QueryLoaderCallbacks implements LoaderManager.LoaderCallbacks<String> {

        @Override
        public Loader<String> onCreateLoader(int i, Bundle bundle) {
            // Uses the organization id held in UserSession at the moment the loader is created.
            return new QueryInfoLoader(Dashboard_atari.this, UserSession.organizationId);
        }

        @Override
        public void onLoadFinished(Loader<String> stringLoader, String result) {
            System.out.println("2:" + result);
            try {
                // Each of the three keys must be present. A missing key or malformed text throws,
                // and the catch leaves every view not yet set showing a dash. getString turns
                // numbers into text, so {"query":12,"answered":9,"unanswered":3} shows 12, 9 and
                // 3.
                JSONObject jsonObj = new JSONObject(result);

                queryText.setText(jsonObj.getString("query"));
                answeredText.setText(jsonObj.getString("answered"));
                unansweredText.setText(jsonObj.getString("unanswered"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLoaderReset(Loader<String> stringLoader) {
            System.out.println("3");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_atari);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        queryText = (TextView) findViewById(R.id.text2);
        answeredText = (TextView) findViewById(R.id.text4);
        unansweredText = (TextView) findViewById(R.id.text6);
        // Dashes act as placeholders until the loader finishes, and they stay if parsing fails.
        queryText.setText("-");
        answeredText.setText("-");
        unansweredText.setText("-");

        detailsButton = (Button) findViewById(R.id.see_detailed_report);
        detailsButton.setOnClickListener(new QueryReportClickListener(this));

        // The loader id comes from the current time cast to int. forceLoad asks the returned
        // loader to start loading right away.
        getSupportLoaderManager().initLoader((int) System.currentTimeMillis(), null, new QueryLoaderCallbacks()).forceLoad();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboardatari, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_logout:
                Intent intent = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent);

                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                // apply writes in the background, whereas the other dashboards use commit. The
                // login screen has already been started at this point.
                editor.apply();
                break;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
