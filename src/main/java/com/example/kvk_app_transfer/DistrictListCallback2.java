package com.example.kvk_app_transfer;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps two parallel lists, district names and district codes, aligned by index.
 */
class DistrictListCallback2 implements c.a.f.f_2 {
    final Register_state_ag activity;

    DistrictListCallback2(Register_state_ag register_state_ag) {
        this.activity = register_state_ag;
    }

    @Override
    public void a(c.a.d.a_2 apiError) {
        Toast.makeText(this.activity, "There error in getting District list.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void a(JSONArray producerlist) {
        this.activity.countries.clear();
        this.activity.countrycode.clear();
        // The spinner is notified right after clearing, so it never shows stale entries while new
        // ones are added.
        this.activity.adapterCountry.notifyDataSetChanged();
        // Slot 0 is a prompt with an empty code, so the code list can tell "no district chosen"
        // apart from a real one.
        this.activity.countries.add(0, "Select District");
        this.activity.countrycode.add(0, "");
        try {
            // Entry i goes to index i+1, after the prompt. For example, 3 districts give 4 items,
            // with codes at indices 1 to 3. optString yields "" for a missing key.
            for (int i = 0; i < producerlist.length(); i++) {
                JSONObject categoryObject = (JSONObject) producerlist.get(i);
                String code = categoryObject.optString("id");
                String name = categoryObject.optString("name");
                this.activity.countries.add(i + 1, name);
                this.activity.countrycode.add(i + 1, code);
            }
            this.activity.adapterCountry.notifyDataSetChanged();
        } catch (JSONException e) {
        }
    }
}
