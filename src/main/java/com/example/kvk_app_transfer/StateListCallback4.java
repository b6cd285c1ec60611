/*
 * Fills DashboardFindKVK's parallel state name and code lists from a JSON array, with a "select
 * state" prompt carrying an empty code at index 0, then refreshes the spinner adapter. A network
 * error toasts localizedTitles[3].
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class StateListCallback4 implements JSONArrayRequestListener
{
    final DashboardFindKVK activity;

    StateListCallback4(DashboardFindKVK activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError apiError) {
        Toast.makeText(activity, activity.localizedTitles[3], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        // Both lists are cleared and the adapter notified first, so a new load replaces any
        // earlier one instead of appending to it.
        activity.stateNames.clear();
        activity.stateCodes.clear();
        activity.stateAdapter.notifyDataSetChanged();
        String code, state;
        try {

            activity.stateNames.add(0,"select state");
            activity.stateCodes.add(0,"");
            for (int i = 0; i < response.length(); i++) {
                JSONObject entry = (JSONObject) response.get(i);
                code = entry.optString("Code");
                state = entry.optString("EnglishName");

                // Entry i goes to index i+1, behind the prompt. A missing field becomes an empty
                // string, so that row would carry an empty code just like the prompt.
                activity.stateNames.add(i+1,state);
                activity.stateCodes.add(i+1,code);

            }
            activity.stateAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
}
