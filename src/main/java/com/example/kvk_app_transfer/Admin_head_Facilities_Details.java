/*
 * Shows one facility's details, taken from a positional string list passed as the "details" extra.
 * onCreate hides every image and video view first. It then fills in the name and description, and
 * reveals each image or video slot only when its entry is non-empty. Images load through Glide
 * with a gray placeholder, and videos are given to ExposureThumbnailView as sources. A
 * ConnectivityReceiver is registered in onStart and removed in onStop, and the toolbar menu opens
 * the admin profile or logs out.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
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

import java.util.ArrayList;
import java.util.List;

import nz.co.delacour.exposurevideoplayer.ExposureThumbnailView;

public class Admin_head_Facilities_Details extends AppCompatActivity {

    List<String> details;
    TextView facilityName;
    TextView facilityDescription;
    ImageView image1View;
    ImageView image2View;
    ImageView image3View;
    ExposureThumbnailView videoThumbView1;
    ExposureThumbnailView videoThumbView2;
    ExposureThumbnailView videoThumbView3;
    String facilityId;

    //network connectivity
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_head_facilities_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        facilityName = (TextView) findViewById(R.id.facility_name);
        facilityDescription = (TextView) findViewById(R.id.facility_description);
        image1View = (ImageView) findViewById(R.id.image1);
        image2View = (ImageView) findViewById(R.id.image2);
        image3View = (ImageView) findViewById(R.id.image3);
        videoThumbView1 = (ExposureThumbnailView) findViewById(R.id.thumbview1);
        videoThumbView2 = (ExposureThumbnailView) findViewById(R.id.thumbview2);
        videoThumbView3 = (ExposureThumbnailView) findViewById(R.id.thumbview3);

        // GONE removes a view from the layout entirely, so slots whose entries are empty take up
        // no space. The checks below turn on only the slots that have content.
        image1View.setVisibility(View.GONE);
        image2View.setVisibility(View.GONE);
        image3View.setVisibility(View.GONE);
        videoThumbView1.setVisibility(View.GONE);
        videoThumbView2.setVisibility(View.GONE);
        videoThumbView3.setVisibility(View.GONE);

        Intent intent = getIntent();
        // A "details" extra is required. getExtras() returns null when the intent has no extras,
        // and fewer than 11 entries make get() throw IndexOutOfBoundsException. Entries are
        // positional: 0 id, 1 KVK id, 2 description, 3–5 image URLs, 6–8 video sources, 9
        // intellectual property, 10 facility name. A null entry in 3–8 fails at isEmpty().
        details = (ArrayList) intent.getExtras().get("details");
        // facilityId is kept in a field, while the other values are locals that live only during
        // onCreate.
        facilityId = details.get(0);
        String kvkId = details.get(1);
        String facilityDesc = details.get(2);
        String image1 = details.get(3);
        String image2 = details.get(4);
        String image3 = details.get(5);
        String video1 = details.get(6);
        String video2 = details.get(7);
        String video3 = details.get(8);
        String intellectualProperty = details.get(9);
        String facilityTitle = details.get(10);

        // The title comes from index 10 and the description from index 2, not from adjacent
        // positions.
        facilityName.setText(facilityTitle);
        facilityDescription.setText(facilityDesc);

        // For example, an empty image1 leaves image1View hidden, while a non-empty URL shows the
        // view and starts the load into it.
        if(!image1.isEmpty()){
            image1View.setVisibility(View.VISIBLE);
            // Glide.with(this) ties the request to this activity's lifecycle, so the load is
            // cleared when the activity is destroyed. The gray drawable is shown until the image
            // arrives.
            RequestBuilder<Drawable> imageRequest = Glide.with(this).load(image1);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(image1View);
        }

        if(!image2.isEmpty()){
            image2View.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> imageRequest = Glide.with(this).load(image2);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(image2View);
        }

        if(!image3.isEmpty()){
            image3View.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> imageRequest = Glide.with(this).load(image3);
            imageRequest.placeholder(R.drawable.gray);
            imageRequest.into(image3View);
        }

        // The video slots follow the same rule as the images: a view is shown only when its entry
        // at index 6 to 8 is non-empty.
        if(!video1.isEmpty()){
            videoThumbView1.setVisibility(View.VISIBLE);
            videoThumbView1.setVideoSource(video1);
        }

        if(!video2.isEmpty()){
            videoThumbView2.setVisibility(View.VISIBLE);
            videoThumbView2.setVideoSource(video2);
        }

        if(!video3.isEmpty()){
            videoThumbView3.setVisibility(View.VISIBLE);
            videoThumbView3.setVideoSource(video3);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The initial empty Intent is replaced in both branches; any other item starts nothing.
        Intent intent = new Intent();

        int id = item.getItemId();
        if(id == R.id.action_home){
            intent = new Intent(this,Admin_profile.class);
            startActivity(intent);
        }else if(id == R.id.action_logout){
            intent = new Intent(this,Login_Home_Mobile_Activity.class);
            startActivity(intent);
            // Credentials are removed only after the login activity has been started; commit
            // writes them synchronously.
            PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPreferencesEditor = PrefsHolder.preferences.edit();
            sharedPreferencesEditor.remove("username");
            sharedPreferencesEditor.remove("password");
            sharedPreferencesEditor.commit();
        }

        return true;
    }

    //internet connectivity
    @Override
    public void onStart() {
        super.onStart();
        // The receiver gets connectivity broadcasts only while the activity is started.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This must stay paired with onStart, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }
}
