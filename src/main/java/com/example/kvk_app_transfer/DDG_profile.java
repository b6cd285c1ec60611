/*
 * Shows the signed-in user's profile from the static fields of UserSession, runs a scrolling
 * marquee, and wires its buttons to listener objects that each receive this activity. The options
 * menu swaps the notification item for a badge layout and hides its count before it requests
 * notifications, so the reply handler finds notificationText already bound. Back navigation works
 * only when the saved admin-view flag equals adminLogin, ignoring case. Logout opens the login
 * screen and removes the stored credentials.
 */
package com.example.kvk_app_transfer;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

public class DDG_profile extends AppCompatActivity {

    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Bound in onCreateOptionsMenu rather than onCreate, so it stays null until the menu has been
     * built.
     */
    TextView notificationText;
    AppDatabase database;
    String adminView;
    Button actionButton;
    TextView marqueeText;
    DownloadManager downloadManager;
    int notificationCount = 0;

    Button profileButton;
    TextView nameText;
    TextView mobileNumberText;
    TextView emailText;
    TextView addressText;

    /**
     * Sends a POST with no body and reads the reply as one JSON object. NotificationCountCallback2
     * receives that reply together with this activity.
     */
    public void loadNotifications() {
        ANRequest.PostRequestBuilder req = AndroidNetworking.post("https://agri-portal.example/api/api/KMS/Get_notification");
        req.build().getAsJSONObject(new NotificationCountCallback2(this));
    }

    @Override
    public void onBackPressed() {
        // Null and empty values are checked first, so equalsIgnoreCase is never called on null.
        // Any value other than adminLogin also shows the toast and keeps the user on this screen.
        if (adminView == null || adminView.equals(""))
            Toast.makeText(DDG_profile.this, "No back. please logout", Toast.LENGTH_LONG).show();
        else if (adminView.equalsIgnoreCase("adminLogin")) {
            Intent intent1 = new Intent(this, Admin_profile.class);
            // CLEAR_TOP together with CLEAR_TASK starts Admin_profile in a fresh task, so this
            // screen and the ones under it are removed instead of returned to.
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent1);
        } else {
            Toast.makeText(DDG_profile.this, "No back. please logout", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddg_profile);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar((Toolbar) toolbar);
        setTitle(" ");

        // Read once per creation, because onBackPressed chooses the back route from this cached
        // value.
        adminView = PreferenceStore.getSavedValue(DDG_profile.this, "SaveAdminView");

        profileButton = (Button) findViewById(R.id.button5);
        nameText = (TextView) findViewById(R.id.name);
        mobileNumberText = (TextView) findViewById(R.id.mobile_number);
        emailText = (TextView) findViewById(R.id.email);
        addressText = (TextView) findViewById(R.id.address);
        actionButton = (Button) findViewById(R.id.button6);

        // Each non-empty part is joined with one leading space, and the title goes last. For
        // example, first "A", empty middle, last "B" and title "C" give "A B C". An empty first
        // name makes the text start with a space. Every UserSession field used here must be
        // non-null, since isEmpty is called on it.
        String name = "";

        if (!UserSession.firstName.isEmpty())
            name += UserSession.firstName;

        if (!UserSession.middleName.isEmpty())
            name += " " + UserSession.middleName;

        if (!UserSession.lastName.isEmpty())
            name += " " + UserSession.lastName;

        if (!UserSession.title.isEmpty())
            name += " " + UserSession.title;

        nameText.setText(name);

        // An empty mobile number is shown as a dash. The email is shown exactly as stored, even
        // when it is empty.
        if (!UserSession.mobileNumber.isEmpty())
            mobileNumberText.setText(UserSession.mobileNumber);
        else
            mobileNumberText.setText("-");

        emailText.setText(UserSession.emailAddress);

        // Carriage returns and line feeds each become a space so the address fits on one line. A
        // CRLF pair therefore turns into two spaces.
        String address = UserSession.address;
        address = address.replace("\r", " ");
        address = address.replace("\n", " ");
        addressText.setText(address);

        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        marqueeText = (TextView) findViewById(R.id.marquee_text);
        // The animation is loaded and started once here. The click listener set on the same view
        // below gets this activity.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.left);
        marqueeText.startAnimation(animation);

        database = DatabaseClient.getInstance(this).getDatabase();

        marqueeText.setOnClickListener(new PdfDownloadClickListener4(this));

        profileButton.setOnClickListener(new OpenAtariListClickListener(this));

        actionButton.setOnClickListener(new DashboardClickListener2(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar18, menu);
        MenuItem menuItem = menu.findItem(R.id.action_notification);
        // The badge layout takes the place of the plain icon. Its root view must be a
        // RelativeLayout, or the cast on the next line fails.
        MenuItemCompat.setActionView(menuItem, R.layout.badge_layout);
        RelativeLayout badgeLayout = (RelativeLayout) MenuItemCompat.getActionView(menuItem);
        notificationText = (TextView) badgeLayout.findViewById(R.id.actionbar_notifcation_textview);
        ImageView bell = (ImageView) badgeLayout.findViewById(R.id.image);

        bell.setOnClickListener(new NotificationOpenListener(this));

        // Starts hidden. The request below is sent only after this view exists, so the reply can
        // reach it.
        notificationText.setVisibility(View.GONE);

        loadNotifications();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The login screen is started before the saved username and password are removed.
            // commit writes synchronously before the switch continues.
            case R.id.action_logout:
                Intent intent = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent);

                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                break;
            case R.id.action_notification:
                Intent intent2 = new Intent(this, Notification.class);
                startActivity(intent2);
                break;
        }
        // Returns true for every item, including ids not handled above, so the default handling in
        // super is never reached.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on each start and removed on each stop, so the single receiver instance is
        // never registered twice.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
