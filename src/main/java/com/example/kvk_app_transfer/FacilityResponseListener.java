/*
 * Turns the facility JSON array from the network library into FacilityRecord objects in the
 * list_of_facility activity's facilities list. It then either attaches a new FacilityAdapter to
 * facilityList or, when nothing was parsed, replaces the screen with a centred message. A failed
 * request shows labels[0] as a long toast, and an empty result shows labels[8].
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FacilityResponseListener implements JSONArrayRequestListener {
    private final list_of_facility activity;

    FacilityResponseListener(list_of_facility activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError apiError) {
        Toast.makeText(activity, activity.labels[0], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        // Clearing first means each response replaces the previous records instead of appending to
        // them.
        activity.facilities.clear();
        String Id, KvkID, FacilityDescription, FacilityId, FacilityName, FacilityPhoto1, FacilityPhoto2, FacilityPhoto3;
        String FacilityVideo1, FacilityVideo2, FacilityVideo3, OtherValue;
        JSONObject object;

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                object = (JSONObject) jsonArray.get(i);
                // optString yields an empty string for a missing key, so an absent field never
                // stops the parse.
                Id = object.optString("Id");
                KvkID = object.optString("KvkID");
                FacilityId = object.optString("FacilityId");
                FacilityName = object.optString("FacilityName");
                FacilityDescription = object.optString("FacilityDescription");
                FacilityPhoto1 = object.optString("FacilityPhoto1");
                FacilityPhoto2 = object.optString("FacilityPhoto2");
                FacilityPhoto3 = object.optString("FacilityPhoto3");
                FacilityVideo1 = object.optString("FacilityVideo1");
                FacilityVideo2 = object.optString("FacilityVideo2");
                FacilityVideo3 = object.optString("FacilityVideo3");
                OtherValue = object.optString("OtherValue");
                FacilityRecord facilityRecord = new FacilityRecord();
                // JSON fields go to setters with other names: Id to setKvkName, KvkID to
                // setProblemTitle, FacilityName to setDescription, and the three photo keys to
                // setContact, setPhone and setEmail.
                facilityRecord.setKvkName(Id);
                facilityRecord.setProblemTitle(KvkID);
                facilityRecord.setLocation(FacilityDescription);
                facilityRecord.setContact(FacilityPhoto1);
                facilityRecord.setPhone(FacilityPhoto2);
                facilityRecord.setEmail(FacilityPhoto3);
                facilityRecord.setStatus(FacilityVideo1);
                facilityRecord.setDate(FacilityVideo2);
                facilityRecord.setType(FacilityVideo3);
                facilityRecord.setResolution(OtherValue);
                facilityRecord.setDescription(FacilityName);
                // Records are inserted at the array index, so three valid objects fill positions
                // 0, 1 and 2.
                activity.facilities.add(i, facilityRecord);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.getMessage();
            }
        }


        if (activity.facilities.size() == 0) {
            // The empty case replaces the whole content view, so the toolbar and text view must be
            // looked up again in the new layout and the toolbar set as the action bar once more.
            activity.layout.removeAllViews();
            activity.setContentView(R.layout.textview_center);
            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
            activity.setSupportActionBar(toolbar);
            TextView textView = (TextView) activity.findViewById(R.id.text_view);
            textView.setGravity(Gravity.CENTER);
            textView.setText(activity.labels[8]);
        } else {
            // In this code the adapter is created with the fixed language argument english.
            activity.adapter = new FacilityAdapter(activity, activity.facilities, "english");
            activity.facilityList.setAdapter(activity.adapter);
        }

    }
}
