/*
 * Fills the admin profile's parallel name and code lists from a JSON array of objects with Code
 * and EnglishName fields, then binds a new adapter over nameList to nameSpinner.
 */
package com.example.kvk_app_transfer;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CountryListCallback implements JSONArrayRequestListener {
    final Admin_profile activity;

    CountryListCallback(Admin_profile admin_profile) {
        this.activity = admin_profile;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(this.activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray array) {
        int i = 0;
        try {
            while (i < array.length()) {
                JSONObject object = (JSONObject) array.get(i);
                String code = object.optString("Code");
                String name = object.optString("EnglishName");
                // Inserting at i + 1 needs each list to hold at least one entry already. If they
                // hold exactly one, each pair lands at the end. For example, three countries go to
                // slots 1, 2 and 3 of both lists, keeping them aligned.
                this.activity.nameList.add(i + 1, name);
                this.activity.codeList.add(i + 1, code);
                i++;
            }
            this.activity.nameAdapter = new ArrayAdapter<String>(this.activity, android.R.layout.simple_list_item_1, this.activity.nameList);
            this.activity.nameSpinner.setAdapter(this.activity.nameAdapter);
            // The drop-down layout is set after the first setAdapter, and the adapter is then
            // attached again.
            this.activity.nameAdapter.setDropDownViewResource(R.layout.spinner_item);
            this.activity.nameSpinner.setAdapter(this.activity.nameAdapter);
        } catch (JSONException e) {
            // A JSON error stops the loop and leaves the pairs added so far, and no new adapter is
            // built.
            e.printStackTrace();
        }
    }
}
