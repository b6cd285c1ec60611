/*
 * Builds the district village list for kka_activity12 from a JSON array reply. Both outcomes
 * dismiss the activity's progress dialog first. Each object gives four strings that are appended
 * to four parallel lists at the same index. VillageAdapter gets these lists in the order: villages
 * not covered, district id, state district name, village count. A missing key throws
 * JSONException, which is printed and leaves the list view's adapter unchanged.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VillageListCallback2 implements JSONArrayRequestListener {
    final kka_activity12 activity;

    VillageListCallback2(kka_activity12 kka_activity12) {
        activity = kka_activity12;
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
            ArrayList<String> no_of_village_not = new ArrayList<String>();
            ArrayList<String> districtid = new ArrayList<String>();
            ArrayList<String> state_district_name = new ArrayList<String>();
            ArrayList<String> no_of_village = new ArrayList<String>();
            // All four reads happen before any add, so the lists stay the same length. If the
            // third of three objects lacks districtid, each list holds two entries, but the
            // adapter is never set because the throw skips the lines after the loop.
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = (JSONObject) response.get(i);
                String villagesNotCovered = obj.getString("no_of_villages_not");
                String districtId = obj.getString("districtid");
                String stateDistrictName = obj.getString("statedistrictname");
                String villageCount = obj.getString("no_of_villages");
                no_of_village_not.add(villagesNotCovered);
                districtid.add(districtId);
                state_district_name.add(stateDistrictName);
                no_of_village.add(villageCount);
            }

            VillageAdapter adapter = new VillageAdapter(activity, no_of_village_not, districtid, state_district_name, no_of_village);

            // A new adapter replaces the list view's previous one on every successful reply.
            activity.listView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
