/*
 * Displays up to three images for a query, each with its own button, from the image list passed in
 * the launching intent. Every image and button starts hidden. A slot is shown and loaded through
 * Glide only when its URL is non-empty. The three buttons get listeners built on this activity,
 * which also keeps the system DownloadManager in a field. Logout and home behave as on the other
 * query screens, and the connectivity receiver is active only between onStart and onStop.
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
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class sms_image extends AppCompatActivity {
    ImageView image1;
    ImageView image2;
    ImageView image3;
    Button button1;
    Button button2;
    Button button3;
    String firstImageUrl;
    String secondImageUrl;
    String thirdImageUrl;
    DownloadManager downloadManager;
    /**
     * This is a raw list, so each entry is cast to String when read; a non-String entry would
     * throw ClassCastException.
     */
    ArrayList imageList;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sms_image);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        imageList = (ArrayList) getIntent().getExtras().get("image");
        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        image1.setVisibility(View.GONE);
        image2.setVisibility(View.GONE);
        image3.setVisibility(View.GONE);
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);
        // At least three entries are required; a shorter list throws IndexOutOfBoundsException
        // here, and a null entry fails at isEmpty below.
        firstImageUrl = (String) imageList.get(0);
        secondImageUrl = (String) imageList.get(1);
        thirdImageUrl = (String) imageList.get(2);
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        button1.setOnClickListener(new DownloadClickListener4(this));
        button2.setOnClickListener(new ImageDownloadClickListener(this));
        button3.setOnClickListener(new ImageDownloadClickListener2(this));
        if (!firstImageUrl.isEmpty()) {
            image1.setVisibility(View.VISIBLE);
            button1.setVisibility(View.VISIBLE);
            // Slot example: an empty firstImageUrl leaves image1 and button1 hidden and starts no
            // load. A non-empty URL shows both and loads the image, with the gray drawable as
            // placeholder and the facilities drawable as the error image.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imagerequest = Glide.with(this).load(firstImageUrl);
            imagerequest.error(R.drawable.facilities);
            imagerequest.placeholder(R.drawable.gray);
            // into() starts the request, so the error and placeholder drawables are set on the
            // builder before this call.
            imagerequest.into(image1);
        }
        if (!secondImageUrl.isEmpty()) {
            image2.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imagerequest1 = Glide.with(this).load(secondImageUrl);
            imagerequest1.error(R.drawable.facilities);
            imagerequest1.placeholder(R.drawable.gray);
            imagerequest1.into(image2);
        }
        if (!thirdImageUrl.isEmpty()) {
            image3.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imagerequest2 = Glide.with(this).load(thirdImageUrl);
            imagerequest2.error(R.drawable.facilities);
            imagerequest2.placeholder(R.drawable.gray);
            imagerequest2.into(image3);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar21, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_logout) {
            PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.remove("username");
            editor.remove("password");
            // commit writes synchronously, so the stored username and password are gone before the
            // login screen opens.
            editor.commit();
            intent = new Intent(this, Login_Home_Mobile_Activity.class);
        } else if (itemId == R.id.home) {
            intent = new Intent(this, sms_profile1.class);
        } else {
            // Any other item is still reported as handled.
            return true;
        }
        startActivity(intent);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentfilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Paired with unregisterReceiver in onStop, so the receiver only runs while the screen is
        // started.
        registerReceiver(connectivityReceiver, intentfilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
