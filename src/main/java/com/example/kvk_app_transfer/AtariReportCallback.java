/*
 * Fills query_report_atari's four parallel lists (KVK codes, names, total and answered query
 * counts) from the "report" array of a JSON reply, then refreshes its report adapter. On a network
 * error it only logs and shows a toast. The lists are refilled together, one entry each per report
 * row, so index i in every list refers to the same KVK.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AtariReportCallback implements JSONObjectRequestListener {
    final query_report_atari activity;

    AtariReportCallback(final query_report_atari activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final ANError error) {
        System.out.println(" error:" + error);
        Toast.makeText(this.activity, "Error in getting atari query report ", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(final JSONObject jsonObject) {
        try {
            // Read before any list is cleared, so a reply without a report array jumps to the
            // catch below and leaves the previous rows on screen.
            final JSONArray jsonArray = jsonObject.getJSONArray("report");
            this.activity.kvkCodes.clear();
            this.activity.kvkNames.clear();
            this.activity.totalQueries.clear();
            this.activity.answeredQueries.clear();
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject2 = (JSONObject) jsonArray.get(i);
                // optString yields an empty string for a missing key, so a row lacking a field
                // still adds an entry and keeps the four lists aligned; QueryFilterListener's
                // parseInt does not accept such an empty total.
                final String kvkCode = jsonObject2.optString("kvk_code");
                final String kvkName = jsonObject2.optString("kvk_name");
                final String totalQuery = jsonObject2.optString("total_query");
                final String answeredQuery = jsonObject2.optString("answered_query");
                this.activity.kvkCodes.add(kvkCode);
                this.activity.kvkNames.add(kvkName);
                this.activity.totalQueries.add(totalQuery);
                this.activity.answeredQueries.add(answeredQuery);
            }
            // Goes to whatever adapter reportAdapter holds now; after QueryFilterListener has
            // installed one over the filtered lists, that is the adapter notified.
            this.activity.reportAdapter.notifyDataSetChanged();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }



}
