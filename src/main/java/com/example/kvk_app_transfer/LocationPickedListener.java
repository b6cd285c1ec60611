package com.example.kvk_app_transfer;

import android.os.Bundle;

import com.google.android.gms.maps.b_2;
import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.f_2;

/**
 * On a map tap, puts a marker at the tapped point and starts a loader with both coordinates.
 */
class LocationPickedListener implements c_2.a_2 {

    final head_map_update_location activity;

    LocationPickedListener(head_map_update_location activity) {
        this.activity = activity;
    }

    @Override
    public void a(LatLng point) {
        activity.map.a();
        f_2 markerOptions = new f_2();
        markerOptions.a(point);
        // The marker text joins the two coordinates with " : ". For example, 28.6 and 77.2 give
        // "28.6 : 77.2".
        markerOptions.e(point.a + " : " + point.b);
        activity.map.a(b_2.a(point));
        activity.map.a(markerOptions);
        String lat = String.valueOf(point.a);
        String longitude = String.valueOf(point.b);

        Bundle bundle = new Bundle();
        bundle.putString("latitude", lat);
        bundle.putString("longitude", longitude);
        // A time-based int id gives each tap its own loader id.
        activity.h().a((int)System.currentTimeMillis(), bundle, activity.new LocationLoaderCallbacks()).e();
    }

}
