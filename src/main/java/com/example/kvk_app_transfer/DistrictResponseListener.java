/*
 * Receives the district list for the DashboardFindKVK screen and fills districtNames and
 * districtCodes, the two lists behind districtAdapter. On failure it only shows a toast whose text
 * comes from the activity's localizedTitles array.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DistrictResponseListener implements JSONArrayRequestListener {
    final DashboardFindKVK kvkActivity;

    DistrictResponseListener(DashboardFindKVK kvk_activity) {
        kvkActivity = kvk_activity;
    }

    // request failed
    @Override
    public void onError(ANError anError) {
        Toast.makeText(kvkActivity, kvkActivity.localizedTitles[3], Toast.LENGTH_LONG).show();
    }

    // district list received
    @Override
    public void onResponse(JSONArray response) {
        // Both lists are cleared and a placeholder is put at index 0: the name "select district"
        // with the code "". After that, list index i + 1 pairs the name and code of response
        // element i.
        kvkActivity.districtNames.clear();
        kvkActivity.districtCodes.clear();
        kvkActivity.districtAdapter.notifyDataSetChanged();
        kvkActivity.districtNames.add(0, "select district");
        kvkActivity.districtCodes.add(0, "");
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject object = (JSONObject) response.get(i);
                String district_code = object.optString("Code");
                String district_name = object.optString("EnglishName");
                kvkActivity.districtNames.add(district_name);
                // Inserting at i + 1 is the same as appending, since the list holds exactly i + 1
                // entries at that point. For example, element 0 goes to index 1, right after the
                // placeholder.
                kvkActivity.districtCodes.add(i + 1, district_code);
            }
            kvkActivity.districtAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
