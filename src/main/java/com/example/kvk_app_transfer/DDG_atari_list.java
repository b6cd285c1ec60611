/*
 * Shows a multiple-choice list of ATARI entries fetched from a server and lets the user pick some
 * or all of them before submitting. onCreate builds the empty lists and the adapter over
 * atariItems before loadAtariList sends the request, so AtariListResponseListener has somewhere to
 * put rows when the reply arrives. Row toggling, select-all and submit are handled by separate
 * listener classes that work on this activity's fields. The toolbar menu offers a logout that
 * removes the stored username and password.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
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
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class DDG_atari_list extends AppCompatActivity {
    ProgressDialog progressDialog;
    ListView atariListView;
    Button submitButton;
    TextView selectAllView;
    ArrayList<String> atariNames;
    ArrayList<String> atariCodes;
    ArrayList<String> atariAddresses;
    ArrayList<String> kvkCounts;
    ArrayList<String> selectedAtaris;
    ArrayList<String> farmerCounts;
    ArrayList<String> atariItems;
    ArrayAdapter atariAdapter;

    /**
     * Shows a cancelable spinner and posts a request with no body, sending the JSON array reply to
     * AtariListResponseListener. The call returns at once, and the list fills later in that
     * callback.
     */
    public void loadAtariList() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Getting List of ATARI");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        // request the ATARI list
        AndroidNetworking.post("https://lists.example/android/Api/KMSN/List_atari").build()
                .getAsJSONArray(new AtariListResponseListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddg_atari_list);

        Toolbar toolbar3 = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar3);
        setTitle("");

        atariListView = findViewById(R.id.list);
        submitButton = findViewById(R.id.button);
        selectAllView = findViewById(R.id.select_all);
        kvkCounts = new ArrayList<>();
        atariNames = new ArrayList<>();
        atariCodes = new ArrayList<>();
        atariAddresses = new ArrayList<>();
        selectedAtaris = new ArrayList<>();
        farmerCounts = new ArrayList<>();
        atariItems = new ArrayList<>();
        // The adapter wraps atariItems itself, so rows added to that list appear once
        // notifyDataSetChanged is called on the adapter.
        atariAdapter = new FixedHeightArrayAdapter(this, DDG_atari_list.this,
                android.R.layout.simple_list_item_multiple_choice, atariItems);
        atariListView.setAdapter(atariAdapter);
        // CHOICE_MODE_MULTIPLE makes the ListView keep a checked state for each row, which the
        // simple_list_item_multiple_choice rows display as check boxes.
        atariListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // This is called only after every list and the adapter exist, so the response cannot
        // arrive before its targets are built.
        loadAtariList();
        selectAllView.setOnClickListener(new SelectAllClickListener(this));
        atariListView.setOnItemClickListener(new ItemToggleListener(this));
        submitButton.setOnClickListener(new AtariBroadcastClickListener(this));
    }

    //********************************************************************* menu bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu: add items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar18, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // logout: open the login screen and clear the stored credentials
        if (item.getItemId() == R.id.action_logout) {
            startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
            // This reassigns the shared static PrefsHolder.preferences field, which other screens
            // read as well.
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
            final SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            // commit writes synchronously, so the credentials are gone by the time this method
            // returns.
            editor.commit();
        }
        // Returns true for every item, so menu items other than logout are consumed and nothing
        // happens for them.
        return true;
    }
}
