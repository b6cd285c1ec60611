/*
 * Fills kka_activity11's list from a JSON array of activity rows. The progress dialog is closed
 * first on both outcomes. Four parallel string lists (activity id, name, beneficiaries, villages)
 * are built and handed to a DetailListAdapter set on the list view.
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
 * Report for the district picked in the spinner: one row per activity with its beneficiaries and
 * villages.
 */
class DistrictReportListener implements JSONArrayRequestListener {
    final kka_activity11 activity;

    DistrictReportListener(kka_activity11 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        // On a network error only a fixed "Error" toast is shown; the list view keeps the rows of
        // the previous district.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressDialog.dismiss();
        try {
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> beneficiaries = new ArrayList<>();
            ArrayList<String> villages = new ArrayList<>();
            // Index i of every list comes from response item i, so the four lists stay aligned; an
            // empty array shows an empty report.
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = response.getJSONObject(i);
                // getString throws JSONException for a missing key; the catch then skips
                // setAdapter, so the previous report stays on screen.
                ids.add(obj.getString("activity_id"));
                names.add(obj.getString("activity_name"));
                beneficiaries.add(obj.getString("no_of_beneficary"));
                villages.add(obj.getString("no_of_villages"));
            }
            activity.listView.setAdapter(new DetailListAdapter(activity, ids, names, beneficiaries, villages));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
