/*
 * Turns the KVK query reply into row lists on head_query_list and shows their descriptions in its
 * list view. Each row keeps the order of FIELDS, which is what head_query_details_and_reply
 * indexes into. An empty result swaps the screen's content for a message.
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills head_query_list from the KVK's queries. Each row becomes the "details" list that
 * head_query_details_and_reply reads: 0 Query_id, 1 user_id, 2 desc, 3 Query_resolution,
 * 4-6 image_1..3, 7-9 video_1..3, 10-12 audio_1..3, 13 Main_problem, 14 Category_item,
 * 15 Problem_area, 16 language, 17 scientist_image, 18 scientist_video, 19 scientist_audio.
 */
class QueryResponseListener implements JSONArrayRequestListener {
    static final String[] FIELDS = {"Query_id", "user_id", "desc", "Query_resolution", "image_1", "image_2", "image_3",
            "video_1", "video_2", "video_3", "audio_1", "audio_2", "audio_3", "Main_problem", "Category_item",
            "Problem_area", "language", "scientist_image", "scientist_video", "scientist_audio"};
    final head_query_list activity;

    QueryResponseListener(head_query_list activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        // The previous list is left as it was.
        Toast.makeText(activity, "Error in getting list of query.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        ArrayList<String> titles = new ArrayList<>();
        // Cleared first so a repeated load replaces the old rows rather than appending to them.
        activity.queries.clear();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ArrayList<String> row = new ArrayList<>();
                for (String field : FIELDS) {
                    // optString yields "" for a missing key, so every row has exactly twenty
                    // entries.
                    row.add(jsonObject.optString(field));
                }
                activity.queries.add(row);
                // Index 2 is desc, so the list shows descriptions in the same order as queries.
                titles.add(row.get(2));
            }
        } catch (JSONException e) {
            // getJSONObject throws when an element is not an object; rows read before it stay, and
            // the adapter below still shows them.
            e.printStackTrace();
        }
        activity.queryList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, titles));
        if (activity.queries.isEmpty()) {
            TextView textView = new TextView(activity);
            textView.setText("NO QUERY FOUND");
            textView.setTextSize(20);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // The message replaces everything inside contentLayout, the list included.
            activity.contentLayout.removeAllViews();
            activity.contentLayout.addView(textView);
        }
    }
}
