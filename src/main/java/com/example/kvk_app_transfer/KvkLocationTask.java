/*
 * Loads the full center list from a fixed web endpoint on a background thread, geocodes each
 * entry's address and pins the results on a GoogleMap. doInBackground fills the latitudes and
 * longitudes fields, and onPostExecute, which AsyncTask runs afterwards on the UI thread, reads
 * them back, so the two methods share state through fields rather than the return value. The map
 * passed in must be ready before execute is called, because onPostExecute draws on it directly.
 * Malformed-URL, protocol, I/O and JSON errors are caught and printed, leaving the arrays unset.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Fetches the center list, geocodes each address in the background and fills parallel arrays latitudes and
 * longitudes. The marker drawing happens on the UI thread in onPostExecute.
 */
public class KvkLocationTask extends AsyncTask<String, Void, String> {
    /**
     * Overwritten in doInBackground with the fixed endpoint, so any value set before execute is
     * never used.
     */
    String url;
    Context context;
    Double[] latitudes;
    Double[] longitudes;
    GoogleMap map;

    public KvkLocationTask(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
    }

    /**
     * The varargs parameters are not read; the request always goes to the hard-coded endpoint.
     */
    @Override
    protected String doInBackground(String... strings) {
        System.out.println("point  79: ");
        try {
            System.out.println("point 80");
            url = "https://kvk.icar.gov.in/api/api/KMS/KvkList_All";
            System.out.println("point 80" + url);

            // This local url shadows the field, which is read through this.url to build it.
            URL url = new URL(this.url);

            System.out.println("point 81");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            System.out.println("point 82");
            conn.setDoOutput(true);
            System.out.println("point 83");
            conn.setDoInput(true);
            conn.setUseCaches(false);

            System.out.println("point 84");
            // The request goes out as a POST with JSON content-type and accept headers. The reply
            // is read line by line and joined without line breaks, which leaves JSON intact
            // because newlines between tokens are only whitespace.
            conn.setRequestMethod("POST");
            System.out.println("point 85 ");
            conn.setRequestProperty("Content-Type", "application/json");
            System.out.println("point 86");
            conn.setRequestProperty("Accept", "application/json");
            System.out.println("point 87");
            // getInputStream sends the request and throws IOException on a connection failure or
            // an HTTP error status. That lands in the IOException catch below, so no entries are
            // processed.
            BufferedReader buffReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            System.out.println("point 88 ");
            System.out.println("point 89:");
            StringBuilder response = new StringBuilder();
            String line;
            System.out.println("point 90 :");
            while ((line = buffReader.readLine()) != null) {
                System.out.println("point 91 :");
                response.append(line);
                System.out.println("response output of line:" + line + "and total:" + response);
            }
            buffReader.close();
            System.out.println("point 92 ");
            conn.disconnect();
            System.out.println("point 93 ");
            String output = response.toString();
            System.out.println("point 94 " + output);
            JSONTokener tokener = new JSONTokener(output);

            // The reply must be a JSON array at the top level; each element is read as an object
            // holding fields such as KvkAddress.
            JSONArray kvks = (JSONArray) tokener.nextValue();
            System.out.println("length is :" + kvks.length());
            // latitudes and longitudes are sized to the response, so their indices line up with the JSON entries.
            latitudes = new Double[kvks.length()];
            longitudes = new Double[kvks.length()];
            // k advances once on every pass whether or not geocoding succeeds, so it always equals
            // i and slot k stays matched to JSON element i.
            int k = 0;
            for (int i = 0; i < kvks.length(); i++) {
                JSONObject kvk = (JSONObject) kvks.get(i);
                kvk.optString("DistrictCode");
                String address = kvk.optString("KvkAddress");
                System.out.println("point 96 :" + address);
                kvk.optString("KvkCode");
                kvk.optString("ContactPersonName");

                kvk.optString("ContactDetails");

                String latitude = kvk.optString("latitude");
                System.out.println("latitude is:" + latitude);

                String longitude = kvk.optString("longitude");
                System.out.println(" longitude is:" + longitude);
                // Coordinates come from geocoding the address; entries that fail stay null
                Geocoder coder = new Geocoder(context, Locale.getDefault());
                try {
                    // Up to 5 matches are requested but only the first is used. An IOException
                    // here is caught per entry, so one failed lookup leaves that slot null and the
                    // loop goes on to the next center.
                    List<Address> location = coder.getFromLocationName(address, 5);

                    System.out.println("location for geocoding is:" + location);
                    // With no match, latitudes[k] and longitudes[k] stay null. onPostExecute skips null entries.
                    if (location != null && !(location.size() <= 0)) {
                        Address loc = location.get(0);
                        System.out.println("location size is:" + location.size());
                        System.out.println("loc is:" + loc);
                        System.out.println("latitude from geocode is:" + loc.getLatitude());
                        System.out.println("longitude from geocode is:" + loc.getLongitude());

                        latitudes[k] = loc.getLatitude();
                        longitudes[k] = loc.getLongitude();
                    }
                    System.out.println("number is:" + i);
                } catch (IOException e) {
                    System.out.println("io exception is there");
                }
                k++;

            }
            System.out.println(" 102 ");
        } catch (MalformedURLException e) {
            System.out.println("start malformed url exception 103 ");

            e.printStackTrace();
            System.out.println("end malformed url exception 104 ");

        } catch (ProtocolException e) {
            System.out.println("start protocol exception 105");

            e.printStackTrace();
            System.out.println("end protocol exception 106 ");

        } catch (IOException e) {
            System.out.println(" start io exception 107");

            e.printStackTrace();
            System.out.println("end io exception 108");

        } catch (JSONException e) {
            System.out.println("json object exception  start 109");

            e.printStackTrace();
            System.out.println("json object  end 110");

        }

        System.out.println("point 111 ");

        // The result is always null. onPostExecute reads the latitudes and longitudes fields instead.
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        System.out.println("inside on post execute  of all kvk finding location  ");
        // The null check covers a request that failed before the arrays were created.
        for (int i = 0; latitudes != null && i < latitudes.length; i++) {
            System.out.println(" latitude array value is:" + latitudes[i]);
            if (latitudes[i] != null) {
                // longitudes[i] is non-null whenever latitudes[i] is, because both are set
                // together in doInBackground.
                LatLng kvkPosition = new LatLng(latitudes[i], longitudes[i]);
                MarkerOptions marker = new MarkerOptions();
                marker.position( kvkPosition);
                marker.title("this is kvk center");
                map.addMarker( marker);


                // Each pinned center also moves the camera onto itself at zoom level 3. Every move
                // replaces the previous one, so the view ends on the last center that was
                // geocoded.
                CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(kvkPosition, 3);
                map.moveCamera( zoom);

            }
        }
        // The circle is added even when no markers were placed. It has a fixed center, a radius of
        // 100000.0 meters (100 km), a red outline and a blue fill.
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center( new LatLng(28.637371, 77.162879));
        circleOptions.radius( 100000.0);
        circleOptions.strokeColor( Color.RED);
        circleOptions.fillColor( Color.BLUE);
        map.addCircle( circleOptions);
    }
}
