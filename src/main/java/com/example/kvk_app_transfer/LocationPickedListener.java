/*
 * Map tap handler for head_map_update_location. It replaces any earlier marker with one at the
 * tapped point, titled with its coordinates, and centres the camera there. It then starts a loader
 * with the point's latitude and longitude as strings.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class LocationPickedListener implements GoogleMap.OnMapClickListener {

    final head_map_update_location activity;

    LocationPickedListener(head_map_update_location activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng point) {
        // clear removes every marker and shape from the map, so only the latest pick stays
        // visible.
        activity.map.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.title(point.latitude + " : " + point.longitude);
        activity.map.moveCamera(CameraUpdateFactory.newLatLng(point));
        activity.map.addMarker(markerOptions);
        String lat = String.valueOf(point.latitude);
        String longitude = String.valueOf(point.longitude);

        Bundle bundle = new Bundle();
        bundle.putString("latitude", lat);
        bundle.putString("longitude", longitude);
        // The time-based id makes initLoader create a new loader for each tap instead of reusing
        // the earlier one, and forceLoad starts it at once.
        activity.getSupportLoaderManager().initLoader((int)System.currentTimeMillis(), bundle, activity.new LocationLoaderCallbacks()).forceLoad();
    }

}
