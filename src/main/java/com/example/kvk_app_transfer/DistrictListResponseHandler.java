/*
 * Fills the activity's district picker from a JSON array: district ids go into names and display
 * names into districtNames, two lists kept the same length and index-aligned, then the adapter is
 * told to redraw.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DistrictListResponseHandler implements JSONArrayRequestListener {
    final kka_activity11 activity;

    DistrictListResponseHandler(kka_activity11 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        try {
            activity.names.clear();
            activity.districtNames.clear();
            // Index 0 of both lists is a placeholder ("select district" with an empty id), so the
            // first district lands at index 1 and a picker position maps straight to
            // names.get(position).
            activity.districtNames.add("select district");
            activity.names.add("");
            for (int i = 0; i < jSONArray.length(); i++) {
                // A missing key throws out of the loop, leaving the lists partly filled and the
                // adapter not notified.
                JSONObject jsonObject = (JSONObject) jSONArray.get(i);
                activity.names.add(jsonObject.getString("statedistrictid"));
                activity.districtNames.add(jsonObject.getString("statedistrictname"));
            }
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }
}
