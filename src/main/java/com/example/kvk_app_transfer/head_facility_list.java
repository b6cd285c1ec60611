/*
 * onCreate sets up the RecyclerView and the empty lists, then calls loadFacilities. That method
 * sends an asynchronous GET and hands the JSON array response to FacilityListCallback along with
 * this activity. The toolbar search view passes queries to HeadFacilityQueryListener, and a
 * filtered row chosen by the user comes back through onFilterResult, which builds the detail
 * intent. A connectivity receiver is registered only between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.SearchManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

/**
 * Lists the facilities of the KVK in UserSession.organizationId and opens a detail screen for a tapped
 * search result.
 */
public class head_facility_list extends AppCompatActivity implements FilterableListAdapter.ItemFilterListener {


    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    RecyclerView facilityList;
    FilterableListAdapter facilityAdapter;
    ArrayList<QueryDetails> facilities;
    RelativeLayout contentLayout;
    TextView statusText;
    ImageView placeholderImage;

    /**
     * Created empty in onCreate before the request is sent.
     */
    ArrayList<ArrayList<String>> facilityRows;

    /**
     * Reads the row at position from the list passed in, not from facilities. position must be a
     * valid index there, or get throws IndexOutOfBoundsException. QueryDetails getters carry the
     * facility fields here: getMobile supplies FacilityId, getStatus, getCategory and getAnswer
     * supply the three photo extras, and getAttachment, getLocation and getDate supply the three
     * video extras.
     */
    @Override
    public void onFilterResult(int position, ArrayList<QueryDetails> queryArrayList) {

        Intent intent_j = new Intent(this, head_facilities_details.class);
        intent_j.putExtra("Id", queryArrayList.get(position).getUserName());
        intent_j.putExtra("KvkID", queryArrayList.get(position).getQueryId());
        intent_j.putExtra("FacilityId", queryArrayList.get(position).getMobile());
        intent_j.putExtra("FacilityName", queryArrayList.get(position).getEmail());
        intent_j.putExtra("FacilityDescription", queryArrayList.get(position).getSubject());
        intent_j.putExtra("FacilityPhoto1", queryArrayList.get(position).getStatus());
        intent_j.putExtra("FacilityPhoto2", queryArrayList.get(position).getCategory());
        intent_j.putExtra("FacilityPhoto3", queryArrayList.get(position).getAnswer());
        intent_j.putExtra("FacilityVideo1", queryArrayList.get(position).getAttachment());
        intent_j.putExtra("FacilityVideo2", queryArrayList.get(position).getLocation());
        intent_j.putExtra("FacilityVideo3", queryArrayList.get(position).getDate());
        intent_j.putExtra("OtherValue", queryArrayList.get(position).getRemarks());
        startActivity(intent_j);

    }


    /**
     * Appends UserSession.organizationId as the KVKID query value; an id of 42 ends the URL with
     * KVKID=42. The call returns at once, and the response or error goes to FacilityListCallback.
     */
    public void loadFacilities() {

        String url="https://kvk.icar.gov.in/api/api/KMS/Facilities?KVKID="+ UserSession.organizationId;
        AndroidNetworking.get(url).build().getAsJSONArray(

                new FacilityListCallback(this)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_facility_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        facilityList = (RecyclerView) findViewById(R.id.recyclerKVKHeadFacilityView);
        setSupportActionBar(toolbar);
        setTitle("");
        contentLayout = (RelativeLayout) findViewById(R.id.content_head_facility_list);
        // This list and facilityRows are both created before loadFacilities sends its request, so
        // neither is null when the response arrives.
        facilities = new ArrayList<>();
        statusText = (TextView) findViewById(R.id.textView6);
        placeholderImage = (ImageView) findViewById(R.id.imageView);
        // Fixed size lets RecyclerView skip re-measuring itself when only the adapter contents
        // change.
        facilityList.setHasFixedSize(true);
        facilityList.setLayoutManager(new LinearLayoutManager(this));

        facilityRows = new ArrayList<ArrayList<String>>();

        loadFacilities();
    }
    /**
     * searchView is taken from the menu item's action view here, so it is null until the menu is
     * first built. A max width of Integer.MAX_VALUE lets the expanded field span the toolbar. The
     * click and close listeners receive the menu as well as this activity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.head_facility_list, menu);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();


        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnSearchClickListener(new HideMenuClickListener3(this, menu));
        searchView.setOnCloseListener(new SearchCloseListener3(this, menu));
        searchView.setOnQueryTextListener(new HeadFacilityQueryListener(this));

        return super.onCreateOptionsMenu(menu);
    }
    private SearchView searchView;
    /**
     * Returns true for every item. Logout here removes the stored username and password with
     * apply, which writes asynchronously, whereas the other screens use commit.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            case R.id.action_search:
                return true;
            case R.id.action_home:
                Intent i = new Intent(this, kvk_head_new.class);
                startActivity(i);
                break;
            case R.id.add_facility:
                startActivity(new Intent(this, head_facility_addition.class));
                break;
            case R.id.action_logout:
                Intent intent2 = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent2);
                SharedPreferences.Editor editor_user_pass;
                PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                editor_user_pass = PrefsHolder.preferences.edit();
                editor_user_pass.remove("username");
                editor_user_pass.remove("password");
                editor_user_pass.apply();

                break;
        }

        return true;
    }
    /**
     * Paired with unregisterReceiver in onStop. Unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        IntentFilter filter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,filter);
    }
    @Override
    public void onStop()
    {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
