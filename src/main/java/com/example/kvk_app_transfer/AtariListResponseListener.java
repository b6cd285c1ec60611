/*
 * Handles the JSON array reply listing ATARIs for DDG_atari_list. The progress dialog is dismissed
 * on both outcomes, and an error only shows a toast. On success each element is unpacked into five
 * parallel lists plus one display string, and the adapter is notified once after the loop.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AtariListResponseListener implements JSONArrayRequestListener {
    final DDG_atari_list activity;
    AtariListResponseListener(DDG_atari_list activity){
        this.activity=activity;
    }
    public void onError(ANError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "There is some error in getting list of ATARI.", Toast.LENGTH_LONG).show();

    }
    public void onResponse(JSONArray response) {
        activity.progressDialog.dismiss();
        System.out.println(" response:"+response);
        // Rows are appended, not replaced. All five getString calls run before any add, so a
        // missing key throws before anything is added and that element is skipped whole, which
        // keeps the parallel lists index-aligned.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject1 = (JSONObject) response.get(i);

                String atariName = jsonObject1.getString("atari_name");
                String atariCode = jsonObject1.getString("atari_code");
                String atariAddress = jsonObject1.getString("atari_address");
                String numberKvk = jsonObject1.getString("number_kvk");
                String numberFarmer = jsonObject1.getString("number_farmer");

                activity.atariNames.add(atariName);
                activity.atariCodes.add(atariCode);
                activity.atariAddresses.add(atariAddress);
                activity.kvkCounts.add(numberKvk);
                activity.farmerCounts.add(numberFarmer);

                // Example: address "X", kvk "12" and farmer "300" give "X\n\nTOTAL KVK:12\nTOTAL
                // FARMER:300" as the row text.
                activity.atariItems.add(atariAddress + "\n\nTOTAL KVK:" + numberKvk + "\nTOTAL FARMER:" + numberFarmer);
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Notified once after every row is added, so the list redraws a single time.
        activity.atariAdapter.notifyDataSetChanged();
    }
}
