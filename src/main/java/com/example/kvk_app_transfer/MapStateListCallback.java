/*
 * Handles the StateList reply for All_kvk_map by building a plain list of names and then showing
 * the state dialog.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Fills All_kvk_map's state dialog from the StateList reply (EnglishName), then shows it. */
class MapStateListCallback implements JSONArrayRequestListener {
    final All_kvk_map activity;
    final ListView listView;
    final Dialog dialog;

    MapStateListCallback(All_kvk_map activity, ListView listView, Dialog dialog) {
        this.activity = activity;
        this.listView = listView;
        this.dialog = dialog;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        // All names are collected first, so one adapter is built for the whole list.
        List<String> stateNames = new ArrayList<String>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = (JSONObject) jsonArray.get(i);
                stateNames.add(obj.optString("EnglishName"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If reading an element fails, the names gathered so far are still shown. An item without
        // EnglishName shows as an empty row.
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, stateNames));
        dialog.show();
    }
}
