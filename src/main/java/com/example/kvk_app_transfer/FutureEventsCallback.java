/*
 * Turns a JSON array of event categories and counts into a bar chart and a numbered legend on
 * ChartActivity. Each entry adds a name, a count and a 1-based bar number. The chart's x labels
 * are those numbers, and the legend maps each number back to its category name. A network error
 * toasts the activity's labels[15] text.
 */
package com.example.kvk_app_transfer;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FutureEventsCallback implements JSONArrayRequestListener
{
    final ChartActivity activity;

    FutureEventsCallback(ChartActivity act) {
        this.activity = act;
    }

    @Override
    public void onError(ANError anError) {
        Toast.makeText(activity, activity.labels[15], Toast.LENGTH_LONG).show();

    }

    @Override
    public void onResponse(JSONArray response) {
        ArrayList<String> eventNames = new ArrayList<>();
        ArrayList<Integer> el = new ArrayList<>();
        ArrayList<String> eventNumber = new ArrayList<>();
        try {
            // The chart and legend are rebuilt after each entry is appended, so after the loop
            // they reflect all entries. An empty array leaves both untouched.
            for (int i = 0; i < response.length(); i++) {
                JSONObject entry = (JSONObject) response.get(i);
                // A missing field yields an empty name or a count of 0, through optString and
                // optInt.
                String e = entry.optString("event_category_name");
                int f1 = entry.optInt("event_count");
                eventNames.add(e);
                eventNumber.add(String.valueOf(i + 1));
                el.add(Integer.valueOf(f1));


                // copyList and buildFutureEventData receive the lists built so far; the x labels
                // are "1" to "n", not the category names.
                com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(activity.copyList(eventNumber), activity.buildFutureEventData(el));
                activity.secondaryChart.setData(data);
                activity.secondaryChart.setDescription("");
                activity.secondaryChart.animateXY(2000, 2000);
                activity.secondaryChart.invalidate();
                // The layout is cleared before refilling, so each pass leaves exactly one legend
                // row per entry. For example, entry 2 named Fairs shows as "2:Fairs".
                activity.detailsLayout.removeAllViews();
                for (int j = 0; j < eventNames.size(); j++) {
                    TextView tv = new TextView(activity);
                    tv.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    tv.setText(eventNumber.get(j) + ":" + eventNames.get(j));
                    activity.detailsLayout.addView(tv);
                }


            }


        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
}
