/*
 * Turns a JSON array of facility records into QueryDetails objects in head_facility_list's
 * facilities list. It then shows them through a new FilterableListAdapter or, when nothing was
 * parsed, removes every view from contentLayout. A network error only shows a toast and leaves the
 * list as it was.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FacilityListCallback implements JSONArrayRequestListener {
    final head_facility_list activity;

    FacilityListCallback(final head_facility_list activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final ANError error) {
        Toast.makeText(this.activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(final JSONArray jsonArray) {
        // Both lists are cleared, but only facilities is refilled below, so facilityRows stays
        // empty after this response.
        this.activity.facilities.clear();
        this.activity.facilityRows.clear();
        // The try sits inside the loop, so a JSONException on one element skips just that record
        // and the rest are still added.
        for (int i = 0; i < jsonArray.length(); ++i) {
            try {
                final JSONObject jsonObject = (JSONObject)jsonArray.get(i);
                final QueryDetails facility = new QueryDetails();
                // id returns "" for a missing key, so absent fields become empty strings,
                // not null.
                final String id = jsonObject.optString("Id");
                final String kvkId = jsonObject.optString("KvkID");
                final String facilityId = jsonObject.optString("FacilityId");
                final String facilityName = jsonObject.optString("FacilityName");
                final String facilityDescription = jsonObject.optString("FacilityDescription");
                final String facilityPhoto1 = jsonObject.optString("FacilityPhoto1");
                final String facilityPhoto2 = jsonObject.optString("FacilityPhoto2");
                final String facilityPhoto3 = jsonObject.optString("FacilityPhoto3");
                final String facilityVideo1 = jsonObject.optString("FacilityVideo1");
                final String facilityVideo2 = jsonObject.optString("FacilityVideo2");
                final String facilityVideo3 = jsonObject.optString("FacilityVideo3");
                final String otherValue = jsonObject.optString("OtherValue");
                // Facility fields are stored in QueryDetails slots named for query data: Id in the
                // user name slot, FacilityName in email, the three photos in status, category and
                // answer, and the three videos in attachment, location and date. Code reading
                // facilities must go through these same slots.
                facility.setUserName(id);
                facility.setQueryId(kvkId);
                facility.setMobile(facilityId);
                facility.setEmail(facilityName);
                facility.setSubject(facilityDescription);
                facility.setStatus(facilityPhoto1);
                facility.setCategory(facilityPhoto2);
                facility.setAnswer(facilityPhoto3);
                facility.setAttachment(facilityVideo1);
                facility.setLocation(facilityVideo2);
                facility.setDate(facilityVideo3);
                facility.setRemarks(otherValue);
                this.activity.facilities.add(facility);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // Zero records, from an empty array or from every element failing, clear the whole content
        // area instead of showing an empty list; facilityList keeps whatever adapter it had.
        if (this.activity.facilities.size() == 0) {
            this.activity.contentLayout.removeAllViews();
        } else {
            // A new adapter over the same facilities list is built on every non-empty response,
            // with the activity passed both as context and as the third argument.
            this.activity.facilityAdapter = new FilterableListAdapter(this.activity, this.activity.facilities, this.activity);
            this.activity.facilityList.setAdapter(this.activity.facilityAdapter);
        }
    }
}
