/*
 * Rebuilds the send-query screen's commodity name list from a JSON array response, keeping names
 * and ids aligned by position behind a placeholder entry, and tells nameAdapter to redraw.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CommodityNamesCallback implements JSONArrayRequestListener {
    final send_query2_layout sendQueryScreen;

    CommodityNamesCallback(send_query2_layout sendQueryScreen) {
        this.sendQueryScreen = sendQueryScreen;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(this.sendQueryScreen, "Some error in getting commodity name.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray array) {
        try {
            // Clearing first means each response replaces the previous list instead of adding to
            // it.
            this.sendQueryScreen.commodityNames.clear();
            this.sendQueryScreen.commodityNameIds.clear();
            this.sendQueryScreen.nameAdapter.notifyDataSetChanged();
            // index 0 holds the placeholder entry, commodities follow from index 1
            this.sendQueryScreen.commodityNames.add(0, "select commodity name");
            this.sendQueryScreen.commodityNameIds.add(0, "");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = (JSONObject) array.get(i);
                // Keys here are "Id" and "Name", and optString gives "" when one is missing. At
                // step i both lists hold i + 1 entries, so add at i + 1 appends. Example: two
                // items end up at indices 1 and 2.
                this.sendQueryScreen.commodityNameIds.add(i + 1, item.optString("Id"));
                String name = item.optString("Name");
                this.sendQueryScreen.commodityNames.add(i + 1, name);
            }
            this.sendQueryScreen.nameAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
