/*
 * Fills past_events from the server's past-event reply. The events list is cleared, each entry of
 * past_event_list becomes a ValueBean, and then either an empty-state layout or a new
 * LanguageAdapter over the list is shown. Creating the adapter here is what gives
 * PastEventSearchListener something to filter. A network error toasts the localized string at
 * index 1 and leaves the list untouched.
 */
package com.example.kvk_app_transfer;

import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PastEventsResponseListener implements JSONObjectRequestListener {
    final past_events activity;
    PastEventsResponseListener(past_events activity){
        this.activity=activity;
    }
    public void onError(ANError error) {
        Toast.makeText(activity.context, activity.localStrings[1], Toast.LENGTH_LONG).show();
    }
    public void onResponse(JSONObject response) {
        Log.d("", response.toString());
        // Cleared before parsing, so a repeated reply does not append duplicates. If
        // past_event_list is missing, the catch runs after the clear, leaving the list empty with
        // no empty-state view.
        activity.events.clear();
        try {
            JSONArray array = response.getJSONArray("past_event_list");
            int size = array.length();
            for (int i = 0; i < size; i++) {
                JSONObject jsonObject = (JSONObject) array.get(i);
                // optString yields "" for a missing field instead of throwing, so an incomplete
                // event still becomes a row. The ValueBean holds the id as first, the name as
                // second and the start date as third.
                String event_name = jsonObject.optString("event_name");
                String event_id = jsonObject.optString("event_id");
                String start_date = jsonObject.optString("start_date");
                ValueBean valueBean = new ValueBean();
                valueBean.setSecond(event_name);
                valueBean.setFirst(event_id);
                valueBean.setThird(start_date);
                // After the clear, i always equals the current size, so add(i, ...) appends in
                // response order.
                activity.events.add(i, valueBean);
            }
            if (activity.events.size() == 0) {
                // Replaces the whole content view, so the new layout's toolbar must be set as the
                // action bar again; pastEventsList is no longer on screen.
                activity.setContentView(R.layout.textview_center);
                Toolbar toolbar = activity.findViewById(R.id.toolbar);
                activity.setSupportActionBar(toolbar);
                TextView emptyTextView = activity.findViewById(R.id.text_view);
                emptyTextView.setGravity(Gravity.CENTER);
                emptyTextView.setText(activity.localStrings[8]);
            } else {
                // Each reply builds a new adapter instead of notifying an existing one, using the
                // activity's defaultLanguage.
                activity.pastEventAdapter = new LanguageAdapter(activity, activity.events, activity.defaultLanguage);
                activity.pastEventsList.setAdapter(activity.pastEventAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
