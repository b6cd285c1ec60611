/*
 * Fills the address, latitude and longitude views of head_update_location from a JSON array
 * response; a failed request shows a toast.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpdateLocationCallback implements JSONArrayRequestListener {
    final head_update_location activity;

    UpdateLocationCallback(head_update_location activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError t) {
        Toast.makeText(activity, "Error in getting data.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        // Any JSONException is caught and ignored, leaving the values already set by earlier
        // elements.
        try {

            // Every element overwrites the same three views, so the last element wins and an empty
            // array leaves them unchanged; optString gives an empty string for a missing key.
            for (int ii = 0; ii < response.length(); ii++) {
                JSONObject obj = (JSONObject) response.get(ii);
                String district_code = obj.optString("DistrictCode");
                String address = obj.optString("KvkAddress");
                String kvk_code = obj.optString("KvkCode");
                String contactperson = obj.optString("ContactPersonName");
                String contactdetails = obj.optString("ContactDetails");
                String latitude = obj.optString("latitude");
                String longitude = obj.optString("longitude");
                activity.kvkAddressView.setText(address);
                activity.latitudeView.setText(latitude);
                activity.longitudeView.setText(longitude);

            }

        } catch (JSONException e) {

        }
    }
}
