/*
 * Activity that inflates the practice details layout, makes its toolbar the action bar and sets an
 * empty title so the toolbar shows no activity name.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

public class farmer_package_pratice_details extends AppCompatActivity {
    ConnectivityReceiver conn = new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_package_pratice_details);
        Toolbar myChildToolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(myChildToolbar);
        setTitle("");


    }
}
