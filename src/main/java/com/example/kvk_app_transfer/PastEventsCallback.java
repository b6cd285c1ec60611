/*
 * Handles a JSON array of monthly event counts. It clears ChartActivity's eventNames and
 * pastEventCounts, refills them from each element's month_name and event_count, then builds bar
 * data with the activity's helpers and sets it on primaryChart. On error it shows a toast with the
 * activity's label at index 15.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PastEventsCallback implements JSONArrayRequestListener {

    final ChartActivity activity;

    PastEventsCallback(ChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.eventNames.clear();
        activity.pastEventCounts.clear();

        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject eventDetails = (JSONObject) response.get(i);

                String eventName = eventDetails.optString("month_name");
                // optInt gives 0 when event_count is missing or not numeric. optString gives an
                // empty string when month_name is missing.
                int eventCount = eventDetails.optInt("event_count");

                // Adding at index i keeps names and counts aligned. For example, element 0 with
                // month_name Jan and event_count 4 puts Jan at eventNames[0] and 4 at
                // pastEventCounts[0].
                activity.eventNames.add(i, eventName);
                activity.pastEventCounts.add(i, eventCount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        com.github.mikephil.charting.data.BarData mychart2 = new com.github.mikephil.charting.data.BarData(activity.copyEventNames(), activity.buildPastEventData());
        activity.primaryChart.setData(mychart2);
        activity.primaryChart.setDescription("");
        // Animates both the x and y axes over 2000 ms each.
        activity.primaryChart.animateXY(2000, 2000);

        activity.pastEventNumberView.invalidate();
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, activity.labels[15], Toast.LENGTH_LONG).show();
    }
}
