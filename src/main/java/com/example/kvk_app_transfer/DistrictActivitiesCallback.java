/*
 * Fills kka_activity7's list with one text row per JSON object, built from its activity name,
 * activity count and beneficiary count. The progress dialog is closed first on both outcomes.
 */
package com.example.kvk_app_transfer;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row per activity held in the district: how often it was held and its beneficiaries.
 */
class DistrictActivitiesCallback implements JSONArrayRequestListener {
    final kka_activity7 activity;

    DistrictActivitiesCallback(kka_activity7 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressDialog.dismiss();
        try {
            ArrayList<String> rows = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = response.getJSONObject(i);
                // For {"activity_name":"Training","no_of_activity":"3","no_of_beneficary":"40"}
                // the row reads "Training\nActivities: 3\nBeneficiaries: 40"; a missing key throws
                // JSONException.
                rows.add(obj.getString("activity_name") + "\nActivities: " + obj.getString("no_of_activity")
                        + "\nBeneficiaries: " + obj.getString("no_of_beneficary"));
            }
            // simple_list_item_1 shows each string in a single TextView, so the two newlines give
            // three lines per row.
            activity.listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        } catch (JSONException e) {
            // On a JSONException no adapter is set, so the list keeps whatever it showed before.
            e.printStackTrace();
        }
    }
}
