/*
 * Handles the activity-list response for Activity_modification. On success it copies each JSON
 * object's id, name and name1 into three parallel lists on the activity, one position per object,
 * then shows the update button and refreshes the adapter. On a request error it only shows a
 * toast.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ActivityListCallback4 implements JSONArrayRequestListener {
    final Activity_modification activity;

    ActivityListCallback4(Activity_modification activity_modification) {
        this.activity = activity_modification;
    }

    @Override
    public void onError(ANError apiError) {
        Toast.makeText(this.activity, "There is error in getting Activity List.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray producerlist) {
        try {
            // A response of zero or one element changes nothing: the lists, the adapter and the
            // button all stay as they were.
            if (producerlist.length() > 1) {
                this.activity.updateActivityButton.setVisibility(View.VISIBLE);
                for (int i = 0; i < producerlist.length(); i++) {
                    JSONObject categoryObject = (JSONObject) producerlist.get(i);
                    String id = categoryObject.optString("id");
                    String catname = categoryObject.optString("name");
                    String catname1 = categoryObject.optString("name1");
                    // The shared index i keeps the three lists aligned. Starting from empty lists,
                    // add(i, ...) appends in response order; it throws if a list holds fewer than
                    // i entries.
                    this.activity.activityIds.add(i, id);
                    this.activity.activityNames.add(i, catname);
                    this.activity.activityLabels.add(i, catname1);
                }
                this.activity.activityAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
