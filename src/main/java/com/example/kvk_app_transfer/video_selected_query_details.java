/*
 * Shows up to three video thumbnails for a selected query, taking the video URLs from positions 7,
 * 8 and 9 of the details string list passed in the intent. Each thumbnail starts hidden and is
 * shown and made clickable only when its URL is non-empty, with its own click listener built from
 * this activity and that URL. A failure while setting a thumbnail shows a cannot-play message in
 * the user's language, picked once from UserSession.language. The toolbar menu and the
 * connectivity receiver follow the same pattern as in video_screen.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import nz.co.delacour.exposurevideoplayer.ExposureThumbnailView;

public class video_selected_query_details extends AppCompatActivity {

    ArrayList<String> details;

    String placeholder="";


    /**
     * Each language array holds one entry, read as messages[0] by the thumbnail error toasts; a
     * new message needs an entry at the same index in every array.
     */
    String[] englishMessages = {"can not play video"};
    String[] hindiMessages = {"वीडियो नहीं देख सकता"};
    String[] bengaliMessages = {"ভিডিওটি চলছে না"};
    String[] tamilMessages = {"வீடியோவை இயக்க முடியாது"};
    String[] gujaratiMessages = {"વિડિઓ ચલાવી શકતા નથી"};
    String[] kannadaMessages = {"ವೀಡಿಯೊ ಪ್ಲೇ ಮಾಡಲು ಸಾಧ್ಯವಿಲ್ಲ"};
    String[] marathiMessages = {"व्हिडिओ प्ले करू शकत नाही"};
    String[] teluguMessages = {"వీడియో ప్లే చేయలేరు"};
    /**
     * Stays null when UserSession.language matches none of the eight names checked below.
     */
    String[] messages;


    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    ExposureThumbnailView thumbnailView1;
    ExposureThumbnailView thumbnailView2;
    ExposureThumbnailView thumbnailView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The toolbar replaces the action bar, and an empty title keeps the activity label off it.
        setContentView(R.layout.activity_video_selected_query_details1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        // Only an exact, case-sensitive match on UserSession.language assigns messages. A new
        // language needs its own array and its own branch here.
        if (UserSession.language.equals("English")) {
            // clone gives this activity its own copy, so writing into messages does not alter the
            // language arrays.
            messages = englishMessages.clone();
        }
        if (UserSession.language.equals("Hindi")) {
            messages = hindiMessages.clone();
        }
        if (UserSession.language.equals("Bengali")) {
            messages = bengaliMessages.clone();
        }
        if (UserSession.language.equals("Tamil")) {
            messages = tamilMessages.clone();
        }
        if (UserSession.language.equals("Gujarati")) {
            messages = gujaratiMessages.clone();
        }
        if (UserSession.language.equals("Kannada")) {
            messages = kannadaMessages.clone();
        }
        if (UserSession.language.equals("Marathi")) {
            messages = marathiMessages.clone();
        }
        if (UserSession.language.equals("Telugu")) {
            messages = teluguMessages.clone();
        }


        // A missing bundle makes bundle.get throw NullPointerException, which is swallowed and
        // leaves details null.
        Bundle bundle = getIntent().getExtras();
        try {

            details = (ArrayList<String>) bundle.get("details");
        }catch (NullPointerException e) {

            e.getMessage();
        }

        thumbnailView1 = (ExposureThumbnailView) findViewById(R.id.thumbview_query_details1);
        thumbnailView2 = (ExposureThumbnailView) findViewById(R.id.thumbview_query_details2);
        thumbnailView3 = (ExposureThumbnailView) findViewById(R.id.thumbview_query_details3);

        // Hiding all three first means a slot whose URL is empty stays out of the layout.
        thumbnailView1.setVisibility(View.GONE);
        thumbnailView2.setVisibility((View.GONE));
        thumbnailView3.setVisibility((View.GONE));

        String youtubeUrl1;
        String youtubeUrl2;
        String youtubeUrl3;

        // details must hold at least ten entries; a shorter list makes get throw
        // IndexOutOfBoundsException here, outside any try.
        youtubeUrl1 = details.get(7);
        youtubeUrl2 = details.get(8);
        youtubeUrl3 = details.get(9);

        if(!youtubeUrl1.isEmpty()) {

            thumbnailView1.setVisibility(View.VISIBLE);
            try {
                // If setting the thumbnail throws, the view has already been made visible and
                // stays so, and only the toast reports the failure.
                thumbnailView1.setThumbnailImage(youtubeUrl1);
                thumbnailView1.setThumbnailClickable(true);
                thumbnailView1.setOnThumbnailClickListener(new VideoAddressLauncher(video_selected_query_details.this, youtubeUrl1));
            } catch (Exception e) {
                Toast.makeText(video_selected_query_details.this, messages[0], Toast.LENGTH_LONG).show();
            }
        }

        if(!youtubeUrl2.isEmpty()) {

            thumbnailView2.setVisibility(View.VISIBLE);
            try {
                thumbnailView2.setThumbnailImage(youtubeUrl2);
                thumbnailView2.setThumbnailClickable(true);
                // The second and third slots take different listener classes from the first, each
                // given the same activity and its own URL.
                thumbnailView2.setOnThumbnailClickListener(new VideoScreenLauncher(video_selected_query_details.this, youtubeUrl2));
            } catch (Exception e) {
                Toast.makeText(video_selected_query_details.this, messages[0], Toast.LENGTH_LONG).show();
            }
        }


        if(!youtubeUrl3.isEmpty()) {

            thumbnailView3.setVisibility(View.VISIBLE);
            try {
                thumbnailView3.setThumbnailImage(youtubeUrl3);
                thumbnailView3.setThumbnailClickable(true);
                thumbnailView3.setOnThumbnailClickListener(new VideoCompletionListener(video_selected_query_details.this, youtubeUrl3));
            } catch (Exception e) {
                Toast.makeText(video_selected_query_details.this, messages[0], Toast.LENGTH_LONG).show();
            }
        }





    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.tool_bar7, menu);

        return super.onCreateOptionsMenu(menu);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_logout:
                Intent intent = new Intent(video_selected_query_details.this, Login_Home_Mobile_Activity.class);
                startActivity(intent);

                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                // apply writes the removal in the background, unlike the commit used in
                // video_screen.
                editor.apply();

                break;

            case R.id.action_home:
                // Home opens profile with the user id, district code and organization id from
                // UserSession, the same extras video_screen sends.
                Intent intentProfile = new Intent(video_selected_query_details.this, profile.class);
                intentProfile.putExtra("id", UserSession.userId);
                intentProfile.putExtra("district_code", UserSession.districtCode);

                intentProfile.putExtra("organization_id", UserSession.organizationId);
                startActivity(intentProfile);

                break;
            default:
                break;
        }

        // Returning true consumes every menu selection, including ones the switch does not handle.
        return true;
    }



    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // This registration is matched by the unregister in onStop, so the receiver only hears
        // connectivity broadcasts while the screen is started.
        this.registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.unregisterReceiver(connectivityReceiver);
    }
}
