/*
 * Shows a Google map fragment. Once the map is ready, taps go to LocationPickedListener.
 * LocationLoaderCallbacks drives a CoordinatesUpdateLoader built from latitude and longitude
 * strings and shows a spinner dialog while it runs. The loader's string result is turned into a
 * success or failure message in a dialog that cannot be cancelled. progressDialog is a field of
 * the activity and is used by both the inner callbacks and the activity.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.icar.iasri.kvkapp.R;

public class head_map_update_location extends FragmentActivity implements OnMapReadyCallback {

    GoogleMap map;
    ProgressDialog progressDialog;
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    /**
     * The tap listener is attached only here, so taps made before the map is ready reach no
     * listener.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        map = googleMap;
        googleMap.setOnMapClickListener(new LocationPickedListener(this));

    }
    /**
     * The dialog cannot be dismissed by back or an outside tap, so it closes only through its ok
     * button, which MapUpdateCancelListener handles.
     */
    public void showResponseDialog(String response) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Response");
        dialog.setMessage(response);

        dialog.setCancelable(false);
        dialog.setPositiveButton("ok", new MapUpdateCancelListener(this));
        dialog.create().show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_map_update_location);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }
    @Override
    public void onStart()
    {
        super.onStart();
        IntentFilter filter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,filter);
    }
    @Override
    public void onStop()
    {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * A non-static inner class, so it shares the activity's progressDialog and calls its
     * showResponseDialog.
     */
    public class LocationLoaderCallbacks implements LoaderManager.LoaderCallbacks<String> {



        /**
         * The null check covers a reset that happens before onCreateLoader has created the dialog.
         */
        @Override
        public void onLoaderReset(Loader<String> arg0) {
            System.out.println("3");
            if(progressDialog!=null)
                progressDialog.dismiss();

        }

        /**
         * Null becomes "", so one branch handles both. Only a result equal to "true" ignoring
         * case, such as "TRUE" or "True", reports success; any other text, such as "false" or "1",
         * reports failure.
         */
        @Override
        public void onLoadFinished(Loader<String> arg0, String arg1) {
            if(progressDialog!=null)
                progressDialog.dismiss();
            String result = arg1;
            if (result == null)
            {
                result = "";
            }

            if(result.isEmpty())
            {
                showResponseDialog("Location is not updated.");
            }
            else if(result.toLowerCase().equals("true"))
            {
                showResponseDialog("Location is updated.");
            }
            else{
                showResponseDialog("Location is not updated.");
            }
        }

        /**
         * Shows the spinner dialog before creating the loader. arg1 must be non-null. A missing
         * "latitude" or "longitude" key makes getString return null, and that null is passed to
         * the loader.
         */
        @Override
        public Loader<String> onCreateLoader(int arg0, Bundle arg1) {

            progressDialog = new ProgressDialog(head_map_update_location.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Updating Location");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
            String latitude = arg1.getString("latitude");
            String longitude = arg1.getString("longitude");

            return new CoordinatesUpdateLoader(head_map_update_location.this, latitude, longitude);
        }
    }
}
