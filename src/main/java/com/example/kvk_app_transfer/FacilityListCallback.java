package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills head_facility_list with facilities parsed from a JSON array response.
 */
class FacilityListCallback implements JSONArrayRequestListener {
    final head_facility_list activity;

    FacilityListCallback(final head_facility_list activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final ANError error) {
        // Shows a generic long toast and leaves the current list unchanged.
        Toast.makeText(this.activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(final JSONArray jsonArray) {
        new ArrayList<>();
        // Both lists are cleared, but only facilities is refilled below, so facilityRows stays
        // empty after this response.
        this.activity.facilities.clear();
        this.activity.facilityRows.clear();
        for (int i = 0; i < jsonArray.length(); ++i) {
            try {
                // A non-object element throws ClassCastException, which the JSONException catch
                // does not stop. A JSONException skips only that element.
                final JSONObject jsonObject = (JSONObject)jsonArray.get(i);
                final QueryDetails facility = new QueryDetails();
                // optString returns "" for a missing key, so absent fields become empty strings,
                // not null.
                final String optString = jsonObject.optString("Id");
                final String optString2 = jsonObject.optString("KvkID");
                final String optString3 = jsonObject.optString("FacilityId");
                final String optString4 = jsonObject.optString("FacilityName");
                final String optString5 = jsonObject.optString("FacilityDescription");
                final String optString6 = jsonObject.optString("FacilityPhoto1");
                final String optString7 = jsonObject.optString("FacilityPhoto2");
                final String optString8 = jsonObject.optString("FacilityPhoto3");
                final String optString9 = jsonObject.optString("FacilityVideo1");
                final String optString10 = jsonObject.optString("FacilityVideo2");
                final String optString11 = jsonObject.optString("FacilityVideo3");
                final String optString12 = jsonObject.optString("OtherValue");
                facility.setUserName(optString);
                facility.setQueryId(optString2);
                facility.setMobile(optString3);
                facility.setEmail(optString4);
                facility.setSubject(optString5);
                facility.setStatus(optString6);
                facility.setCategory(optString7);
                facility.setAnswer(optString8);
                facility.setAttachment(optString9);
                facility.setLocation(optString10);
                facility.setDate(optString11);
                facility.setRemarks(optString12);
                this.activity.facilities.add(facility);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // An empty result clears the container's child views instead of setting a new adapter.
        if (this.activity.facilities.size() == 0) {
            this.activity.contentLayout.removeAllViews();
        } else {
            // The activity is passed twice: once as the context and once as the third constructor
            // argument.
            this.activity.facilityAdapter = new FilterableListAdapter(this.activity, this.activity.facilities, this.activity);
            this.activity.facilityList.setAdapter(this.activity.facilityAdapter);
        }
    }
}
