/*
 * Receives the entered activity records as a JSON array, dismisses the progress dialog, and
 * spreads each record's fields across fifteen parallel lists for KvkListAdapter2. On a request
 * failure it shows a toast. On a parsing error it prints the trace and leaves the list as it was.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fills the entered-records list from List_data_activity: one KvkListAdapter2 row per record, whose
 * buttons open Activity_modification (so_status "n") or Activity_view.
 */
class ActivityListCallback2 implements JSONArrayRequestListener {
    final Activty_list_modification activity;
    final ProgressDialog progressDialog;

    ActivityListCallback2(Activty_list_modification activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        progressDialog.dismiss();
        System.out.println("activity list:" + response);
        // Index i in every list belongs to record i, and the lists are passed to KvkListAdapter2
        // in the order they are declared here.
        ArrayList<String> ids = new ArrayList<>(), villages = new ArrayList<>(), activityNames = new ArrayList<>(), dates = new ArrayList<>(), targets = new ArrayList<>();
        ArrayList<String> numbers = new ArrayList<>(), categories = new ArrayList<>(), nameDates = new ArrayList<>(), attachments = new ArrayList<>(), sources = new ArrayList<>();
        ArrayList<String> remarks = new ArrayList<>(), subjects = new ArrayList<>(), statusFlags = new ArrayList<>(), subtitles = new ArrayList<>(), details = new ArrayList<>();
        try {
            for (int i = 0; i < response.length(); i++) {
                // optString returns empty text for a missing key, so one absent field does not
                // stop the loop.
                JSONObject record = (JSONObject) response.get(i);
                ids.add(record.optString("id"));
                villages.add(record.optString("village_name"));
                activityNames.add(record.optString("activity_name"));
                dates.add(record.optString("date"));
                targets.add(record.optString("target"));
                numbers.add(record.optString("number_beneficary"));
                categories.add(record.optString("activity_beneficary"));
                // Several list names differ from the keys they hold: nameDates takes news,
                // attachments takes image1, sources image2, remarks media_image, subjects
                // excel_path, subtitles village_id and details activity_id.
                nameDates.add(record.optString("news"));
                attachments.add(record.optString("image1"));
                sources.add(record.optString("image2"));
                remarks.add(record.optString("media_image"));
                subjects.add(record.optString("excel_path"));
                statusFlags.add(record.optString("so_status"));
                subtitles.add(record.optString("village_id"));
                details.add(record.optString("activity_id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning here skips setAdapter, so the list keeps whatever adapter it had.
            return;
        }
        // Runs after the loop, so an empty array sets an adapter with no rows.
        activity.activityList.setAdapter(new KvkListAdapter2(activity, ids, villages, activityNames, dates, targets, numbers, categories, nameDates, attachments, sources, remarks, subjects, statusFlags, subtitles, details));
    }

    @Override
    public void onError(ANError anError) {
        progressDialog.dismiss();
        Toast.makeText(activity, "There is error in getting data.", Toast.LENGTH_LONG).show();
    }
}
