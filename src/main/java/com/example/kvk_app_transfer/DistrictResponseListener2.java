/*
 * Handles the JSON array reply of a district-level request for kka_district. On success or failure
 * it closes the activity's progress dialog. On success it turns each array element into one row of
 * a DetailListAdapter and sets that adapter on the activity's list view. The four lists are filled
 * in step, so index i in each describes the same district.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DistrictResponseListener2 implements JSONArrayRequestListener {

    final kka_district activity;

    DistrictResponseListener2(kka_district activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError anError) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        // The dialog is dismissed before parsing, so it closes even if parsing then fails.
        activity.progressDialog.dismiss();
        try {
            // Process each JSONObject
            ArrayList<String> districtids = new ArrayList<>();
            ArrayList<String> districtnames = new ArrayList<>();
            ArrayList<String> beneficiaries = new ArrayList<>();
            ArrayList<String> villages = new ArrayList<>();

            for (int j = 0; j < response.length(); j++) {
                // getString throws JSONException when a key is missing. That ends the loop before
                // any adapter is built, so the list view keeps whatever it showed before.
                JSONObject result = (JSONObject) response.get(j);
                beneficiaries.add(result.getString("no_of_beneficary"));
                villages.add(result.getString("no_of_villages"));
                districtids.add(result.getString("districtid"));
                // The name is read from the statedistrictname key, the same key the state-level
                // listener reads.
                districtnames.add(result.getString("statedistrictname"));
            }
            DetailListAdapter listAdapter = new DetailListAdapter(
                    activity,
                    districtids,
                    districtnames,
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
