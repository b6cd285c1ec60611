/*
 * Shows a map of KVKs. The map fragment loads asynchronously, and once it is ready a
 * KvkLocationTask places the markers. Separately, a state-list request fills a list inside a
 * dialog, and taps on that list go to StateSelectListener.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.androidnetworking.AndroidNetworking;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.icar.iasri.kvkapp.R;

/**
 * Map of all KVKs: once the map is ready, KvkLocationTask fetches KvkList_All and places a marker
 * per geocoded KVK address.
 */
public class All_kvk_map extends FragmentActivity implements OnMapReadyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_kvk_map);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // The dialog and its list are built in code rather than from a layout. The state callback
        // and the click listener both receive this same list and dialog, and nothing in this class
        // shows the dialog.
        Dialog dialog = new Dialog(this);
        ListView stateList = new ListView(this);
        dialog.setContentView(stateList);
        stateList.setOnItemClickListener(new StateSelectListener(this, stateList, dialog));
        AndroidNetworking.post("https://portal.example/api/api/KMS/StateList").build().getAsJSONArray(new MapStateListCallback(this, stateList, dialog));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        new KvkLocationTask(this, googleMap).execute();
    }
}
