/*
 * Fills the future-events bar chart and its legend from a JSON array of categories with event
 * counts. On failure it shows a localized toast. Each element adds one bar labelled by its 1-based
 * position, and a legend line maps that number to the category name.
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

class ChartResponseHandler implements JSONArrayRequestListener {
    final chart activity;

    ChartResponseHandler(chart activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        // labels must hold at least 16 entries; index 15 is the load-error message.
        Toast.makeText(activity,activity.labels[15],Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        String category;
        int eventCount;
        ArrayList<String> category_list=new ArrayList<>();
        ArrayList<Integer> eventCount_list=new ArrayList<>();
        ArrayList<String>category_name_list=new ArrayList<>();


        try {
            for(int i=0;i<response.length();i++) {
                JSONObject jo_inside = (JSONObject) response.get(i);
                category = jo_inside.optString("event_category_name");
                eventCount = jo_inside.optInt("event_count");

                category_list.add(category);
                // X labels are positions, not names: three categories give "1", "2", "3", and the
                // legend lines read "1:<name>", "2:<name>" and so on.
                category_name_list.add(String.valueOf(i + 1));
                eventCount_list.add(eventCount);

                // The chart data is rebuilt from the growing lists on every pass, so after the
                // last element the chart holds all bars.
                com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(activity.xAxisFutureEvents(category_name_list),activity.futureEventData(eventCount_list));
                activity.futureChart.setData(data);

                activity.futureChart.setDescription("");
                activity.futureChart.animateXY(2000, 2000);
                activity.futureChart.invalidate();

                // The legend is cleared before it is redrawn from the full lists, so each pass
                // leaves one line per category with no repeats.
                activity.detailsLayout.removeAllViews();
                for (int z = 0; z < category_list.size(); z++) {
                    TextView tv = new TextView(activity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    tv.setLayoutParams(params);
                    tv.setText(category_name_list.get(z) + ":" + category_list.get(z));
                    activity.detailsLayout.addView(tv);
                }
            }
        }catch(JSONException e1){
            e1.printStackTrace();
        }//catch function ends
    }

}
