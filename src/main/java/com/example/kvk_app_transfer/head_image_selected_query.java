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

import c.b.a.d_2;
import c.b.a.i_2;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to three images whose URLs arrive in the "image" extra.
 */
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

        // Expects the extras to exist and "image" to be an ArrayList<String> with at least three
        // entries. A shorter list throws IndexOutOfBoundsException at get, and a null entry throws
        // at isEmpty.
        imageUrls = (ArrayList<String>) getIntent().getExtras().get("image");
        System.out.println(" query id is:" + queryId);

        imageView1 = (ImageView) findViewById(R.id.image1);
        imageView2 = (ImageView) findViewById(R.id.image2);
        imageView3 = (ImageView) findViewById(R.id.image3);

        // All three start hidden. A view is shown only for a non-empty URL, so an empty string
        // marks a missing image.
        imageView1.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        imageView3.setVisibility(View.GONE);

        String url1 = imageUrls.get(0);
        String url2 = imageUrls.get(1);
        String url3 = imageUrls.get(2);
        System.out.println("image 1:" + url1);
        System.out.println("image 2:" + url2);
        System.out.println("image 3:" + url3);

        // Each view is handled on its own, so image 2 can show while image 1 stays hidden.
        if (!url1.isEmpty()) {
            imageView1.setVisibility(View.VISIBLE);
            d_2 request1 = i_2.a(this).a(url1);
            request1.b_5(R.drawable.facilities);
            request1.a_6(R.drawable.gray);
            request1.a(imageView1);
        }

        if (!url2.isEmpty()) {
            imageView2.setVisibility(View.VISIBLE);
            d_2 request2 = i_2.a(this).a(url2);
            request2.b_5(R.drawable.facilities);
            request2.a_6(R.drawable.gray);
            request2.a(imageView2);

        }
        if (!url3.isEmpty()) {
            imageView3.setVisibility(View.VISIBLE);
            d_2 request3 = i_2.a(this).a(url3);
            request3.b_5(R.drawable.facilities);
            request3.a_6(R.drawable.gray);
            request3.a(imageView3);

        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar4, menu);
        return super.onCreateOptionsMenu(menu);
    }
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
                LoginPreferences.preferences = this.getSharedPreferences(LoginPreferences.preferenceName, MODE_PRIVATE);
                editor_user_pass = LoginPreferences.preferences.edit();
                editor_user_pass.remove("username");
                editor_user_pass.remove("password");
                // commit writes synchronously before logout returns.
                editor_user_pass.commit();
                break;
        }
        return true;
    }
    @Override
    public void onStart()
    {
        super.onStart();
        IntentFilter filter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onStop. Unregistering without a prior registration
        // throws IllegalArgumentException.
        registerReceiver(connectivityReceiver,filter);
    }
    @Override
    public void onStop()
    {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
