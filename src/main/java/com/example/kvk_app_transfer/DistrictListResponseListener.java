/*
 * Fills the district spinner on the change_kvk_improved screen from a JSON array reply. It
 * rebuilds the name and code lists behind the spinner's adapter and then tells the adapter to
 * refresh.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DistrictListResponseListener implements JSONArrayRequestListener {
    final change_kvk_improved activity;
    DistrictListResponseListener(change_kvk_improved change_kvk) {
        this.activity=change_kvk;
    }

    public void onError(ANError error) {
        System.out.println(" error:"+error);
        // The error text comes from the screen's localized strings at index 7.
        Toast.makeText(this.activity, this.activity.localizedStrings[7], Toast.LENGTH_LONG).show();
    }

    public void onResponse(JSONArray response) {
        System.out.println("response  district:"+response);
        try {
            // Both lists are cleared and then get a placeholder at index 0 whose code is empty, so
            // a district is not chosen until the user picks a real entry.
            this.activity.districtNames.clear();
            this.activity.districtCodes.clear();
            this.activity.districtNames.add(0, "select district");
            this.activity.districtCodes.add(0, "");
            // An empty array leaves just the placeholder in the spinner.
            for (int i = 0; i < response.length(); i++) {
                JSONObject district = (JSONObject) response.get(i);

                String name = district.optString("EnglishName");
                // optString returns an empty string for a missing key, so a district without
                // "Code" still appears in the list, but with an empty code.
                String code = district.optString("Code");
                String kvkname = district.optString("Kvk_EnglishName");


                // Reply entries are shifted by one to make room for the placeholder, so the first
                // district, at i = 0, lands at index 1 in both lists.
                this.activity.districtNames.add(i + 1, name);
                this.activity.districtCodes.add(i + 1 ,code);

            }
            // The adapter is notified only after both lists are rebuilt, which keeps names and
            // codes aligned when the spinner redraws.
            this.activity.districtAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
