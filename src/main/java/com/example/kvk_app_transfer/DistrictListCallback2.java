/*
 * Rebuilds the district spinner data on Register_state_ag from a JSON array. Both parallel lists
 * are cleared and a "Select District" entry with an empty code goes at index 0. Each object's name
 * and id then follow at index i + 1, and the adapter is refreshed. A request error only shows a
 * toast and leaves the lists unchanged.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DistrictListCallback2 implements JSONArrayRequestListener {
    final Register_state_ag activity;

    DistrictListCallback2(Register_state_ag register_state_ag) {
        this.activity = register_state_ag;
    }

    @Override
    public void onError(ANError apiError) {
        Toast.makeText(this.activity, "There error in getting District list.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray producerlist) {
        this.activity.districtNames.clear();
        this.activity.districtCodes.clear();
        this.activity.districtAdapter.notifyDataSetChanged();
        this.activity.districtNames.add(0, "Select District");
        this.activity.districtCodes.add(0, "");
        // A JSONException ends the loop silently, keeping the header and any entries already
        // added, and the final notify is skipped.
        try {
            for (int i = 0; i < producerlist.length(); i++) {
                JSONObject categoryObject = (JSONObject) producerlist.get(i);
                String code = categoryObject.optString("id");
                String name = categoryObject.optString("name");
                // The offset leaves room for the header: the third object (i = 2) lands at index 3
                // in both lists.
                this.activity.districtNames.add(i + 1, name);
                this.activity.districtCodes.add(i + 1, code);
            }
            this.activity.districtAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
        }
    }
}
