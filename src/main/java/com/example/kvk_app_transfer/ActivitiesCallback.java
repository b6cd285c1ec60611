/*
 * Turns the district report array from a network request into four parallel lists and sets them as
 * kka_activity6's list adapter. A failed request shows an error toast instead.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row per district with its activities and beneficiaries; rows open kka_activity7.
 */
class ActivitiesCallback implements JSONArrayRequestListener {
    final kka_activity6 activity;

    ActivitiesCallback(kka_activity6 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        // The progress dialog is dismissed first on both paths, so it closes whatever the outcome.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressDialog.dismiss();
        try {
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> activities = new ArrayList<>();
            ArrayList<String> beneficiaries = new ArrayList<>();
            // Index i of each list holds the same record's values; an empty array gives an empty
            // list.
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = response.getJSONObject(i);
                // getString throws on a missing key, which skips setAdapter and leaves the old
                // list shown.
                ids.add(obj.getString("statedistrictid"));
                names.add(obj.getString("statedistrictname"));
                activities.add(obj.getString("no_of_activity"));
                beneficiaries.add(obj.getString("no_of_beneficary"));
            }
            activity.listView.setAdapter(new ReportListAdapter(activity, ids, names, activities, beneficiaries));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
