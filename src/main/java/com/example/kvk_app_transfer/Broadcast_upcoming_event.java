/*
 * Inflates its layout, makes the toolbar the action bar with an empty title and looks up the list
 * view; no adapter is attached here, so this code puts nothing in the list.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

public class Broadcast_upcoming_event extends AppCompatActivity {

    ListView eventList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast_upcoming_event);

        Toolbar appToolBar=findViewById(R.id.toolbar);
        setSupportActionBar(appToolBar);
        setTitle("");

        eventList = findViewById(R.id.list);
    }
}
