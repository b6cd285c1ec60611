/*
 * Fills the commodity spinner of head_package_of_practice_upload from a JSON array response,
 * rebuilding its parallel name and id lists and then attaching a new dropdown adapter; a failed
 * request only shows a toast.
 */
package com.example.kvk_app_transfer;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CommodityNameCallback implements JSONArrayRequestListener {
    final head_package_of_practice_upload activity;

    CommodityNameCallback(head_package_of_practice_upload activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError t) {
        Toast.makeText(activity, "Error in getting commodity name", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.subTypeNames.clear();
        activity.subTypeIds.clear();
        // Slot 0 holds a placeholder with an empty id, so server item ii lands at index ii + 1 in
        // both lists and a spinner position indexes subTypeIds directly; an empty response leaves
        // only the placeholder.
        activity.subTypeNames.add(0, "select commodity name");
        activity.subTypeIds.add(0, "");

        try {
            for (int ii = 0; ii < response.length(); ii++) {
                JSONObject object = (JSONObject) response.get(ii);
                String id = object.optString("Id");
                String name = object.optString("Name");
                System.out.println("name is :" + name + "  : id is:" + id);
                activity.subTypeNames.add(ii + 1, name);
                activity.subTypeIds.add(ii + 1, id);
            }
            ArrayAdapter<String> firstSpinnerAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, activity.subTypeNames);
            activity.subTypeSpinner.setAdapter(firstSpinnerAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
