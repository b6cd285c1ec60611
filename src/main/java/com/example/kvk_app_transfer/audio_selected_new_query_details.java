/*
 * Shows up to three buttons, each for one audio address taken from a list of query details passed
 * in the intent. onCreate picks the button labels for the session language and reads the addresses
 * at positions 10, 11 and 12 of that list. It gives each button its own click listener and makes a
 * button visible only when its address is non-empty. The menu offers home and logout, and a
 * connectivity receiver is registered while the screen is started.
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
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

//Activity that displays up to three buttons to play
//the audio files of a query
public class audio_selected_new_query_details extends AppCompatActivity {
    Button firstButton,secondButton,thirdButton;
    Context context;
    /**
     * Starts at 0 and is not changed within this class.
     */
    int selectedAudio=0;//which audio is  chosen
    String firstAudio,secondAudio,thirdAudio;//url to the audio
    ArrayList<String>details;//details passed to this activity
    //labels for each supported language
    String []labels;
    /**
     * Each language array holds three labels in button order: index 0 goes to firstButton, 1 to
     * secondButton and 2 to thirdButton.
     */
    String[] labelsEnglish={"Audio 1","Audio 2","Audio 3"};
    String []labelsHindi={"\u0911\u0921\u093f\u092f\u094b 1","\u0911\u0921\u093f\u092f\u094b 2","\u0911\u0921\u093f\u092f\u094b 3"};


    String[] labelsBengali = {"\u0985\u09a1\u09bf\u0993 1","\u0985\u09a1\u09bf\u0993 2","\u0985\u09a1\u09bf\u0993 3"};
    String[] labelsTamil = {"\u0b86\u0b9f\u0bbf\u0baf\u0bc7\u0bbe 1","\u0b86\u0b9f\u0bbf\u0baf\u0bc7\u0bbe 2","\u0b86\u0b9f\u0bbf\u0baf\u0bc7\u0bbe 3"};
    String[] labelsGujarati = {"\u0a91\u0aa1\u0abf\u0a93 1","\u0a91\u0aa1\u0abf\u0a93 2","\u0a91\u0aa1\u0abf\u0a93 3"};
    String[] labelsKannada = {"\u0c86\u0ca1\u0cbf\u0caf\u0ccb 1","\u0c86\u0ca1\u0cbf\u0caf\u0ccb 2","\u0c86\u0ca1\u0cbf\u0caf\u0ccb 3"};
    String[] labelsMarathi = {"\u0911\u0921\u093f\u0913 1","\u0911\u0921\u093f\u0913 2","\u0911\u0921\u093f\u0913 3"};
    String[] labelsTelugu = {"\u0c06\u0c21\u0c3f\u0c2f\u0c4b 1","\u0c06\u0c21\u0c3f\u0c2f\u0c4b 2","\u0c06\u0c21\u0c3f\u0c2f\u0c4b 3"};
    //receiver registered for connectivity changes
    ConnectivityReceiver connectivityReceiver=new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_selected_new_query_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        firstButton = (Button) findViewById(R.id.button15);
        secondButton = (Button) findViewById(R.id.button16);
        thirdButton = (Button) findViewById(R.id.button17);
        setTitle("");
        Bundle extras=getIntent().getExtras();
        context=this;

        // Only the block whose name equals the session language runs, and each takes a copy so the
        // shared arrays are not changed through labels.
        if (UserSession.language.equals("English")) {
            labels=labelsEnglish.clone();

            System.out.println("inside english:"+labels[0]);
        }
        if (UserSession.language.equals("Hindi")) {
            labels=labelsHindi.clone();
            System.out.println("inside hindi:"+labels[0]);
        }
        if (UserSession.language.equals("Bengali")) {
            labels=labelsBengali.clone();
        }
        if (UserSession.language.equals("Tamil")) {
            labels=labelsTamil.clone();
        }
        if (UserSession.language.equals("Gujarati")) {
            labels=labelsGujarati.clone();
        }
        if (UserSession.language.equals("Kannada")) {
            labels=labelsKannada.clone();
        }
        if (UserSession.language.equals("Marathi")) {
            labels=labelsMarathi.clone();
        }
        if (UserSession.language.equals("Telugu")) {
            labels=labelsTelugu.clone();
        }
        try{
            // The details extra is cast to a list of strings; a missing extras bundle makes this
            // throw NullPointerException, which is caught and discarded.
            details=(ArrayList<String>)extras.get("details");
        }catch(NullPointerException e){
            e.getMessage();
        }

        /*get location of all the audio items*/

        firstButton.setVisibility(View.GONE);
        // Like firstButton, the other two buttons start hidden and are shown further down only if
        // they have an address, so a query with no audio shows none.
        secondButton.setVisibility(View.GONE);
        thirdButton.setVisibility(View.GONE);
        // Labels are set even on hidden buttons, so each button already shows the right text when
        // it is made visible.
        firstButton.setText(labels[0]);
        secondButton.setText(labels[1]);
        thirdButton.setText(labels[2]);
        //the audio addresses are at positions 10 to 12 of the details
        firstAudio=details.get(10);
        secondAudio=details.get(11);
        // details must hold at least 13 entries, or get throws IndexOutOfBoundsException.
        thirdAudio=details.get(12);
        /*handle click of the audio item*/
        firstButton.setOnClickListener(new AudioPlayClickListener2(this));
        /*handle click of the audio item*/
        secondButton.setOnClickListener(new AddressPlayClickListener(this));
        /*handle click of the audio item*/
        thirdButton.setOnClickListener(new AudioPlayClickListener3(this));

        // isEmpty checks only the length, so an address of just spaces still shows its button. For
        // example, entries a, empty and b at positions 10 to 12 show the first and third buttons.
        if(!firstAudio.isEmpty()){
            firstButton.setVisibility(View.VISIBLE);
        }
        if(!secondAudio.isEmpty()){
            secondButton.setVisibility(View.VISIBLE);
        }
        if(!thirdAudio.isEmpty()){
            thirdButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar7, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The home screen is opened with the session's user id, district code and organization
            // id.
            case R.id.action_home: {
                Intent intent = new Intent(this, profile.class);
                intent.putExtra("id", UserSession.userId);
                intent.putExtra("district_code", UserSession.districtCode);
                intent.putExtra("organization_id", UserSession.organizationId);
                startActivity(intent);
                break;
            }
            case R.id.action_logout: {
                /*when user press logout button
                 * open login home mobile activity*/
                Intent logoutIntent = new Intent(this, Login_Home_Mobile_Activity.class);
                // The login screen is started first, and then the saved username and password keys
                // are removed.
                startActivity(logoutIntent);
                SharedPreferences.Editor editor;
                 /*store the preferenced in a common file
                * and edit it accordingly*/
                PrefsHolder.preferences = this.getSharedPreferences(PrefsHolder.preferenceName, MODE_PRIVATE);
                editor = PrefsHolder.preferences.edit();
                editor.remove("username");
                editor.remove("password");
                // apply writes the change in the background, unlike commit, so the method returns
                // without waiting for storage.
                editor.apply();
            }

        }

        // Every item, handled or not, reports the click as consumed, and this screen stays open
        // after starting home or login.
        return true;
    }
    /*when activity starts
     * register the connectivity receiver*/
    @Override
    public void onStart(){
        super.onStart();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registration here pairs with unregisterReceiver in onStop, so the receiver listens only
        // between start and stop.
        registerReceiver(connectivityReceiver,filter);
    }
    /*when activity stops
     * unregister the connectivity receiver*/
    @Override
    public void onStop(){
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }


}
