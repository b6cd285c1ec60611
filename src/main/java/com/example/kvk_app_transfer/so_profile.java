/*
 * Start screen of this activity, listing three actions that MenuItemClickListener handles by row
 * position. The toolbar menu offers logout and a user manual download. The download first checks
 * storage write permission and proceeds only if it is already granted. The back button is disabled
 * with a toast, so the user leaves by logging out. A connectivity receiver is registered while the
 * screen is between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.icar.iasri.kvkapp.R;

import java.io.File;
import java.util.ArrayList;

public class so_profile extends AppCompatActivity {
    ListView listView;
    /**
     * One receiver instance per activity, registered in onStart and unregistered in onStop.
     */
    ConnectivityReceiver connectivityReceiver=new ConnectivityReceiver();
    public  void downloadUserManual() {
        String uri="https://portal.example/app_file/UserManual.pdf";
        // Without permission, this only requests it with code 1. Nothing here resumes the download
        // afterwards, so the user must pick the menu item again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//check if permission is granted or not
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            DownloadManager downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);//get Downloadmanager service from activity
            // A millisecond timestamp names the file, so each download creates a new file in the
            // external storage root instead of overwriting an old one.
            Uri uri1=Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/"+System.currentTimeMillis()+".pdf"));//create uri
            DownloadManager.Request request=new DownloadManager.Request(Uri.parse(uri));//provide file url in request
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//show visibility of notification
            request.setDestinationUri(uri1);//provide destination uri here
            downloadmanager.enqueue(request);//enqueue downloadmanager
            Toast.makeText(this, "Downloading started.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onBackPressed()
    {
        // super is not called, so pressing back never closes this screen.
        Toast.makeText(this, "No back please.Please logout", Toast.LENGTH_LONG).show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_so_profile);
        Toolbar toolbar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        listView=(ListView) findViewById(R.id.list);
        ArrayList<String> list=new ArrayList<>();
        list.add("Enter Data");
        list.add("View Entered Data");
        list.add("Reports");
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,list);
        listView.setAdapter(adapter);
        // Row order matters to the listener: position 0 is "Enter Data", position 1 is "View
        // Entered Data" and position 2 is "Reports".
        listView.setOnItemClickListener(new MenuItemClickListener(this));




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.tool_bar_so2, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.action_logout:
                // This logout opens the login screen without removing any stored username or
                // password, unlike the logout in sms_video.
                Intent intent=new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent);
                break;
            case R.id.action_user_manual:
                downloadUserManual();//user manual download
                break;

        }
        // true is returned for every item, whether or not a case matched.
        return true;
    }
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onStop. The receiver gets connectivity change
        // broadcasts only while the activity is started.
        registerReceiver(connectivityReceiver,intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
