/*
 * Full-screen player screen that streams the video at the URI passed in the "address" extra and
 * starts playback automatically. Its toolbar menu offers home, which opens profile with the
 * session ids, and logout, which opens the login screen and removes the stored credentials. A
 * connectivity receiver is registered while the screen is started and unregistered when it stops.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.icar.iasri.kvkapp.R;

import java.io.IOException;

public class video_play_screen_selected_query_details extends AppCompatActivity
 {
    com.github.rtoshiro.view.video.FullscreenVideoView videoView;
    String address = "";
    /**
     * Created once per activity and reused across each onStart and onStop pair.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_video_play_screen_selected_query_details);
        this.videoView = (com.github.rtoshiro.view.video.FullscreenVideoView)this.findViewById(R.id.videoview_selected_query_details);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setLogo(R.drawable.logo1);
        this.getSupportActionBar().setDisplayUseLogoEnabled(true);
        // The Intent must carry an extras bundle with an "address" string; the cast fails if the
        // value is another type.
        this.address = (String)this.getIntent().getExtras().get("address");
        // setVideoURI on this view declares IOException. On any caught failure the remaining setup
        // steps are skipped, and the trace or message is only printed or dropped.
        try {
            this.videoView.setVideoURI(Uri.parse(this.address));
            this.videoView.setFullscreen(true);
            this.videoView.setShouldAutoplay(true);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (NullPointerException e2) {
            e2.getMessage();
        }
        catch (ArrayIndexOutOfBoundsException e3) {
            e3.getMessage();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.tool_bar7, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Any other item is reported as handled without action.
            default: {
                return true;
            }
            case R.id.action_home: {
                final Intent intent = new Intent(this, profile.class);
                // Home passes the user, district and organization ids held in UserSession.
                intent.putExtra("id", UserSession.userId);
                intent.putExtra("district_code", UserSession.districtCode);
                intent.putExtra("organization_id", UserSession.organizationId);
                this.startActivity(intent);
                return true;
            }
            case R.id.action_logout: {
                this.startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
                // Credentials are removed after the login screen is requested; commit writes the
                // change synchronously.
                PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                final SharedPreferences.Editor edit = PrefsHolder.preferences.edit();
                edit.remove("username");
                edit.remove("password");
                edit.commit();
                return true;
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Registering here and unregistering in onStop keeps the pair balanced; unregistering a
        // receiver that was never registered would throw.
        this.registerReceiver(this.connectivityReceiver, intentFilter);
    }
    @Override
    public void onStop() {
        super.onStop();
        this.unregisterReceiver(this.connectivityReceiver);
    }
}
