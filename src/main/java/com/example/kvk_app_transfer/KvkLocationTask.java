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
 * Fetches the center list, geocodes each address in the background and fills parallel arrays s and
 * r. The marker drawing happens on the UI thread in onPostExecute.
 */
public class KvkLocationTask extends AsyncTask<String, Void, String> {
    String url;
    Context context;
    Double[] s;
    Double[] r;
    GoogleMap map;

    public KvkLocationTask(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
    }

    @Override
    protected String doInBackground(String... strings) {
        System.out.println("point  79: ");
        try {
            System.out.println("point 80");
            url = "https://kvk.icar.gov.in/api/api/KMS/KvkList_All";
            System.out.println("point 80" + url);

            URL url = new URL(this.url);

            System.out.println("point 81");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            System.out.println("point 82");
            conn.setDoOutput(true);
            System.out.println("point 83");
            conn.setDoInput(true);
            conn.setUseCaches(false);

            System.out.println("point 84");
            // The connection only sends the request when getInputStream is called. No body is
            // written.
            conn.setRequestMethod("POST");
            System.out.println("point 85 ");
            conn.setRequestProperty("Content-Type", "application/json");
            System.out.println("point 86");
            conn.setRequestProperty("Accept", "application/json");
            System.out.println("point 87");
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
            JSONTokener tokenerObj = new JSONTokener(output);

            // The response must be a top-level JSON array, otherwise this cast fails.
            JSONArray myresponse = (JSONArray) tokenerObj.nextValue();
            System.out.println("length is :" + myresponse.length());
            // s and r are sized to the response, so their indices line up with the JSON entries.
            s = new Double[myresponse.length()];
            r = new Double[myresponse.length()];
            int k = 0;
            for (int i = 0; i < myresponse.length(); i++) {
                JSONObject jv = (JSONObject) myresponse.get(i);
                jv.optString("DistrictCode");
                String address = jv.optString("KvkAddress");
                System.out.println("point 96 :" + address);
                jv.optString("KvkCode");
                jv.optString("ContactPersonName");

                jv.optString("ContactDetails");

                String latitude = jv.optString("latitude");
                System.out.println("latitude is:" + latitude);

                String longitude = jv.optString("longitude");
                System.out.println(" longitude is:" + longitude);
                // Coordinates come from geocoding the address; entries that fail stay null
                Geocoder coder = new Geocoder(context, Locale.getDefault());
                try {
                    // Geocoder blocks, which is why it runs here. Up to 5 matches are asked for
                    // and only the first is used.
                    List<Address> location = coder.getFromLocationName(address, 5);

                    System.out.println("location for geocoding is:" + location);
                    // With no match, s[k] and r[k] stay null. onPostExecute skips null entries.
                    if (location != null && !(location.size() <= 0)) {
                        Address loc = location.get(0);
                        System.out.println("location size is:" + location.size());
                        System.out.println("loc is:" + loc);
                        System.out.println("latitude from geocode is:" + loc.getLatitude());
                        System.out.println("longitude from geocode is:" + loc.getLongitude());

                        s[k] = loc.getLatitude();
                        r[k] = loc.getLongitude();
                    }
                    System.out.println("number is:" + i);
                } catch (IOException e) {
                    System.out.println("io exception is there");
                }
                // k advances for every entry, matched or not, so it always equals i.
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

        // The result is always null. onPostExecute reads the s and r fields instead.
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        System.out.println("inside on post execute  of all kvk finding location  ");
        // The parameter s shadows the field, hence this.s. The null check covers a request that
        // failed before the arrays were created.
        for (int i = 0; this.s != null && i < this.s.length; i++) {
            System.out.println(" latitude array value is:" + this.s[i]);
            if (this.s[i] != null) {
                LatLng sydney = new LatLng(this.s[i], r[i]);
                MarkerOptions marker = new MarkerOptions();
                marker.position( sydney);
                marker.title("this is kvk center");
                map.addMarker( marker);


                // Runs once per placed marker, so the last geocoded entry decides where the view
                // ends up.
                CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(sydney, 3);
                map.moveCamera( zoom);

            }
        }
        // Added after the loop, even when no entry was geocoded.
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center( new LatLng(28.637371, 77.162879));
        circleOptions.radius( 100000.0);
        circleOptions.strokeColor( Color.RED);
        circleOptions.fillColor( Color.BLUE);
        map.addCircle( circleOptions);
    }
}
