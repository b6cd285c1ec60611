/*
 * Turns the animal-husbandry summary reply for kka_activity8 into five parallel lists, with one
 * entry per returned object. It hands them to a VillageListAdapter on the activity's list view.
 * Errors close the progress dialog and show a toast.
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
 * Animal-husbandry totals: FMD bovine vaccination, PPR sheep and goat vaccination and artificial
 * insemination, one row per returned group.
 */
class AhConsolidatedCallback implements JSONArrayRequestListener {
    final kka_activity8 activity;

    AhConsolidatedCallback(kka_activity8 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        System.out.println("response" + response);
        activity.progressDialog.dismiss();
        try {
            ArrayList<String> fmd = new ArrayList<>();
            ArrayList<String> ppr = new ArrayList<>();
            ArrayList<String> insemination = new ArrayList<>();
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // The three counts are required keys. If any object lacks one, getString throws, the
            // loop stops and no adapter is set, so the list stays as it was.
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = response.getJSONObject(i);
                fmd.add(obj.getString("FMDBovineVaccination"));
                ppr.add(obj.getString("VaccinationofsheepAndgoatforEradicationofPPR"));
                insemination.add(obj.getString("ArtificialInsemination"));
                // id and name use optString, so a missing one becomes an empty string instead of
                // aborting the whole list.
                ids.add(obj.optString("id"));
                names.add(obj.optString("name"));
            }
            activity.listView.setAdapter(new VillageListAdapter(activity, fmd, ppr, insemination, ids, names));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
