/*
 * Plays the video whose address arrives in the address extra, full screen and starting
 * automatically. The toolbar menu either logs out or returns to the profile screen. Logging out
 * opens the login screen and then clears the stored username and password. Returning to the
 * profile passes values from UserSession. A ConnectivityReceiver hears connectivity changes only
 * between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.github.rtoshiro.view.video.FullscreenVideoView;
import com.icar.iasri.kvkapp.R;

import java.io.IOException;

public class video_screen extends AppCompatActivity {

    FullscreenVideoView videoView;
    String videoAddress;
    /**
     * One receiver instance per activity, registered in onStart and unregistered in onStop.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_screen);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.drawable.logo1);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        videoView = (FullscreenVideoView) findViewById(R.id.videoview1234);

        // getExtras returns null when the intent has no extras, and that throws here, before the
        // try below.
        videoAddress = (String) getIntent().getExtras().get("address");
        try {

            videoView.setVideoURI(Uri.parse(videoAddress));
            videoView.setFullscreen(true);
            videoView.setShouldAutoplay(true);
        } catch (IOException e1) {
            e1.printStackTrace();
        }catch (NullPointerException e) {

            // A null address makes Uri.parse throw NullPointerException, which is swallowed here,
            // leaving the player without a video.
            e.getMessage();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.tool_bar4, menu);

        return super.onCreateOptionsMenu(menu);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_logout:
                Intent intent = new Intent(video_screen.this, Login_Home_Mobile_Activity.class);
                startActivity(intent);

                // Removing only these two keys leaves other preferences in place; commit writes
                // synchronously on this thread.
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();

                break;

            case R.id.action_home:
                // Home reopens the profile screen with the user, district and organization values
                // held in UserSession.
                Intent intentProfile = new Intent(video_screen.this, profile.class);
                intentProfile.putExtra("id", UserSession.userId);
                intentProfile.putExtra("district_code", UserSession.districtCode);

                intentProfile.putExtra("organization_id", UserSession.organizationId);
                startActivity(intentProfile);

                break;
            default:
                break;
        }

        // Returning true marks every item as consumed, including ones the switch does not handle.
        return true;
    }



    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // registerReceiver and unregisterReceiver must stay paired across onStart and onStop,
        // because unregistering a receiver that is not registered throws IllegalArgumentException.
        this.registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.unregisterReceiver(connectivityReceiver);
    }
}
