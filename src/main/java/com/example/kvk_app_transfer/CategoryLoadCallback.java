/*
 * Fills the commodity type spinner of send_query2_layout from a JSON array response. It empties
 * the shared name and id lists, adds the prompt row, then appends one pair per response object.
 * The adapter is told to redraw after each stage. For example, [{"Id":"7","Name":"Rice"}] yields
 * names ["select commodity type","Rice"] and ids ["","7"].
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryLoadCallback implements JSONArrayRequestListener {
    final send_query2_layout activity;
    CategoryLoadCallback(send_query2_layout activity1) {
        this.activity = activity1;
    }

    @Override
    public void onError(ANError apiError) {
        // On a network error the lists keep whatever they held before; only a long toast is shown.
        Toast.makeText(activity,"Some error in getting commodity type .",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        System.out.println(" response is:"+response);
        try {
            // Both lists are rebuilt together, so index i of commodityTypes pairs with index i of
            // commodityTypeIds.
            activity.commodityTypes.clear();
            activity.commodityTypeIds.clear();
            // Redraws the spinner empty before refilling, so it never shows a mix of old and new
            // rows.
            activity.typeAdapter.notifyDataSetChanged();

            // Slot 0 is a prompt with an empty id. Response item i lands at index i + 1, so item 0
            // is at index 1.
            activity.commodityTypes.add(0,"select commodity type");
            activity.commodityTypeIds.add(0,"");

            for(int i=0;i<response.length();i++){
                JSONObject object = (JSONObject) response.get(i);
                // optString gives an empty string for a missing key.
                String id = object.optString("Id");
                String name = object.optString("Name");

                activity.commodityTypes.add(i+1,name);
                activity.commodityTypeIds.add(i+1,id);
            }

            activity.typeAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // A JSONException stops the loop; rows added before it stay in the lists and the final
            // redraw is skipped.
            e.printStackTrace();
        }
    }
}
