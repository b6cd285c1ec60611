/*
 * Home dashboard for a KVK user, with a grid of ten feature tiles, a greeting, a scrolling marquee
 * and a toolbar notification badge. onCreate reads optional market ids from the intent, builds the
 * grid from two parallel arrays and passes tile clicks to HomeItemClickListener.
 * onCreateOptionsMenu builds the badge and only then calls fetchNotifications, so the count view
 * exists before the reply handler runs. Back navigation depends on a saved admin view flag, and a
 * connectivity receiver is registered between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.Arrays;

public class kvk_head_new extends AppCompatActivity {
    AppDatabase database;
    String savedAdminView;
    DownloadManager downloadManager;
    TextView notificationCountView, marqueeView;
    TextView firstNameView;
    GridView gridView;

    // Icons and Titles for the Grid
    String[] menuTitles = new String[]{" Queries", "Upload package \n of practices", "View package \n of practices", "View KVK \n  facilities"
            , "View upcoming \n  event", "View past \n  event", "Update \n location", "Subject matter specialist", "Broadcast\n message", "Latest Market Price"};
    /**
     * Parallel to menuTitles: both hold ten entries, and index i of one goes with index i of the
     * other, so adding or reordering a tile means changing both arrays.
     */
    int[] menuIcons = new int[]{R.drawable.send_query, R.drawable.pratice, R.drawable.pratice, R.drawable.facilitiesicon,
            R.drawable.upcoming_events, R.drawable.past_events, R.drawable.map1, R.drawable.expert1, R.drawable.broadcast1
            , R.drawable.marketprice};

    /**
     * Market ids taken from the launching intent; they stay empty when the intent carries none.
     */
    String stateMarketId = "", districtMarketId = "";

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    int pendingCount = 0;

    public void fetchNotifications() {
        // A POST with no body; the JSON reply goes to NotificationCountHandler, which holds this
        // activity.
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://portal.example/api/api/KMS/Get_notification");
        request.build().getAsJSONObject(new NotificationCountHandler(this));
    }

    @Override
    public void onBackPressed() {
        // Back leaves this screen only when the saved flag equals "adminLogin" in any case, and
        // then it opens Admin_profile with the clear-top and clear-task flags. super is never
        // called, so in every other case back just shows a toast.
        if (savedAdminView == null || savedAdminView.equals("") ) {
            Toast.makeText(kvk_head_new.this, "No back. please logout", Toast.LENGTH_LONG).show();
        }else if(savedAdminView.equalsIgnoreCase("adminLogin") ){
            Intent intent = new Intent(kvk_head_new.this, Admin_profile.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        else{
            Toast.makeText(kvk_head_new.this, "No back. please logout", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kvk_head_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String headerText = "";

        setTitle(headerText);

        // getExtras() is null when the intent has no extras; the NullPointerException is caught,
        // so both ids keep their initial empty values.
        try {
            if (getIntent().getExtras().getString("stateMktId") != null)
                stateMarketId = getIntent().getExtras().getString("stateMktId");
            else
                stateMarketId = "";

            if (getIntent().getExtras().getString("districtMktId") != null)
                districtMarketId = getIntent().getExtras().getString("districtMktId");
            else
                districtMarketId = "";
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        database = DatabaseClient.getInstance(this).getDatabase();

        firstNameView = (TextView) findViewById(R.id.first_name);

        // The three name parts are joined with no space between them.
        firstNameView.setText("Hello, " + UserSession.firstName + UserSession.middleName+ UserSession.lastName);

        // Read once here and used by onBackPressed to choose where back leads.
        savedAdminView = PreferenceStore.getSavedValue(this, "SaveAdminView");

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        // Marquee text

        marqueeView = (TextView)findViewById(R.id.marquee_text);
        // The animation from R.anim.left runs on the marquee text, and a tap on that text is
        // handled by DownloadClickListener5.
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.left);
        marqueeView.startAnimation(animation);
        marqueeView.setOnClickListener(new DownloadClickListener5(this));

        ArrayList<Integer> iconList = new ArrayList<>();
        for (int icon : menuIcons) iconList.add(icon);
        // The titles go in as a fresh ArrayList copy of the array, and the icons as the list built
        // just above.
        FacilityGridAdapter adapter = new FacilityGridAdapter(this, new ArrayList<>(Arrays.asList(menuTitles)), iconList, "", "", "");

        gridView = (GridView) findViewById(R.id.grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new HomeItemClickListener(this
        ));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar23, menu);

        MenuItem item = menu.findItem(R.id.action_notification);
        // Replaces the notification item's view with the badge layout, so the click listener is
        // set on the badge's image view rather than relying on item selection.
        androidx.core.view.MenuItemCompat.setActionView(item, R.layout.badge_layout);
        RelativeLayout badgeLayout = (RelativeLayout) androidx.core.view.MenuItemCompat.getActionView(item);
        notificationCountView = (TextView) badgeLayout.findViewById(R.id.actionbar_notifcation_textview);

        ImageView notificationIcon = (ImageView) badgeLayout.findViewById(R.id.image);
        notificationIcon.setOnClickListener(new NotificationClickListener(this));

        // Starts hidden. fetchNotifications runs each time the menu is created, so recreating the
        // menu repeats the request.
        notificationCountView.setVisibility(View.GONE);

        fetchNotifications();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();

        switch (id) {
            case R.id.action_logout:
                // Logout clears the stored username and password before starting the login screen;
                // this activity is not finished.
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);

                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();

                editor.remove("username");
                editor.remove("password");

                editor.apply();

                intent = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent);
                break;
            case R.id.action_notification:
                intent = new Intent(this, Notification.class);
                startActivity(intent);
                break;

            case R.id.change_password:
                intent = new Intent(this, kvk_change_password.class);
                startActivity( intent);
                break;
        }

        // true is returned for every item, including ones that no case handles.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister call in onStop, so the receiver is only active while the
        // screen is started.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
