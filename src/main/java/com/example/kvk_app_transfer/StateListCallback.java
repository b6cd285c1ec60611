/*
 * Fills Admin_profile's state spinner from a JSON array of states. English names are appended to
 * stateNames and codes are inserted into stateCodes.
 */
package com.example.kvk_app_transfer;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class StateListCallback implements JSONArrayRequestListener {

    final Admin_profile activity;

    StateListCallback(Admin_profile activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        JSONObject obj;
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                obj = (JSONObject) jsonArray.get(i);
                String Code = obj.optString("Code");
                String EnglishName = obj.optString("EnglishName");
                // Names are appended after whatever stateNames already holds.
                activity.stateNames.add(EnglishName);
                // Codes are inserted at i + 1, which needs stateCodes to hold at least one entry
                // before the loop. With one leading entry, state 0's code sits at index 1 and
                // state 4's at index 5.
                activity.stateCodes.add(i + 1, Code);

            }
            // The adapter wraps stateNames itself, so later changes to that list appear once the
            // adapter is notified.
            activity.stateAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.stateNames);

            activity.stateSpinner.setAdapter(activity.stateAdapter);

            activity.stateAdapter.setDropDownViewResource(R.layout.spinner_item);

            activity.stateSpinner.setAdapter(activity.stateAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
