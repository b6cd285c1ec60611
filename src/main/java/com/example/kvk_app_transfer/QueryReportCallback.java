/*
 * Reads the "report" array of a query-report response into four parallel lists on
 * QueryReport_ddgAtariKvk. It then shows them through a new KvkListAdapter3 in the report
 * RecyclerView. A network error only produces a toast.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QueryReportCallback implements JSONObjectRequestListener {

    final QueryReport_ddgAtariKvk activity;

    QueryReportCallback(QueryReport_ddgAtariKvk activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        System.out.println(" error:" + error);
        Toast.makeText(activity, "Error in getting atari query report ", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONObject response) {
        System.out.println("response  district:" + response);
        JSONArray newJsonArray;

        try {
            // getJSONArray throws when "report" is missing or not an array. The catch then runs,
            // and the recycler keeps whatever adapter it had before.
            newJsonArray = response.getJSONArray("report");

            // Rows are appended to the activity's lists without clearing them first, so a second
            // response adds its rows after the first. Index i of each list describes the same KVK.
            for (int i = 0; i < newJsonArray.length(); i++) {
                JSONObject object;
                object = (JSONObject) newJsonArray.get(i);
                // kvk_code, kvk_name, total_query and answered_query, in the order in which
                // SortSelectionListener hands them to KvkListAdapter3.
                String kvkCode = object.optString("kvk_code");
                String kvkName = object.optString("kvk_name");
                // Counts stay as strings, and optString turns a missing field into an empty
                // string.
                String totalQuery = object.optString("total_query");
                String answeredQuery = object.optString("answered_query");

                activity.kvkCodes.add(kvkCode);
                activity.kvkNames.add(kvkName);
                activity.totalQueries.add(totalQuery);
                activity.answeredQueries.add(answeredQuery);

            }

            // The adapter is built over the activity's own lists after the loop. A fresh linear
            // layout manager and default item animator are set each time a response arrives.
            activity.reportAdapter = new KvkListAdapter3(activity.kvkCodes, activity.kvkNames, activity.totalQueries, activity.answeredQueries);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
            activity.reportRecycler.setLayoutManager(mLayoutManager);
            activity.reportRecycler.setItemAnimator(new DefaultItemAnimator());
            activity.reportRecycler.setAdapter(activity.reportAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
