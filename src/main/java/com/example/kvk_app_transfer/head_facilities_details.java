/*
 * Displays one facility from intent extras: its name and description as text, up to three photos
 * loaded with Glide and up to three video thumbnails. Every media view starts hidden and is shown
 * only when its extra is a non-empty string, so the screen shows just the media that was passed
 * in. The toolbar menu and the connectivity receiver work as on the other head screens, but with
 * the toolbar7 menu resource.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

import nz.co.delacour.exposurevideoplayer.ExposureThumbnailView;

public class head_facilities_details extends AppCompatActivity {
    TextView facilityNameView,facilityDescriptionView;
    String facilityId;
    ImageView photoView1,photoView2,photoView3;
    ExposureThumbnailView thumbnailView1, thumbnailView2, thumbnailView3;


    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_facilities_details);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        facilityNameView = (TextView)findViewById(R.id.facility_name);
        facilityDescriptionView = (TextView)findViewById(R.id.facility_description);
        photoView1 = (ImageView)findViewById(R.id.image1);
        photoView2 = (ImageView)findViewById(R.id.image2);
        photoView3 = (ImageView)findViewById(R.id.image3);
        thumbnailView1 =(ExposureThumbnailView)findViewById(R.id.thumbview1);
        thumbnailView2 = (ExposureThumbnailView)findViewById(R.id.thumbview2);
        thumbnailView3 = (ExposureThumbnailView)findViewById(R.id.thumbview3);

        // Hidden first so that absent media take no space; the checks below reveal only the slots
        // that have a source.
        photoView1.setVisibility(View.GONE);
        photoView2.setVisibility(View.GONE);
        photoView3.setVisibility(View.GONE);
        thumbnailView1.setVisibility(View.GONE);
        thumbnailView2.setVisibility(View.GONE);
        thumbnailView3.setVisibility(View.GONE);

        Intent intent= getIntent();

        // Extras are read by key; the six photo and video keys must each be present, because their
        // values are tested with isEmpty below.
        facilityId = intent.getStringExtra("Id");
        intent.getStringExtra("KvkID");
        String description = intent.getStringExtra("FacilityDescription");
        String photo1 = intent.getStringExtra("FacilityPhoto1");
        String photo2 = intent.getStringExtra("FacilityPhoto2");
        String photo3 = intent.getStringExtra("FacilityPhoto3");
        String video1 = intent.getStringExtra("FacilityVideo1");
        String video2 = intent.getStringExtra("FacilityVideo2");
        String video3 = intent.getStringExtra("FacilityVideo3");
        intent.getStringExtra("OtherValue");
        String facilityName = intent.getStringExtra("FacilityName");
        facilityNameView.setText(facilityName);
        facilityDescriptionView.setText(description);
        // Glide loads the image off the main thread and shows the gray drawable in the view while
        // it loads. The builder is configured before into(), because into() starts the request, so
        // the placeholder must be set first.
        if(!photo1.isEmpty()) {
            photoView1.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> imageRequest = Glide.with(this).load(photo1);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(photoView1);
        }
        // Same loading steps for the second photo slot.
        if(!photo2.isEmpty()) {
            photoView2.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> imageRequest = Glide.with(this).load(photo2);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(photoView2);
        }
        // Same loading steps for the third photo slot.
        if(!photo3.isEmpty()) {
            photoView3.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> imageRequest = Glide.with(this).load(photo3);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(photoView3);
        }
        // Each thumbnail view is shown and given its video source only when the extra is
        // non-empty; the string is passed unchanged.
        if(!video1.isEmpty()) {
            thumbnailView1.setVisibility(View.VISIBLE);
            thumbnailView1.setVideoSource(video1);
        }
        if(!video2.isEmpty()) {
            thumbnailView2.setVisibility(View.VISIBLE);
            thumbnailView2.setVideoSource(video2);
        }
        if(!video3.isEmpty()) {
            thumbnailView3.setVisibility(View.VISIBLE);
            thumbnailView3.setVideoSource(video3);
        }
    }
    //Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar7, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both items start a new screen without finishing this one; logout clears the stored
        // username and password with a synchronous commit before returning.
        switch(id){
            case R.id.action_home:
                startActivity(new Intent(this,kvk_head_new.class));
                break;
            case R.id.action_logout:
                startActivity(new Intent(this,Login_Home_Mobile_Activity.class));
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName,MODE_PRIVATE);
                SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                editor.commit();
                break;

        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on start and unregistered in onStop, keeping the two calls balanced so
        // unregisterReceiver always finds the receiver registered.
        IntentFilter intentFilter = new IntentFilter( "android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver,intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
