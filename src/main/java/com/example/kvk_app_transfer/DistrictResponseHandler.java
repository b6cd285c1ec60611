/*
 * Handles the district list response for the SMS details screen: on error it shows a long toast;
 * on success it rebuilds the screen's parallel name and code lists, with a "Select district"
 * placeholder and empty code at index 0, then notifies the district adapter.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DistrictResponseHandler implements JSONArrayRequestListener {
        final Details_sms detailsScreen;

        DistrictResponseHandler(Details_sms detailsSms) {
            this.detailsScreen = detailsSms;
        }

        @Override
        public void onError(ANError apiError) {
            Toast.makeText(this.detailsScreen, "Error in getting district.", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onResponse(JSONArray districtArray) {
            // Both lists are cleared first so a repeated response replaces rather than appends,
            // and index k in districtNames stays aligned with index k in districtCodes.
            this.detailsScreen.districtNames.clear();
            this.detailsScreen.districtCodes.clear();
            this.detailsScreen.districtNames.add(0, "Select district");
            this.detailsScreen.districtCodes.add(0, "");
            int i = 0;
            try {
                while (i < districtArray.length()) {
                    JSONObject district = (JSONObject) districtArray.get(i);
                    String code = district.optString("Code");
                    String name = district.optString("EnglishName");
                    System.out.println("58.1" + name);
                    // Offset by one because slot 0 holds the placeholder; array element 0 lands at
                    // index 1, element 1 at index 2.
                    this.detailsScreen.districtNames.add(i + 1, name);
                    this.detailsScreen.districtCodes.add(i + 1, code);
                    i++;
                }
                this.detailsScreen.districtAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
