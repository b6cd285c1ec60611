package com.example.akmu.kvk_app_transfer;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KvkListResponseListener implements c.a.f.f_2 {
    final Register_state_ag activity;
    KvkListResponseListener(Register_state_ag register_state_ag) {
        this.activity=register_state_ag;
    }

    public void a(c.a.d.a_2 error) {
        Toast.makeText(this.activity, "There is error in getting KVK list.", 1).show();
    }

    public void a(JSONArray response) {
        try {
            this.activity.kvkNames.clear();
            this.activity.kvkIds.clear();
            this.activity.kvkAdapter.notifyDataSetChanged();
            this.activity.kvkNames.add(0, "Select KVK");
            this.activity.kvkIds.add(0,"");
            for (int i = 0; i < response.length(); i++) {
                JSONObject kvk = (JSONObject) response.get(i);

                String kvk_name = kvk.optString("name");
                String kvk_code = kvk.optString("id");

                this.activity.kvkNames.add(i + 1, kvk_name);
                this.activity.kvkIds.add(i + 1, kvk_code );
            }
            this.activity.kvkAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
