/*
 * Lists the past events of UserSession.organizationId in a RecyclerView with toolbar search, and
 * opens the detail screen for a chosen row. onCreate sets up the list and calls loadPastEvents, a
 * POST whose JSON array reply goes to PastEventLoadCallback together with this activity. The
 * activity is itself the PastEventAdapter.ItemClickListener: onItemChosen copies nine getters of
 * the chosen ListEntry into extras for head_past_event_details_new. Search handling is split
 * across ResetClickListener, SearchCloseMenuListener and SearchQueryListener, which are attached
 * when the options menu is created.
 */
package com.example.kvk_app_transfer;

import android.app.SearchManager;
import android.content.Context;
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
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class head_past_event_new extends AppCompatActivity implements PastEventAdapter.ItemClickListener  {

    RecyclerView recyclerView;
    /**
     * Not assigned anywhere in this class.
     */
    PastEventAdapter adapter;
    RelativeLayout rootLayout;
    private SearchView searchView;
    TextView headerText;
    ImageView headerImage;
    /**
     * Starts empty in onCreate; onItemChosen reads the list it is given, not this field.
     */
    ArrayList<ListEntry> pastEvents;

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();


    @Override
    public void onItemChosen(int index, ArrayList<ListEntry> pastEventList) {

        // index must be a valid position in pastEventList, otherwise get throws
        // IndexOutOfBoundsException.
        Intent intent = new Intent(head_past_event_new.this,head_past_event_details_new.class);

        // The keys must match the ones head_past_event_details_new reads, and the getter names
        // differ from the keys, for example event_name comes from getId2 and event_id from
        // getVillageName. Keep each pairing when changing either side.
        intent.putExtra("event_name",pastEventList.get(index).getId2());
        intent.putExtra("description",pastEventList.get(index).getId());
        intent.putExtra("contact_person",pastEventList.get(index).getActivityId());
        intent.putExtra("contact_email",pastEventList.get(index).getDate());
        intent.putExtra("contact_landline",pastEventList.get(index).getTarget());
        intent.putExtra("venue_list",pastEventList.get(index).getVillageId());
        intent.putExtra("start_date",pastEventList.get(index).getNews());
        intent.putExtra("end_date",pastEventList.get(index).getNumberBeneficiary());
        intent.putExtra("event_id",pastEventList.get(index).getVillageName());

        startActivity(intent);
    }

    public void loadPastEvents ()
    {

        // UserSession.organizationId is passed below under the name kvk_id, the same as the placeholder in
        // this URL.
        ANRequest.PostRequestBuilder requestProvider = AndroidNetworking.post("https://kvk.icar.gov.in/api/api/KMS/PastEvent?KvkId={kvk_id}");
        requestProvider.addPathParameter("kvk_id", UserSession.organizationId);
        // Returns at once; the reply arrives later on PastEventLoadCallback.
        requestProvider.build().getAsJSONArray(new PastEventLoadCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_past_event_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        headerText = (TextView)findViewById(R.id.textView6);
        headerImage = (ImageView)findViewById(R.id.imageView);

        pastEvents = new ArrayList<ListEntry>();
        setSupportActionBar(toolbar);
        setTitle("");

// Initializing Recycler View

        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout when items change.
        recyclerView.setHasFixedSize(true);
// Initializing layout Manager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        rootLayout = (RelativeLayout)findViewById(R.id.layout_main);

// Loading past events from the server to display in the RecyclerView
        loadPastEvents();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menuOptin)
    {
// Creating search option
        getMenuInflater().inflate(R.menu.tool_bar4, menuOptin);

        SearchManager manager = (SearchManager) getSystemService(SEARCH_SERVICE);

        MenuItem menuItem = menuOptin.findItem(R.id.action_search);

        searchView = (SearchView) menuItem.getActionView();
        // The search configuration is looked up for this activity's own component.
        searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE removes the width cap, so the expanded field can fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // The open and close handlers both receive the Menu along with this activity.
        searchView.setOnSearchClickListener(new ResetClickListener(this, menuOptin));

        searchView.setOnCloseListener(new SearchCloseMenuListener(this,menuOptin));

// Setting action on query
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        return super.onCreateOptionsMenu(menuOptin);
    }
// Setting action listeners for menu items
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        Intent intent;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_search) {
            // Consumed here; the SearchView action view handles its own expansion and queries.
            return true;
        }
        else if (itemId == R.id.action_home) {
            intent = new Intent(head_past_event_new.this, kvk_head_new.class);

            startActivity(intent);
        } else if (itemId == R.id.action_logout) {
            PrefsHolder.preferences = head_past_event_new.this.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            // apply writes to disk in the background, but the keys are already gone from memory
            // before the login screen starts.
            editor.apply();
            intent = new Intent(head_past_event_new.this, Login_Home_Mobile_Activity.class);
            startActivity(intent);
        }
        return true;
    }

// OnStart to start ReceiverIntent to check Broadcast for connection and to update menu as per result.
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter weekDayFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,weekDayFilter);
    }

    @Override
    public void onStop(){
        super.onStop();
        // Mirrors the registration in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }

}
