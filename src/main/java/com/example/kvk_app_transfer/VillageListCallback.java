/*
 * Rebuilds the village lists of Activity_modification from a JSON array reply, pairing villageid
 * and villagename by index, then tells villageAdapter to redraw. A failed request only shows a
 * toast and leaves the lists as they were.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VillageListCallback implements JSONArrayRequestListener {
    final Activity_modification activity;

    VillageListCallback(Activity_modification activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError anError) {
        Toast.makeText(activity, "There is error in getting list of village", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onResponse(JSONArray response) {
        // Both lists are cleared first, so a reply replaces their contents rather than adding to
        // them, and an empty array leaves them empty.
        activity.villageIds.clear();
        activity.villageNames.clear();
        String villageName;
        String villageId = "";

        try {

            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObjectevent = (JSONObject) response.get(i);
                // optString returns "" for a missing key, so an entry without villagename or
                // villageid still adds a row and keeps the two lists the same length.
                villageName = jsonObjectevent.optString("villagename");
                villageId = jsonObjectevent.optString("villageid");
                activity.villageIds.add(i, villageId);
                activity.villageNames.add(i, villageName);
            }
            // If reading an element throws JSONException, the loop stops. Entries added before it
            // stay in the lists, but this notify is skipped.
            activity.villageAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
