/*
 * Adds each state's name and code to register_activity's lists at matching indexes, then refreshes
 * stateAdapter.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills register_activity's state lists from the StateList reply (Code, EnglishName). Index 0 keeps
 * the localized prompt with its empty code, so state i of the reply lands at index i + 1 in both.
 */
class StateListListener implements JSONArrayRequestListener {
    final register_activity activity;

    StateListListener(register_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject state = (JSONObject) response.get(i);
                // Unlike StateListCallback3 the lists are not cleared, so they must already hold
                // the prompt: add(i + 1, ...) on an empty list throws IndexOutOfBoundsException. A
                // second reply would insert its states before the earlier ones.
                activity.stateNames.add(i + 1, state.optString("EnglishName"));
                activity.stateCodes.add(i + 1, state.optString("Code"));
            }
            // Skipped when a JSONException stops the loop, though the states added up to that
            // point stay in the lists.
            activity.stateAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, activity.labels[22], Toast.LENGTH_LONG).show();
    }
}
