/*
 * Reads the state and district names returned for the current location and shows them. If either
 * name is missing or empty, it shows a fallback message in both views, greys out and disables the
 * local advisory download button, and shows a toast. A failed request shows messages[7].
 */
package com.example.kvk_app_transfer;

import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class StateDistrictResponseHandler implements JSONArrayRequestListener {
    final agro_meterological_advisory activity;

    StateDistrictResponseHandler(agro_meterological_advisory activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, activity.messages[7], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        try {
            // Each element overwrites imdStateName, imdDistrictName and the views, so with several
            // elements the last one decides what is shown; an empty array changes nothing.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jSONArray.get(i);
                String stateName = jsonObject.getString("state_imd");
                String districtName = jsonObject.getString("district_imd");
                activity.imdStateName = stateName;
                activity.imdDistrictName = districtName;
                Log.d("stateName", activity.imdStateName);
                Log.d("DistrictName", activity.imdDistrictName);
                // Null names are reset to empty strings before the fallback is shown.
                if (activity.imdStateName == null || activity.imdDistrictName == null) {
                    activity.imdStateName = "";
                    activity.imdDistrictName = "";
                    activity.stateNameView.setText(activity.messages[11]);
                    activity.districtNameView.setText(activity.messages[11]);
                    activity.downloadLocalAdvisory.setEnabled(false);
                    activity.downloadLocalAdvisory.setBackgroundColor(Color.GRAY);
                    Toast.makeText(activity, activity.messages[10], Toast.LENGTH_LONG).show();
                } else if (activity.imdStateName.isEmpty() || activity.imdDistrictName.isEmpty()) {
                    activity.stateNameView.setText(activity.messages[11]);
                    activity.districtNameView.setText(activity.messages[11]);
                    activity.downloadLocalAdvisory.setEnabled(false);
                    activity.downloadLocalAdvisory.setBackgroundColor(Color.GRAY);
                    Toast.makeText(activity, activity.messages[10], Toast.LENGTH_LONG).show();
                } else {
                    activity.stateNameView.setText(activity.imdStateName);
                    activity.districtNameView.setText(activity.imdDistrictName);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
