/*
 * Fills the state list on the registration screen from a JSON array of objects with "id" and
 * "name", keeping the activity's parallel name and code lists in step for its adapter.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class StateLoadCallback implements JSONArrayRequestListener {
    private final Register_state_ag activity;

    StateLoadCallback(Register_state_ag activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.stateNames.clear();
        activity.stateCodes.clear();
        activity.stateAdapter.notifyDataSetChanged();
        // Index 0 holds a "Select State" prompt with an empty code, so item i of the response
        // lands at i + 1 in both lists; a reply with two states gives three entries.
        activity.stateNames.add(0, "Select State");
        activity.stateCodes.add(0, "");
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject results = (JSONObject) response.get(i);
                // optString yields an empty string for a missing key, so an entry without "id" or
                // "name" still keeps both lists the same length.
                String stateCode = results.optString("id");
                String stateName = results.optString("name");
                activity.stateNames.add(i + 1, stateName);
                activity.stateCodes.add(i + 1, stateCode);
            }
            activity.stateAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ANError anError) {
        Toast.makeText(activity, "There is error in getting state.", Toast.LENGTH_LONG).show();
    }
}
