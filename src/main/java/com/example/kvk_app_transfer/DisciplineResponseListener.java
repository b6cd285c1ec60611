/*
 * Fills the discipline spinner in Details_sms from a JSON array of discipline objects. The names
 * and codes lists are kept in parallel: index 0 holds a "Select Discipline" prompt with an empty
 * code, and server entry i goes to index i + 1 in both lists. A failed request only shows a toast
 * and leaves the lists as they were.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DisciplineResponseListener implements JSONArrayRequestListener {
    final Details_sms activity;

    DisciplineResponseListener(Details_sms details_sms) {
        this.activity = details_sms;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(this.activity, "Error in getting Discipline.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        this.activity.disciplineNames.clear();
        this.activity.disciplineCodes.clear();
        // The adapter is told about the emptied lists before they are refilled.
        this.activity.disciplineAdapter.notifyDataSetChanged();
        this.activity.disciplineNames.add(0, "Select Discipline");
        this.activity.disciplineCodes.add(0, "");
        try {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = (JSONObject) jSONArray.get(i);
                // optString gives an empty string for a missing key, so an entry without a code or
                // name still adds to both lists and keeps them the same length.
                String disciplineCode = jSONObject.optString("disciplinecode");
                String disciplineName = jSONObject.optString("disciplinename");
                this.activity.disciplineNames.add(i + 1, disciplineName);
                this.activity.disciplineCodes.add(i + 1, disciplineCode);
            }
            this.activity.disciplineAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
