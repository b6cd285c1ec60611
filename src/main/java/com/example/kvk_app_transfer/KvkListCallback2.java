/*
 * Turns profile's KVK list response into list rows. Each object's KvkAddress is collected for
 * display, and its KvkCode goes into the activity's kvkCodes at the same index. An empty response
 * shows a message and sets the preferred KVK to a fixed code instead of filling the list. A
 * request error only shows a message from the activity's strings.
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
 * Fills two parallel lists: addresses go to the view, and codes go to kvkCodes for
 * ProfileItemClickListener.
 */
class KvkListCallback2 implements JSONArrayRequestListener {
    final profile activity;

    KvkListCallback2(profile profile) {
        this.activity = profile;
    }

    @Override
    public void onError(ANError apiError) {
        Toast.makeText(this.activity, this.activity.strings[9], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray producerlist) {
        // Only kvkCodes is cleared; kvkAddresses is always a new list.
        this.activity.kvkCodes.clear();
        ArrayList<String> kvkAddresses = new ArrayList<>();
        for (int i = 0; i < producerlist.length(); i++) {
            JSONObject categoryObject = null;
            try {
                categoryObject = (JSONObject) producerlist.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String kvkAddress = categoryObject.optString("KvkAddress");
            String kvkcode = categoryObject.optString("KvkCode");
            kvkAddresses.add(i, kvkAddress);
            this.activity.kvkCodes.add(i, kvkcode);
        }
        // kvkAddresses is empty only when the array had no elements; in that case the list view
        // keeps whatever adapter it had before.
        if (kvkAddresses.isEmpty()) {
            Toast.makeText(this.activity, this.activity.strings[10], Toast.LENGTH_LONG).show();
            this.activity.updatePreferredKvk("k0003");
            return;
        }
        // A new adapter is built on each response, so row positions match kvkCodes indexes. For
        // example, row 0 shows the first object's address and kvkCodes.get(0) holds its code.
        this.activity.kvkListView.setAdapter(new ArrayAdapter<>(this.activity, android.R.layout.simple_list_item_1, kvkAddresses));
    }
}
