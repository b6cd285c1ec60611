/*
 * Response handler that refills the send_query2_layout activity's parallel problemAreas and
 * problemIds lists from a JSON array of objects carrying Id and Name, and then refreshes
 * problemAdapter. A network error only shows a long toast and leaves both lists as they were.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProblemAreaListener implements JSONArrayRequestListener {
    final send_query2_layout activity;

    ProblemAreaListener(send_query2_layout paramsend_query2_layout) {
        activity = paramsend_query2_layout;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, "Some error in getting problem area.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonarray) {
        String s;
        String s2;
        try {
            activity.problemAreas.clear();
            activity.problemIds.clear();
            activity.problemAdapter.notifyDataSetChanged();
            // Index 0 of both lists holds a prompt with an empty id, so server row i goes to index
            // i + 1 and names and ids stay aligned by position.
            activity.problemAreas.add(0, "select problem area");
            activity.problemIds.add(0, "");
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = (JSONObject) jsonarray.get(i);
                // optString returns an empty string for a missing key instead of throwing.
                s = jsonobject.optString("Id");
                s2 = jsonobject.optString("Name");
                activity.problemAreas.add(i + 1, s2);
                activity.problemIds.add(i + 1, s);
            }
            activity.problemAdapter.notifyDataSetChanged();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
