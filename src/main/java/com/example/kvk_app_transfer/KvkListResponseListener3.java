/*
 * Fills Register_state_ag's KVK spinner from the KvkList reply, keeping display names and codes in
 * two parallel lists whose indexes must match. Index 0 is always the "Select KVK" placeholder with
 * an empty code, so reply item i lands at i + 1. On a network error only a toast is shown, and the
 * earlier entries stay.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KvkListResponseListener3 implements JSONArrayRequestListener {
    final Register_state_ag activity;
    KvkListResponseListener3(Register_state_ag register_state_ag) {
        this.activity=register_state_ag;
    }

    public void onError(ANError error) {
        Toast.makeText(this.activity, "There is error in getting KVK list.", Toast.LENGTH_LONG).show();
    }

    public void onResponse(JSONArray response) {
        try {
            this.activity.kvkDisplayNames.clear();
            this.activity.kvkCodes.clear();
            this.activity.kvkAdapter.notifyDataSetChanged();
            this.activity.kvkDisplayNames.add(0, "Select KVK");
            this.activity.kvkCodes.add(0,"");
            // A reply of three items gives four entries: the placeholder at 0, then the KVKs at 1
            // to 3. A missing "name" or "id" becomes an empty string through optString.
            for (int i = 0; i < response.length(); i++) {
                JSONObject kvk = (JSONObject) response.get(i);

                String kvk_name = kvk.optString("name");
                String kvk_code = kvk.optString("id");

                this.activity.kvkDisplayNames.add(i + 1, kvk_name);
                this.activity.kvkCodes.add(i + 1, kvk_code );
            }
            this.activity.kvkAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
