/*
 * Rebuilds show_select_kvk's parallel stateNames and stateCodes lists from the reply and tells
 * stateAdapter to redraw.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills show_select_kvk's state spinner from the StateList reply (Code, EnglishName); index 0 stays
 * the placeholder with an empty code.
 */
class StateListCallback3 implements JSONArrayRequestListener {
    final show_select_kvk activity;

    StateListCallback3(show_select_kvk activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        // Shows labels[3]; the lists keep what they held before.
        Toast.makeText(activity, activity.labels[3], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        // Both lists are cleared and reseeded so a second reply replaces the states instead of
        // adding to them.
        activity.stateNames.clear();
        activity.stateCodes.clear();
        activity.stateNames.add(0, "select state");
        activity.stateCodes.add(0, "");
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject state = (JSONObject) response.get(i);
                // After the placeholder each list has i + 1 items, so add(i + 1, ...) appends; a
                // reply of 2 states leaves 3 entries in each.
                activity.stateNames.add(i + 1, state.optString("EnglishName"));
                // optString gives "" for a missing Code, the same code as the placeholder.
                activity.stateCodes.add(i + 1, state.optString("Code"));
            }
            activity.stateAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
