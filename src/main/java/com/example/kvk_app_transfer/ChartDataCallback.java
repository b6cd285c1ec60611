/*
 * Network callback that turns a JSON array of monthly event counts into the past-events bar chart
 * on the chart screen, or shows a localized error toast when the request fails.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChartDataCallback implements JSONArrayRequestListener {
    final chart chartScreen;

    ChartDataCallback(chart screen) {
        this.chartScreen = screen;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(chartScreen, chartScreen.labels[15], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        // Both lists are emptied first so that a repeated load replaces the previous months
        // instead of appending to them.
        chartScreen.pastLabels.clear();
        chartScreen.pastEventCounts.clear();

        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject item = (JSONObject) response.get(i);
                // optString and optInt fall back to an empty string and 0 when a key is missing,
                // so a partial item still adds a bar.
                String month = item.optString("month_name");
                int count = item.optInt("event_count");
                chartScreen.pastLabels.add(i, month);
                chartScreen.pastEventCounts.add(i, count);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(chartScreen.copyPastLabels(), chartScreen.pastEventData());
        chartScreen.pastChart.setData(data);
        chartScreen.pastChart.setDescription("");
        chartScreen.pastChart.animateXY(2000, 2000);
        chartScreen.pastEventNumberView.invalidate();
    }
}
