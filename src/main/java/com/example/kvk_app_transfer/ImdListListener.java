/*
 * Fills the district spinner of agro_meterological_advisory from a JSON array of district records.
 * Names and codes are appended to the activity's parallel lists only for entries with a non-empty
 * English name, so spinner position i matches districtCodes index i. These lists are appended to
 * here, never cleared.
 */
package com.example.kvk_app_transfer;

import android.widget.ArrayAdapter;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ImdListListener implements JSONArrayRequestListener {
    final agro_meterological_advisory activity;

    ImdListListener(agro_meterological_advisory activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {

    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            for (int i = 0; i < response.length(); i++) {

                JSONObject post = (JSONObject) response.get(i);

                String improvedDistrictCode = post.optString("Code");
                String englishName = post.optString("Imd_EnglishName");

                // Skipping unnamed entries in both lists at once keeps the two lists the same
                // length and aligned.
                if (!post.optString("Imd_EnglishName").equals("")) {
                    activity.districtNames.add(englishName);
                    activity.districtCodes.add(improvedDistrictCode);
                }
            }
            // The adapter is built only after the loop; a JSONException stops parsing and leaves
            // the spinner without this adapter.
            activity.districtAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, activity.districtNames);
            activity.selectDistrictSpinner.setAdapter(activity.districtAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
