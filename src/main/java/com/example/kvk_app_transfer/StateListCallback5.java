/*
 * Fills the state spinner of the agro advisory screen from a JSON array of states. Each element
 * with a non-empty Imd_EnglishName adds its name to stateNames and its Code to stateCodes at the
 * same index, so one spinner position indexes both lists. After the loop, a new ArrayAdapter over
 * stateNames is set on the spinner. A request error only shows a toast.
 */
package com.example.kvk_app_transfer;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class StateListCallback5 implements JSONArrayRequestListener {
    final agro_meterological_advisory activity;

    StateListCallback5(agro_meterological_advisory agro_meterological_advisory) {
        activity = agro_meterological_advisory;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            for (int i = 0; i < response.length(); i++) {
                // Logs the whole array on every pass, not the current element.
                Log.d("StateList", response.toString());

                JSONObject obj = (JSONObject) response.get(i);
                // optString returns an empty string for a missing key, so a missing Code is stored
                // empty instead of throwing.
                String stateCode = obj.optString("Code");
                String EngName = obj.optString("Imd_EnglishName");
                // The filter is on the name only. Given three states where the second has an empty
                // name, both lists end with two entries, from the first and third.
                if (!obj.optString("Imd_EnglishName").equals("")) {
                    activity.stateNames.add(EngName);
                    activity.stateCodes.add(stateCode);
                }
            }

            activity.stateAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, activity.stateNames);
            activity.selectStateSpinner.setAdapter(activity.stateAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }
}
