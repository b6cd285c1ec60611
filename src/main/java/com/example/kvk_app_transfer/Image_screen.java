/*
 * Displays one image loaded with Glide from the "address" intent extra, under an action bar that
 * shows the app logo and a menu. The logout item removes the stored username and password from
 * shared preferences. The home item opens the profile screen with the ids held in UserSession. A
 * connectivity receiver is registered in onStart and unregistered in onStop, so it listens only
 * while the screen is visible.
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
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.icar.iasri.kvkapp.R;

public class Image_screen extends androidx.appcompat.app.AppCompatActivity {
    ConnectivityReceiver connectivityReceiver=new ConnectivityReceiver();
    String imageUrl;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_screen);
        imageView=(ImageView) findViewById(R.id.imageView10);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.drawable.logo1);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        // getExtras() is used without a null check, so the screen must be started with an
        // "address" extra.
        imageUrl= (String) getIntent().getExtras().get("address");

        // error and placeholder set options on this same builder, so calling them as separate
        // statements still applies them before into starts the load.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request=Glide.with(this).load(imageUrl);
        request.error(R.drawable.facilityimagebackground);
        request.placeholder(R.drawable.gray);
        request.into(imageView);
        System.out.println("after ");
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
                startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
                // The preferences handle is fetched again here, so logout does not depend on
                // another screen having set PrefsHolder.preferences.
                PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
                SharedPreferences.Editor preferenceEditor = PrefsHolder.preferences.edit();
                preferenceEditor.remove("username");
                preferenceEditor.remove("password");
                // The login screen is started before the credentials are removed. commit writes
                // synchronously before the method returns.
                preferenceEditor.commit();
                return true;
            // No return follows the profile start, so control falls into default, which also
            // reports the item as handled.
            case R.id.action_home:
                Intent intent=new Intent(this,profile.class);
                intent.putExtra("id", UserSession.userId);
                intent.putExtra("district_code", UserSession.districtCode);
                intent.putExtra("organization_id", UserSession.organizationId);
                startActivity(intent);

                // Any other item is reported handled too, so the superclass handler is never
                // reached from this switch.
                default:
                return true;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Each registration here is paired with the unregister in onStop. Moving either call alone
        // would unbalance the pair.
        registerReceiver(connectivityReceiver,intentFilter);

    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
