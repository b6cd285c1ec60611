/*
 * Builds the KVK head's menu screen as a two-column grid of three tiles. iconIds and titles are
 * filled as parallel lists and passed to ProfileGridAdapter together. Taps on tiles are detected
 * by RecyclerTapListener and forwarded to AdminHeadMenuListener, which receives this activity. The
 * toolbar menu handles logout only.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class Admin_KvkHead extends AppCompatActivity {

    RecyclerView recyclerView;
    ProfileGridAdapter adapter;
    ArrayList<String> titles;
    ArrayList<Integer> iconIds;
    String kvkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_kvk_head);

        Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);

        recyclerView = (RecyclerView)findViewById(R.id.kvkHeadRecycler);
        // The adapter gets icons and titles as two separate lists, so a new tile must be added to
        // both lists at the same position.
        iconIds = new ArrayList<>();
        titles = new ArrayList<>();
        iconIds.add(R.drawable.facilitiesicon);
        iconIds.add(R.drawable.upcoming_events);
        iconIds.add(R.drawable.past_events);

        titles.add("List of Facilities");
        titles.add("Past Events");
        titles.add("Future Events");

        Intent intent = getIntent();
        // The key read here is "kvkId", with a lower-case k; a missing extra leaves the field
        // null.
        kvkId = intent.getStringExtra("kvkId");

        adapter = new ProfileGridAdapter(this,iconIds,titles);
        // With a span count of 2, the three tiles fill one full row and half of a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);

        setSupportActionBar(toolbar1);
        // setTitle runs after setSupportActionBar, so the blank title is applied to the toolbar.
        setTitle("");

        recyclerView.addOnItemTouchListener(new RecyclerTapListener(this,new AdminHeadMenuListener(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.admin_toolbar1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Logout starts the login screen, then removes the stored username and password with a
        // synchronous commit. Every item returns true.
        if (id == R.id.action_logout) {
            Intent intent = new Intent(this,Login_Home_Mobile_Activity.class);
            startActivity(intent);
            PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName,Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPreferencesEditor = PrefsHolder.preferences.edit();
            sharedPreferencesEditor.remove("username");
            sharedPreferencesEditor.remove("password");
            sharedPreferencesEditor.commit();
        }

        return true;
    }
}
