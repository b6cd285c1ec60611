/*
 * Screen that shows a multi-choice list of KVKs for the signed-in ATARI and lets the user select
 * them and submit. onCreate inflates the views, creates the empty lists, attaches the adapter over
 * items, then calls loadAtariList. That method posts the organization id and hands the JSON array
 * reply, with its spinner dialog, to KvkNameListResponseListener. The header text, row clicks and
 * the submit button each get a listener built with this activity. The menu's logout action drops
 * the saved credentials and opens the login screen.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class List_kvk_atari extends AppCompatActivity {
    /**
     * All these lists are created in onCreate before loadAtariList runs, so they exist by the time
     * the reply is handled.
     */
    ArrayList<String> values;
    ArrayList<String> labels;
    ArrayList<String> codes;
    ArrayList<String> selected;

    ArrayList<String> items;
    /**
     * Built over the items list object, so items must not be swapped for a new list or the adapter
     * keeps showing the old one.
     */
    ArrayAdapter adapter;

    ListView listView;
    Button submitButton;
    TextView headerText;

    /**
     * Shows a non-cancelable spinner, then posts the request. The dialog is passed to the reply
     * listener so it can be closed there.
     */
    public void loadAtariList() {
        // Create a progressDialog
        ProgressDialog progressDialog = new ProgressDialog(this);
        // Set progressDialog message
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading ");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        JSONObject todoItem = new JSONObject();
        try {
            // atari_id is taken from UserSession.organizationId.
            todoItem.put("atari_id", UserSession.organizationId);
        } catch (JSONException e) {
            // If put fails, the body is sent without atari_id.
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder req = AndroidNetworking.post("https://dbtdare.icar.gov.in/android/Api/KMSN/List_kvk_atari");
        req.addJSONObjectBody(todoItem);
        // The call returns at once; the reply must be a JSON array and is handled later by the
        // listener.
        req.build().getAsJSONArray(new KvkNameListResponseListener(this, progressDialog));
    }


    // Override onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_kvk_atari);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar( toolbar);
        setTitle("");

        listView = (ListView) findViewById(R.id.list);
        submitButton = (Button) findViewById(R.id.submit);
        headerText = (TextView) findViewById(R.id.text1);

        selected = new ArrayList<String>();
        values = new ArrayList<String>();
        labels = new ArrayList<String>();
        codes = new ArrayList<>();

        items = new ArrayList<>();
        // simple_list_item_multiple_choice rows carry the check mark used by the multiple choice
        // mode set below.
        adapter = new FixedHeightArrayAdapter3(List_kvk_atari.this,
                List_kvk_atari.this, android.R.layout.simple_list_item_multiple_choice,
                items);
        listView.setAdapter(adapter);

        // CHOICE_MODE_MULTIPLE is a static constant read through the instance; it makes the
        // ListView keep a checked state for each row.
        listView.setChoiceMode(listView.CHOICE_MODE_MULTIPLE);

        // The reply is delivered later on the main thread, so the listeners set below are in place
        // before it is handled.
        loadAtariList();

        headerText.setOnClickListener(new SelectAllClickListener3(this));
        listView.setOnItemClickListener(new AtariSelectionListener(this));
        submitButton.setOnClickListener(new SelectedKvkClickListener(this));
    }


    // Override onCreateOptionsMenu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.listkvk_atari, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_logout) {
            // Preferences are fetched again here, so PrefsHolder.preferences is set even if
            // nothing loaded it earlier.
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor e = PrefsHolder.preferences.edit();
            // Only the username and password keys are removed; commit writes them synchronously.
            e.remove("username");
            e.remove("password");
            e.commit();

            Intent loginActivityIntent = new Intent(List_kvk_atari.this, Login_Home_Mobile_Activity.class);
            // This activity is not finished, so it stays on the back stack under the login screen.
            startActivity(loginActivityIntent);
        }

        // Returns true for every item, so the super handler is never consulted.
        return true;
    }
}
