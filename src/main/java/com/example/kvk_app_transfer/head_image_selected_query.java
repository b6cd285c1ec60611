/*
 * Shows up to three images whose URLs arrive as a list in the "image" extra, one URL per fixed
 * ImageView. All three views start hidden, and each is shown and loaded through Glide only when
 * its URL is non-empty. Each view shows a gray placeholder while loading and the facilities
 * drawable if loading fails. The toolbar menu goes home or logs out, and a connectivity receiver
 * is registered only between onStart and onStop.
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
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.List;

public class head_image_selected_query extends AppCompatActivity {

    ImageView imageView1, imageView2, imageView3;
    String queryId;
    List<String> imageUrls;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_image_selected_query);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        // The extra must be an ArrayList<String> with at least three entries, or get(1) or get(2)
        // throws IndexOutOfBoundsException. A null entry fails at isEmpty, while an empty string
        // simply leaves its view hidden.
        imageUrls = (ArrayList<String>) getIntent().getExtras().get("image");
        System.out.println(" query id is:" + queryId);

        imageView1 = (ImageView) findViewById(R.id.image1);
        imageView2 = (ImageView) findViewById(R.id.image2);
        imageView3 = (ImageView) findViewById(R.id.image3);

        // Hiding all three views first means that only views with a non-empty URL ever become
        // visible.
        imageView1.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        imageView3.setVisibility(View.GONE);

        String url1 = imageUrls.get(0);
        String url2 = imageUrls.get(1);
        String url3 = imageUrls.get(2);
        System.out.println("image 1:" + url1);
        System.out.println("image 2:" + url2);
        System.out.println("image 3:" + url3);

        if (!url1.isEmpty()) {
            imageView1.setVisibility(View.VISIBLE);
            // The placeholder shows while the load runs, and the error drawable takes its place if
            // loading fails. The same setup repeats for the second and third views.
            RequestBuilder<Drawable> request1 = Glide.with(this).load(url1);
            request1.error(R.drawable.facilities);
            request1.placeholder(R.drawable.gray);
            request1.into(imageView1);
        }

        if (!url2.isEmpty()) {
            imageView2.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> request2 = Glide.with(this).load(url2);
            request2.error(R.drawable.facilities);
            request2.placeholder(R.drawable.gray);
            request2.into(imageView2);

        }
        if (!url3.isEmpty()) {
            imageView3.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> request3 = Glide.with(this).load(url3);
            request3.error(R.drawable.facilities);
            request3.placeholder(R.drawable.gray);
            request3.into(imageView3);

        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Returns true for every item. Logout starts the login screen, then removes the stored
     * username and password with a synchronous commit.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_home:
                Intent i = new Intent(this, kvk_head_new.class);
                startActivity(i);
                break;
            case R.id.action_logout:
                Intent intent2 = new Intent(this, Login_Home_Mobile_Activity.class);
                startActivity(intent2);
                SharedPreferences.Editor editor_user_pass;
                PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                editor_user_pass = PrefsHolder.preferences.edit();
                editor_user_pass.remove("username");
                editor_user_pass.remove("password");
                editor_user_pass.commit();
                break;
        }
        return true;
    }
    /**
     * Paired with unregisterReceiver in onStop, so the receiver is active only while the activity
     * is started.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        IntentFilter filter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,filter);
    }
    @Override
    public void onStop()
    {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
