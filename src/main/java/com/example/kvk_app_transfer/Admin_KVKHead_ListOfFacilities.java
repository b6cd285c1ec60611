/*
 * Shows the facilities of one KVK, whose id comes from the "KvkId" intent extra. onCreate binds
 * the list view, creates an empty facilities list and calls loadFacilities. loadFacilities sends a
 * GET request and hands the JSON array response to FacilityListListener, with this activity as its
 * owner. Row taps go to FacilityItemClickListener, and the toolbar menu either opens the admin
 * profile or logs out.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import com.androidnetworking.AndroidNetworking;

public class Admin_KVKHead_ListOfFacilities extends AppCompatActivity {

    RelativeLayout contentLayout;
    ListView facilityList;
    ArrayList<ArrayList<String>> facilities;
    String kvkId="";

    //internet connectivity
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public void loadFacilities(){
        // The id is concatenated into the query string as is, so a missing extra puts the text
        // "null" in the URL. The response arrives later on the listener, so this method returns
        // before anything is shown.
        AndroidNetworking.get("https://portal.example/api/api/KMS/Facilities?KVKID=" + kvkId).build().getAsJSONArray(new FacilityListListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_kvkhead_listof_facilities);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        // kvkId must be set before loadFacilities runs, because the request URL is built from it
        // at call time.
        kvkId = intent.getStringExtra("KvkId");
        setTitle("");
        facilityList = (ListView)findViewById(R.id.list_kvk_facility_list);
        contentLayout = (RelativeLayout)findViewById(R.id.content_head_facility_list);
        facilities = new ArrayList<>();
        loadFacilities();

        facilityList.setOnItemClickListener(new FacilityItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if(id == R.id.action_home){
            Intent intent = new Intent(this,Admin_profile.class);
            startActivity(intent);
        }else if(id == R.id.action_logout){
            Intent intent = new Intent(this,Login_Home_Mobile_Activity.class);
            startActivity(intent);
            // Logout starts the login screen, then removes the stored username and password;
            // commit writes them to disk synchronously before returning.
            PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPreferencesEditor = PrefsHolder.preferences.edit();
            sharedPreferencesEditor.remove("username");
            sharedPreferencesEditor.remove("password");
            sharedPreferencesEditor.commit();
        }

        // Returns true for every item, including unmatched ones, so each menu event counts as
        // handled.
        return true;
    }

}
