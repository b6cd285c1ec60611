/*
 * Screen that lists the KVK's upcoming events. It loads them from the server when created, and a
 * touch listener and the adapter callback lead to a details screen. The toolbar offers search,
 * logout, home and add-event. The search listeners get the menu so they can change it. A
 * connectivity receiver is active only between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.SearchManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
 * onItemClick is the adapter callback. It receives the whole record list and the tapped index.
 */
public class head_upcoming_event_list extends AppCompatActivity implements EventAdapter.OnItemClickCallback{
    TextView headerText;
    ArrayList<DetailRecord> events;
    RecyclerView recyclerView;
    EventAdapter adapter;
    ImageView emptyImage;

    /**
     * It is registered in onStart and unregistered in onStop. The two must stay paired, or
     * unregisterReceiver throws for a receiver that is not registered.
     */
    ConnectivityReceiver connectivityReceiver=new ConnectivityReceiver();

    private SearchView searchView;
    RelativeLayout contentLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_upcoming_event_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        events = new ArrayList<>();
        headerText = (TextView) findViewById(R.id.textView6);
        emptyImage = findViewById(R.id.imageView);

        recyclerView = (RecyclerView) findViewById(R.id.upcoming_recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        setSupportActionBar(toolbar);
        setTitle("");

        contentLayout=(RelativeLayout)findViewById(R.id.content_head_upcoming_event_list);

        // Only the request is started here. EventListLoader receives the JSON array and fills the
        // list.
        loadEvents();

        // Taps on list rows are detected by this touch listener in addition to the adapter
        // callback.
        recyclerView.addOnItemTouchListener(new RecyclerTapListener(this, new EventItemClickListener(this)));


}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        // Both menu resources are inflated into the same menu, so the items of both appear
        // together, and R.id.action_search must exist in one of them.
        getMenuInflater().inflate(R.menu.head_upcoming_event_list, menu);
        final SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // The open and close listeners receive the menu so they can change other items while
        // search is active.
        searchView.setOnSearchClickListener(new HideMenuClickListener4(this,menu));

        searchView.setOnCloseListener(new SearchCloseListener6(this,menu));

        searchView.setOnQueryTextListener(new SearchQueryListener4(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
          public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();
            // The search item is handled by its action view, so it returns early before the
            // switch.
            if (id == R.id.action_search) {
                return true;
            }
            switch (item.getItemId()) {
                case R.id.action_logout:

                    // Login opens first, then the saved username and password are removed. apply
                    // writes them to disk asynchronously.
                    Intent callLogout = new Intent(head_upcoming_event_list.this, Login_Home_Mobile_Activity.class);
                    startActivity(callLogout);
                    PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                    SharedPreferences.Editor edit = PrefsHolder.preferences.edit();
                    edit.remove("username");
                    edit.remove("password");
                    edit.apply();
                    break;
                case R.id.action_home:
                    Intent callHome = new Intent(head_upcoming_event_list.this, kvk_head_new.class);
                    startActivity(callHome);
                    break;
                case R.id.add_event:
                    startActivity(new Intent(head_upcoming_event_list.this, head_add_upcoming_event.class));
                    break;
            }
            // It returns true for every item, so unknown ids are also reported as handled and are
            // never passed to the superclass.
            return true;
    }

    public void loadEvents(){
        // The event list is filtered by the KVK id in UserSession.organizationId, which must be
        // set before this screen opens.
        AndroidNetworking.post("https://portal.example/api/api/KMS/Event?KvkId="+UserSession.organizationId).build().getAsJSONArray(new EventListLoader(this));
    }
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter=new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(connectivityReceiver, intentFilter);
    }
    @Override
    public void onStop() {
        super.onStop();
        this.unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onItemClick(int position, ArrayList<DetailRecord> record) {
        Intent intent = new Intent(this,head_upcoming_event_details.class);
        intent.putExtra("EventName",record.get(position).getDetail1());
        intent.putExtra("EventId",record.get(position).getDetail2());
        intent.putExtra("Description",record.get(position).getDetail3());
        intent.putExtra("EventVenue",record.get(position).getDetail4());
        intent.putExtra("ContactPerson",record.get(position).getDetail5());
        intent.putExtra("ContactEmail",record.get(position).getDetail6());
        intent.putExtra("ContactLandline",record.get(position).getDetail7());
        intent.putExtra("StartDate",record.get(position).getDetail8());
        intent.putExtra("EndDate",record.get(position).getDetail9());
        intent.putExtra("ContactMobile",record.get(position).getDetail10());
        intent.putExtra("CategoryId",record.get(position).getDetail11());
        intent.putExtra("CategoryName",record.get(position).getDetail12());
        intent.putExtra("Designation",record.get(position).getDetail13());
        startActivity(intent);
    }
}
