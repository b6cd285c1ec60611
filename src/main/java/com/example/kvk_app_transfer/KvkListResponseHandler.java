/*
 * Fills the kvk spinner data of change_kvk_improved from a JSON array. A network error is shown as
 * a localized toast.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KvkListResponseHandler implements JSONArrayRequestListener {
    final change_kvk_improved kvkActivity;

    KvkListResponseHandler(change_kvk_improved kvkActivity) {
        this.kvkActivity = kvkActivity;
    }

    @Override
    public void onError(ANError errorResponse) {
        Toast.makeText(kvkActivity, kvkActivity.localizedStrings[7], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        System.out.println("response kvk :" + response);
        try {

            // Both lists are rebuilt from scratch, with a placeholder at index 0 whose id is an
            // empty string.
            kvkActivity.kvkIds.clear();
            kvkActivity.kvkNames.clear();
            kvkActivity.kvkNames.add(0, " select kvk");
            kvkActivity.kvkIds.add(0, "");

            for (int i = 0; i < response.length(); i++) {

                JSONObject jObject = (JSONObject) response.get(i);
                String KvkAddress = jObject.optString("KvkAddress");
                System.out.println("point 96 " + KvkAddress);

                String KvkCode = jObject.optString("KvkCode");
                System.out.println("point 97 " + KvkCode);
                // Entry i goes to index i + 1, after the placeholder, so spinner position p maps
                // to kvkIds.get(p). For a two-item reply, both lists end with three entries.
                // Missing keys give empty strings through optString.
                kvkActivity.kvkNames.add(i + 1, KvkAddress);
                kvkActivity.kvkIds.add(i + 1, KvkCode);
            }


            // This notify sits inside the try, so a JSONException leaves the partly filled lists
            // without a refresh.
            kvkActivity.kvkAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
