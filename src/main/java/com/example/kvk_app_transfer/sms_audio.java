/*
 * Shows up to three audio buttons for a query, one for each entry of the audio list passed in the
 * launching intent, and hides any button whose entry is empty. The toolbar menu offers logout,
 * which clears the stored username and password before opening the login screen, and home. A
 * connectivity receiver is registered only while the screen is started.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class sms_audio extends AppCompatActivity {
    Button button1;
    Button button2;
    Button button3;
    String firstAudio;
    String secondAudio;
    String thirdAudio;
    ArrayList<String> audioList;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sms_audio);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        // The extra must hold a list of at least three strings. Fewer entries throw at get(2), and
        // a null entry fails at isEmpty below.
        audioList = (ArrayList) getIntent().getExtras().get("audio");
        firstAudio = audioList.get(0);
        secondAudio = audioList.get(1);
        thirdAudio = audioList.get(2);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        // All buttons start hidden and get listeners regardless, so only the emptiness checks
        // below decide what the user can press.
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);
        button1.setOnClickListener(new AudioPlayClickListener4(this));
        button2.setOnClickListener(new AudioPlayerClickListener(this));
        button3.setOnClickListener(new OpenPlayerClickListener(this));

        if(!firstAudio.isEmpty()){
            button1.setVisibility(View.VISIBLE);
        }
        if(!secondAudio.isEmpty()){
            button2.setVisibility(View.VISIBLE);
        }
        if(!thirdAudio.isEmpty()){
            button3.setVisibility(View.VISIBLE);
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
            // commit writes synchronously, so the credentials are already removed when the login
            // screen starts.
            editor.commit();
            intent = new Intent(this, Login_Home_Mobile_Activity.class);
        } else if (itemId == R.id.home) {
            intent = new Intent(this, sms_profile1.class);
        } else {
            // Unhandled items are still reported as consumed.
            return true;
        }
        startActivity(intent);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentfilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // This registration pairs with unregisterReceiver in onStop. Unregistering a receiver that
        // was never registered throws, so the two calls must stay in matching lifecycle methods.
        registerReceiver(connectivityReceiver, intentfilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
