/*
 * Lists the notifications stored in the local database and lets the user pick some to remove.
 * onCreate shows a spinner, loads the stored rows into a NotificationAdapter and then posts to a
 * fixed endpoint, handing the JSON reply to NotificationResponseCallback. The options menu
 * switches between a normal mode, where clear is shown, and a selection mode, where remove, cancel
 * and a select-all view are shown. Each switch builds a new adapter with a true or false flag and
 * sets it on the list.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.List;

public class Notification extends AppCompatActivity {

    List<NotificationData> notifications;
    RecyclerView recyclerView;
    NotificationAdapter adapter;
    AppDatabase database;
    LinearLayout layout;
    /**
     * Created non-cancelable in onCreate, so a back press cannot dismiss it.
     */
    ProgressDialog progressDialog;
    TextView selectAllView;
    MenuItem clearItem, cancelItem, removeItem;
    ArrayList<String> titles, dates, descriptions, links, types, images;


    public void loadNotifications() {
        // The call is asynchronous, so onCreate returns before the reply arrives.
        AndroidNetworking.post("https://kvk.icar.gov.in/api/api/KMS/Get_notification").build().getAsJSONObject(new NotificationResponseCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Clears the title text so the toolbar shows no activity label.
        setTitle("");

        progressDialog = new ProgressDialog(Notification.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        titles = new ArrayList<>();
        descriptions = new ArrayList<>();
        types = new ArrayList<>();
        dates = new ArrayList<>();
        links = new ArrayList<>();
        images = new ArrayList<>();

        layout = (LinearLayout) findViewById(R.id.layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        selectAllView = (TextView) findViewById(R.id.select_all);
        selectAllView.setVisibility(View.GONE);
        selectAllView.setOnClickListener(new NotificationClickListener2(this));

        database = DatabaseClient.getInstance(Notification.this).getDatabase();
        // Reads the stored rows on the calling thread before the adapter is built, so the list
        // first shows local data while the network call is pending.
        notifications = database.notificationDao().getAll();
        adapter = new NotificationAdapter(Notification.this, notifications, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Notification.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        /*
                CALL TO FUNCTION THAT FETCH DATA FROM URL
         */
        loadNotifications();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clear_notification, menu);
        // The menu starts in normal mode with only clear shown. onOptionsItemSelected toggles
        // these item fields, so it relies on this method having run first.
        clearItem = menu.findItem(R.id.action_clear);
        clearItem.setVisible(true);
        removeItem = menu.findItem(R.id.action_remove);
        removeItem.setVisible(false);
        cancelItem = menu.findItem(R.id.action_cancel);
        cancelItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_clear:
                // The count comes from the database, but the selection adapter below is built from
                // the in-memory notifications list, which may be older.
                int total = database.notificationDao().getAll().size();
                if (total != 0) {
                    // The true flag builds the adapter in selection mode.
                    adapter = new NotificationAdapter(Notification.this, notifications, true);
                    recyclerView.setAdapter(adapter);
                    clearItem.setVisible(false);
                    removeItem.setVisible(true);
                    cancelItem.setVisible(true);
                    selectAllView.setVisibility(View.VISIBLE);

                } else {
                    Toast.makeText(this, "No element to delete.", Toast.LENGTH_LONG).show();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    TextView noMessage = new TextView(Notification.this);
                    noMessage.setText("NO RECORD FOUND");
                    noMessage.setTextSize(20);
                    noMessage.setLayoutParams(layoutParams);
                    noMessage.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    // Removes every child of layout and puts the "NO RECORD FOUND" text in their
                    // place.
                    layout.removeAllViews();
                    layout.addView(noMessage);
                }
                break;

            case R.id.action_remove:
                clearItem.setVisible(true);
                removeItem.setVisible(false);
                cancelItem.setVisible(false);
                selectAllView.setVisibility(View.GONE);
                // markShown runs on the selection adapter before the reload, so getShown reflects
                // whatever it changed.
                adapter.markShown();
                notifications = database.notificationDao().getShown();
                // When no rows are left, the same empty message replaces everything in layout.
                if (notifications.size() != 0) {
                    adapter = new NotificationAdapter(Notification.this, notifications, false);
                    recyclerView.setAdapter(adapter);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    TextView noMessage = new TextView(Notification.this);
                    noMessage.setText("NO RECORD FOUND");
                    noMessage.setTextSize(20);
                    noMessage.setLayoutParams(layoutParams);
                    noMessage.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    layout.removeAllViews();
                    layout.addView(noMessage);
                }
                break;

            case R.id.action_cancel:
                // Rebuilds from notifications, which after a remove holds the getShown result
                // rather than the rows loaded in onCreate.
                adapter = new NotificationAdapter(Notification.this, notifications, false);
                recyclerView.setAdapter(adapter);
                clearItem.setVisible(true);
                removeItem.setVisible(false);
                cancelItem.setVisible(false);
                selectAllView.setVisibility(View.GONE);
                break;


        }
        // Returns true for every item, including ids the switch does not handle.
        return true;
    }
}
