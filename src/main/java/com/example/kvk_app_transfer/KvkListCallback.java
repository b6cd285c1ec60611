/*
 * Fills the KVK lists of Details_sms from a JSON array. kvkNames and kvkCodes are kept as parallel
 * lists behind a leading placeholder entry.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KvkListCallback implements JSONArrayRequestListener {

    final Details_sms activity;

    KvkListCallback(Details_sms activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, "Error in getting kvk.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        // Task completed successfully

        activity.kvkCodes.clear();
        activity.kvkNames.clear();
        // Notifying right after clearing makes the adapter show empty lists before they are
        // refilled.
        activity.kvkAdapter.notifyDataSetChanged();
        // Index 0 of both lists is the placeholder with an empty code, so response entry i lands
        // at index i+1. Example: two KVKs give names ["select kvk", A, B] and codes ["", a, b].
        activity.kvkNames.add(0,"select kvk");
        activity.kvkCodes.add(0,"");
        JSONObject obj;
        try {
            for (int i = 0; i < response.length(); i++) {
                obj = (JSONObject) response.get(i);
                // optString returns an empty string for a missing key, so an entry lacking a field
                // still takes its slot and keeps the lists aligned.
                String KvkAddress = obj.optString("KvkAddress");
                String KvkCode = obj.optString("KvkCode");
                activity.kvkNames.add(i+1,KvkAddress);
                activity.kvkCodes.add(i+1,KvkCode);
            }
            activity.kvkAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
