/*
 * Handles the DDG query report response. On success, each entry of report_list is unpacked into
 * the activity's five parallel lists and the adapter is then told to redraw. On failure, the error
 * is printed and a long toast is shown.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QueryReportListener implements JSONObjectRequestListener {
    final query_report_ddg queryReportActivity;

    QueryReportListener(query_report_ddg activity) {
        queryReportActivity = activity;
    }

    @Override
    public void onError(ANError error) {
        System.out.println(" error:" + error);
        Toast.makeText(queryReportActivity, "Error in getting DDG query report ", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONObject jsonobject) {
        System.out.println("response  manager report :" + jsonobject);
        try {
            JSONArray jsonarray = jsonobject.getJSONArray("report_list");
            for (int i = 0; i < jsonarray.length(); i++) {
                // Each entry appends one value to each list, so index i in all five lists refers
                // to the same report row.
                JSONObject item = (JSONObject) jsonarray.get(i);
                // optString returns an empty string for a missing key, so an incomplete entry
                // still adds a row instead of aborting the loop.
                String atariId = item.optString("atari_id");
                String atariName = item.optString("atari_name");
                String kvkCount = item.optString("number_kvk");
                String totalQuery = item.optString("total_query");
                String answeredQuery = item.optString("answered_query");
                queryReportActivity.kvkIds.add(atariId);
                queryReportActivity.kvkNames.add(atariName);
                queryReportActivity.totalQueries.add(kvkCount);
                queryReportActivity.answeredQueries.add(totalQuery);
                queryReportActivity.unansweredQueries.add(answeredQuery);
            }
            // This is called once, after the loop. If parsing throws midway, the rows already
            // added stay in the lists but the adapter is not notified.
            queryReportActivity.reportAdapter.notifyDataSetChanged();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
