/*
 * Map screen that places one marker at a KVK's coordinates and centres the camera on it. onCreate
 * requests the map asynchronously, asks for location permissions and reads latitude and longitude
 * from the intent. onMapReady then uses those fields to place the marker.
 */
package com.example.kvk_app_transfer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.icar.iasri.kvkapp.R;

public class kvk_map extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap map;
    /**
     * Registered in onStart and unregistered in onStop; the two calls must stay paired.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    Double longitude;
    Double latitude;
    Context context;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        // Marker at the KVK's latitude and longitude, read from the intent in onCreate (onMapReady
        // runs after it). The camera below centres on it at zoom level 5.
        LatLng kvkPosition = new LatLng(latitude, longitude);
        map.addMarker(new MarkerOptions().position(kvkPosition).title("Marker on kvk"));

        CameraUpdate mapUpdate = CameraUpdateFactory.newLatLngZoom(kvkPosition, 5);
        map.moveCamera(mapUpdate);
    }

    /**
     * Acts when either coarse or fine location is missing, and then sends two separate requests
     * with codes 0 and 1, even if one of the two permissions is already granted.
     */
    public void requestLocationPermission() {
        // Check if user has given permission to read location
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ||
                androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Asks user for the permission.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kvk_map);
        // The layout must contain a SupportMapFragment with id map; otherwise the cast or the
        // getMapAsync call fails.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        requestLocationPermission();
        context=this;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The extras must hold both values as numeric strings. Missing extras or a missing key
        // throws NullPointerException, and non-numeric text throws NumberFormatException, either
        // of which ends onCreate.
        this.latitude = Double.valueOf(extras.getString("latitude"));
        this.longitude = Double.valueOf(extras.getString("longitude"));
        System.out.println("latitude is:" + this.latitude);
        System.out.println("longitude is:" + this.longitude);
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
