/*
 * Displays a fixed team list from four parallel arrays: names, designations, contact text and
 * image ids. All four are handed to TeamDetailsAdapter, so entry i of each array describes the
 * same person. All five image entries point to the same drawable.
 */
package com.example.kvk_app_transfer;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

public class team_details extends AppCompatActivity {
    /**
     * Each of the four arrays holds five entries in the same order, so adding or removing a member
     * means changing every array at the same index.
     */
    String[] names={"Dr. Alex Grey","Dr. Sam Rowe","Dr. Lee Park","Jordan Miles","Casey Lane"};
    String[] designations={"Head, Division of Computer Applications ","Professor","Scientist","Young Professional-II","Young Professional-II"};
    /**
     * Each entry is one string that uses \n to break lines inside a single contact block.
     */
    String[] addresses={"Division of Computer Applications,\nExample Institute,Example Town-000000 Phone:555-0100 Fax: 555-0199\nalex.grey@mail.example","Division of Computer Applications, Example Institute, Example Town-000000 Phone:555-0100\nMobile:555-0101\nFax: 555-0199\nsam.rowe@mail.example","Division of Computer Applications, Example Institute, Example Town-000000 Mobile:555-0102 Fax: 555-0199\nlee.park@mail.example","Division of Computer Applications, Example Institute, Example Town-000000\njordan.miles@mail.example","Division of Computer Applications, Example Institute, Example Town-000000 \ncasey.lane@mail.example"};
    int[] imageIds={R.drawable.gray,R.drawable.gray,R.drawable.gray,R.drawable.gray,R.drawable.gray};
    ListView listView;
    ConnectivityReceiver connectivityReceiver=new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details);
        Toolbar toolbar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        listView=(ListView) findViewById(R.id.list);
        // The adapter receives the arrays themselves, and their shared order is the order of the
        // displayed rows.
        TeamDetailsAdapter adapter=new TeamDetailsAdapter(this,names,designations,addresses,imageIds);//call adapter class
        listView.setAdapter(adapter);




    }
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and unregistered in onStop, so connectivity broadcasts reach the
        // receiver only while this screen is started.
        registerReceiver(connectivityReceiver,intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
