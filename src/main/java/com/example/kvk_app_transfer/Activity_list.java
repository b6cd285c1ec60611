/*
 * Shows the activity list screen. It inflates its layout, sets the toolbar as the action bar with
 * an empty title, and keeps a reference to the list view.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

public class Activity_list extends AppCompatActivity {

    ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.setTitle("");
        listView = (ListView)findViewById(R.id.list);


    }
}
