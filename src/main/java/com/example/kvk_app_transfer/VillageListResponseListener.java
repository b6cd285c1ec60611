/*
 * Rebuilds Activity_entry's village spinner data from a JSON array. The id and name lists are
 * cleared, a "select village" placeholder with an empty id goes to index 0, and each element is
 * added after it, keeping both lists index-aligned. A network error only toasts and leaves the old
 * lists in place.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class VillageListResponseListener implements JSONArrayRequestListener {
    final Activity_entry activity;
    VillageListResponseListener(Activity_entry activity){
        this.activity=activity;
    }
    public void onError(ANError error) {
        Toast.makeText(activity, "There is error in getting list of village", Toast.LENGTH_LONG).show();
    }
    public void onResponse(JSONArray response) {
        System.out.println(" result village response:" + response);
        System.out.println(" result village list:"+response.length());
        activity.villageIds.clear();
        activity.villageNames.clear();
        // Notifying right after the clear tells the adapter the lists shrank, even if the loop
        // below throws before the final notify.
        activity.villageAdapter.notifyDataSetChanged();
        activity.villageNames.add(0, "select village");
        activity.villageIds.add(0, "");
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObject1 = (JSONObject) response.get(i);
                String village_name = jsonObject1.optString("villagename");
                String village_id = jsonObject1.optString("villageid");
                // Offset by one for the placeholder, so element 0 lands at index 1. Example: two
                // villages give names ["select village", A, B] and ids ["", idA, idB]. optString
                // yields "" for a missing key, so only the placeholder's empty id marks it
                // reliably when every village has an id.
                activity.villageIds.add(i + 1, village_id);
                activity.villageNames.add(i + 1, village_name);
            }
            // Called once after the whole loop, so the spinner redraws with the placeholder and
            // all villages together.
            activity.villageAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
