/*
 * For each row with a non-empty Kvk_EnglishName, inserts that KVK name and the row's district Code
 * into the activity's parallel lists at positions 1, 2, 3 and so on. Rows keep response order, and
 * rows without a KVK name are skipped. The lists are not cleared, so they must already hold an
 * entry at index 0, and earlier entries after index 0 are pushed down. Errors show labels[23].
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RegisterDistrictCallback implements JSONArrayRequestListener {

    final register_activity activity;

    RegisterDistrictCallback(register_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.districtAdapter.notifyDataSetChanged();
        int k=0;
        for (int i = 0; i < response.length(); i++)
        {
            try {
                JSONObject object1 = (JSONObject) response.get(i);
                String Disname = object1.optString("EnglishName");
                String Discode = object1.optString("Code");
                String kvk_name = object1.optString("Kvk_EnglishName");
                if(!kvk_name.isEmpty())
                {
                    // Names X, empty and Y land at 1 and 2, because k advances only for kept rows,
                    // so both lists stay aligned.
                    activity.districtNames.add(++k, kvk_name);
                    activity.districtCodes.add(k, Discode);
                }

                activity.districtAdapter.notifyDataSetChanged();
            } catch (JSONException jsonExcep) {
                jsonExcep.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity,activity.labels[23],Toast.LENGTH_LONG).show();
    }
}
