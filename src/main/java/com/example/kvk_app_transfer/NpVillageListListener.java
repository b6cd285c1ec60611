/*
 * Handles kka_activity13's reply listing villages without activities and shows them in its list.
 */
package com.example.kvk_app_transfer;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the villages where no activity has been held yet, each with its district.
 */
class NpVillageListListener implements JSONArrayRequestListener {
    final kka_activity13 activity;

    NpVillageListListener(kka_activity13 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        // The progress dialog is closed first on both paths, so it never stays up.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressDialog.dismiss();
        try {
            ArrayList<String> rows = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = response.getJSONObject(i);
                // Each row has two lines: the village name, a line break, then its district.
                // getString throws if either key is missing, which ends the loop and leaves the
                // list as it was.
                rows.add(obj.getString("villagename") + "\n" + obj.getString("statedistrictname"));
            }
            activity.listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
