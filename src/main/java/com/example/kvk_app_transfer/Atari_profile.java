/*
 * Shows the signed-in user's name, mobile number, email and address from UserSession, starts a
 * marquee animation and wires the KVK list and dashboard buttons. The options menu replaces the
 * notification item with a badge layout, hides the badge, then calls loadNotificationCount, whose
 * NotificationCountResponseHandler receives this activity. Back navigation depends on the
 * "SaveAdminView" value read in onCreate, and only an admin login can go back. A connectivity
 * receiver is registered in onStart and unregistered in onStop.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.androidnetworking.AndroidNetworking;

import com.icar.iasri.kvkapp.R;

/**
 * Profile screen showing the name and contact details from UserSession, a notification badge, and
 * buttons for the KVK list and dashboard.
 */
public class Atari_profile extends AppCompatActivity
{

    AppDatabase database;
    Button kvkListButton, dashboardButton;
    TextView nameView, mobileView, emailView, addressView;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Read from PreferenceStore under "SaveAdminView"; only "adminLogin", compared ignoring case,
     * allows going back.
     */
    String savedView = "";
    TextView marqueeText;
    DownloadManager downloadManager;
    /**
     * Assigned in onCreateOptionsMenu, so it is null until the menu has been created.
     */
    TextView badgeText;
    int pendingCount = 0;

    /*
     * Requests the notifications from the server
     * */
    public void loadNotificationCount() {

        AndroidNetworking
                .post("https://portal.example/api/api/KMS/Get_notification")
                .build()
                .getAsJSONObject(new NotificationCountResponseHandler(this));

    }

    /*
     * only an admin login may go back, to the admin profile
     * */
    @Override
    public void onBackPressed() {

        // Neither branch calls super.onBackPressed, so back never finishes this screen; it only
        // shows a toast or opens the admin profile.
        if(savedView==null || savedView.equals(""))
            Toast.makeText(Atari_profile.this, "No back. please logout", Toast.LENGTH_LONG).show();


        else if (savedView.equalsIgnoreCase("adminLogin")) {
            Intent intent = new Intent(Atari_profile.this, Admin_profile.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Toast.makeText(Atari_profile.this, "No back. please logout", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atari_profile);

        Toolbar appToolBar = findViewById(R.id.toolbar);

        setSupportActionBar(appToolBar);
        setTitle("");

        kvkListButton = findViewById(R.id.button6);
        dashboardButton = findViewById(R.id.button7);
        nameView = findViewById(R.id.name);
        mobileView = findViewById(R.id.mobile_number);
        emailView = findViewById(R.id.email);
        addressView = findViewById(R.id.address);

        savedView = PreferenceStore.getSavedValue(this, "SaveAdminView");

        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        marqueeText = findViewById(R.id.marquee_text);
        //ANIMATE TEXT
        Animation marquee = AnimationUtils.loadAnimation(this, R.anim.left);
        marqueeText.startAnimation(marquee);
        database = DatabaseClient.getInstance(this).getDatabase();

        marqueeText.setOnClickListener(new PdfDownloadClickListener5(this));

        String name = "";
        // Name parts are joined with single spaces, with the title last: first "Ram", empty
        // middle, last "Singh" and title "Dr." give "Ram Singh Dr.". An empty first name leaves a
        // leading space. Each UserSession field must be non-null because isEmpty is called on it.
        if (!UserSession.firstName.isEmpty())
            name = name.concat(UserSession.firstName);
        if (!UserSession.middleName.isEmpty()) {
            name = name.concat(" " + UserSession.middleName);
        }
        if (!UserSession.lastName.isEmpty()) {
            name = name.concat(" " + UserSession.lastName);
        }
        if (!UserSession.title.isEmpty()) {
            name = name.concat(" " + UserSession.title);
        }
        nameView.setText(name);
        mobileView.setText(UserSession.mobileNumber);
        emailView.setText(UserSession.emailAddress);
        // Carriage returns and line feeds each become a space, so "Line1\r\nLine2" shows as "Line1
        // Line2" with two spaces.
        String formattedAddress = UserSession.address.replace("\r", " ").replace("\n", " ");
        addressView.setText(formattedAddress);

        dashboardButton.setOnClickListener(new OpenDashboardListener(this));
        kvkListButton.setOnClickListener(new OpenKvkListListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.atariprofile, menu);

        MenuItem menuItem = menu.findItem(R.id.action_notification);
        // Clicks on a custom action view do not reach onOptionsItemSelected, which is why the
        // image inside the badge gets its own listener.
        MenuItemCompat.setActionView(menuItem,R.layout.badge_layout);
        RelativeLayout badgeLayout = (RelativeLayout) MenuItemCompat.getActionView(menuItem);

        badgeText = badgeLayout.findViewById(R.id.actionbar_notifcation_textview);
        ImageView imageView = badgeLayout.findViewById(R.id.image);

        imageView.setOnClickListener(new NotificationClickListener3(this));
        badgeText.setVisibility(View.GONE);
        loadNotificationCount();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Logout opens the login screen, then removes the stored username and password, writing with
     * commit. Every item, including unknown ones, is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {

            case R.id.action_logout:

                Intent intent=new Intent(Atari_profile.this,Login_Home_Mobile_Activity.class);

                startActivity(intent);

                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();

                break;
            case R.id.action_notification:

                Intent i=new Intent(Atari_profile.this,Notification.class);
                startActivity(i);
                break;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
