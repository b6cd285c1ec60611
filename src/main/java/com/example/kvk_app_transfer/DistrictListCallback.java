/*
 * Refills the activity's parallel districtNames and districtCodes lists from the district array.
 * Index 0 holds a "select district" placeholder with an empty code, so a list position maps to the
 * same index in both lists. Errors show labels[3].
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DistrictListCallback implements JSONArrayRequestListener {

    final show_select_kvk activity;

    DistrictListCallback(show_select_kvk activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.districtNames.clear();
        activity.districtCodes.clear();
        activity.districtAdapter.notifyDataSetChanged();
        activity.districtNames.add(0, "select district");
        activity.districtCodes.add(0, "");
        JSONObject object;
        int i;
        try {
            for (i = 0; i < response.length(); i++) {
                object = (JSONObject) response.get(i);
                String disCode = object.optString("Code");
                String dis = object.optString("EnglishName");
                activity.districtNames.add(dis);
                // Index i+1 equals the current size, so this appends: districts A and B give names
                // [select district, A, B] and codes ["", codeA, codeB].
                activity.districtCodes.add(i+1, disCode);
            }
            activity.districtAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, activity.labels[3], Toast.LENGTH_LONG).show();
    }
}
