/*
 * Parses kka_activity_date's per-state reply into six parallel lists, one per field, and shows
 * them through ListItemAdapter2. Unlike the report hub's callback, it touches no progress dialog.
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
 * Shows the per-state totals up to the picked date, in the same row layout as the report hub.
 */
class BeneficiaryDateCallback implements JSONArrayRequestListener {
    final kka_activity_date activity;

    BeneficiaryDateCallback(kka_activity_date activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        // This only shows a toast; the list keeps whatever it showed before.
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        System.out.println("response" + response);
        try {
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> beneficiaries = new ArrayList<>();
            ArrayList<String> villages = new ArrayList<>();
            ArrayList<String> targets = new ArrayList<>();
            ArrayList<String> activities = new ArrayList<>();
            // Every field is required. A single object missing a key throws, and the catch then
            // leaves the list unchanged rather than showing the rows parsed so far.
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = response.getJSONObject(i);
                ids.add(obj.getString("stateid"));
                names.add(obj.getString("statedistrictname"));
                beneficiaries.add(obj.getString("no_of_beneficary"));
                villages.add(obj.getString("no_of_villages"));
                targets.add(obj.getString("target_beneficiaries"));
                activities.add(obj.getString("no_of_activity"));
            }
            // Villages are passed before beneficiaries, the reverse of the order in which they are
            // read.
            activity.listView.setAdapter(new ListItemAdapter2(activity, ids, names, villages, beneficiaries, targets, activities));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
