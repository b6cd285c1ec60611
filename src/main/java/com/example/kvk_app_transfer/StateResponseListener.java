/*
 * Handles the JSON array reply of a state-level request for kka_state. On success or failure it
 * closes the activity's progress dialog. On success it turns each array element into one row of a
 * SummaryListAdapter and sets that adapter on the activity's list view. The four lists are filled
 * in step, so index i in each describes the same state.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class StateResponseListener implements JSONArrayRequestListener {

    final kka_state activity;

    StateResponseListener(kka_state activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError anError) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        // The dialog is dismissed before parsing, so it closes even if parsing fails.
        activity.progressDialog.dismiss();
        try {
            // Process each JSONObject
            ArrayList<String> stateids = new ArrayList<>();
            ArrayList<String> statenames = new ArrayList<>();
            ArrayList<String> beneficiaries = new ArrayList<>();
            ArrayList<String> villages = new ArrayList<>();

            for (int j = 0; j < response.length(); j++) {
                // A missing key makes getString throw JSONException. That skips building the
                // adapter, and the list keeps its earlier contents.
                JSONObject result = (JSONObject) response.get(j);
                beneficiaries.add(result.getString("no_of_beneficary"));
                villages.add(result.getString("no_of_villages"));
                stateids.add(result.getString("stateid"));
                // The name key is the same one the district-level listener reads; only the id key
                // differs.
                statenames.add(result.getString("statedistrictname"));
            }
            SummaryListAdapter listAdapter = new SummaryListAdapter(
                    activity,
                    stateids,
                    statenames,
                    beneficiaries,
                    villages
            );
            // An empty reply array still sets an adapter, one with no rows.
            activity.listView.setAdapter(listAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
