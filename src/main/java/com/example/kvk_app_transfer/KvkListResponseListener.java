/*
 * Loads the KVK list for Admin_profile from a JSON array. Each element adds its address, code and
 * contact to three parallel spinner lists from index 1 upward, and adds a KvkInfo to kvkInfoList.
 * Once the loop ends, a new ArrayAdapter over the addresses is built and set on the KVK spinner.
 * On error the code only shows a toast.
 */
package com.example.kvk_app_transfer;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KvkListResponseListener implements JSONArrayRequestListener {
    final Admin_profile activity;

    KvkListResponseListener(Admin_profile admin_profile) {
        this.activity = admin_profile;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(this.activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        Log.d("KVKlIST", jSONArray.toString());
        // This resets only kvkInfoList and userId; the address, code and contact lists keep
        // whatever they already hold.
        this.activity.kvkInfoList.clear();
        this.activity.userId = "";
        int i = 0;
        while (i < jSONArray.length()) {
            JSONObject jSONObject = null;
            try {
                jSONObject = (JSONObject) jSONArray.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String districtCode = jSONObject.optString("DistrictCode");
            String kvkAddress = jSONObject.optString("KvkAddress");
            String kvkCode = jSONObject.optString("KvkCode");
            String contactPersonName = jSONObject.optString("ContactPersonName");
            String contactDetails = jSONObject.optString("ContactDetails");
            String latitude = jSONObject.optString("latitude");
            String longitude = jSONObject.optString("longitude");
            // Each element overwrites userId, so after the loop it holds the last element's
            // user_id, or stays empty when the array is empty.
            this.activity.userId = jSONObject.optString("user_id");
            // Index 0 of the spinner lists is left for the entry already there.
            i++;
            // Adding at index i after the increment puts element 0 at index 1, element 1 at index
            // 2 and so on. Each list must already hold at least i entries here, or add throws
            // IndexOutOfBoundsException.
            this.activity.kvkAddresses.add(i, kvkAddress);
            this.activity.kvkCodes.add(i, kvkCode);
            this.activity.kvkContacts.add(i, contactDetails);
            this.activity.kvkInfoList.add(new KvkInfo(districtCode, kvkAddress, kvkCode, contactPersonName, contactDetails, latitude, longitude));
        }
        Admin_profile admin_profile = this.activity;
        // A fresh adapter is built on every response, over the same kvkAddresses list object.
        admin_profile.kvkAdapter = new ArrayAdapter<>(admin_profile, android.R.layout.simple_list_item_1, admin_profile.kvkAddresses);
        this.activity.kvkSpinner.setAdapter(this.activity.kvkAdapter);
        // setDropDownViewResource changes only the rows of the opened drop-down; the closed
        // spinner keeps simple_list_item_1.
        this.activity.kvkAdapter.setDropDownViewResource(R.layout.spinner_item);
        this.activity.kvkSpinner.setAdapter(this.activity.kvkAdapter);
    }
}
