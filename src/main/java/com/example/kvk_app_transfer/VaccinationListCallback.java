/*
 * Loads per-district vaccination and insemination figures for kka_activity9 into five parallel
 * lists and shows them through a KkaListAdapter in the activity's list view. The progress dialog
 * is dismissed on both error and success.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VaccinationListCallback implements JSONArrayRequestListener {

    final kka_activity9 activity;

    VaccinationListCallback(kka_activity9 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        // Task completed successfully
        System.out.println("response" + response);
        // Dismissed before parsing, so a parse failure still closes the dialog.
        activity.progressDialog.dismiss();
        JSONObject obj;
        try {
            ArrayList<String> FMDBovineVaccination = new ArrayList<>();
            ArrayList<String> VaccinationofsheepAndgoatforEradicationofPPR = new ArrayList<>();
            ArrayList<String> ArtificialInsemination = new ArrayList<>();
            ArrayList<String> districtid = new ArrayList<>();
            ArrayList<String> statedistrictname = new ArrayList<>();
            // Index i of every list comes from the same district record, in response order.
            for (int i = 0; i < response.length(); i++) {
                obj = (JSONObject) response.get(i);
                // getString throws when a key is missing, so one incomplete record stops the loop.
                // No adapter is set then, and the records already read are not shown.
                FMDBovineVaccination.add(obj.getString("FMDBovineVaccination"));
                VaccinationofsheepAndgoatforEradicationofPPR.add(obj.getString("VaccinationofsheepAndgoatforEradicationofPPR"));
                ArtificialInsemination.add(obj.getString("ArtificialInsemination"));
                districtid.add(obj.getString("districtid"));
                statedistrictname.add(obj.getString("statedistrictname"));
            }

            // The lists are local, so each response builds a new adapter from scratch instead of
            // adding to an old one.
            KkaListAdapter adapter = new KkaListAdapter(activity, FMDBovineVaccination, VaccinationofsheepAndgoatforEradicationofPPR, ArtificialInsemination, districtid, statedistrictname);
            activity.listView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
