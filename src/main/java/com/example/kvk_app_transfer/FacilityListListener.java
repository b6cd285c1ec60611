/*
 * Turns a server JSON array of facility records into the list screen of an
 * Admin_KVKHead_ListOfFacilities activity. onResponse rebuilds the activity's shared facilities
 * list with one 11-string record per element and collects the names in the same order for the
 * adapter. An empty result replaces contentLayout's children with a "no facility" message instead.
 * Network errors only show a toast.
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FacilityListListener implements JSONArrayRequestListener {
    /**
     * Activity whose facilities list, contentLayout and facilityList this listener writes into; it
     * is also the Context for the views, adapter and toasts made here.
     */
    final Admin_KVKHead_ListOfFacilities facilities;

    FacilityListListener(Admin_KVKHead_ListOfFacilities facilities) {
        this.facilities = facilities;
    }

    @Override
    public void onResponse(JSONArray response) {

        ArrayList<String> facilityName = new ArrayList<String>();

        // Cleared first so that a repeated response replaces the previous records instead of
        // appending to them.
        facilities.facilities.clear();
        for (int i = 0; i < response.length(); i++) {
            System.out.println("point 27:");
            try {


                JSONObject post = (JSONObject) response.get(i);

                // optString yields an empty string for a missing key, so absent fields become ""
                // rather than throwing.
                String facilityIdDB = post.optString("Id");
                String kvkId =post.optString("KvkID");
                String facilityId=post.optString("FacilityId");
                String facilityName1=post.optString("FacilityName");
                String facilityDescription=post.optString("FacilityDescription");
                String facilityImage1=post.optString("FacilityPhoto1");
                String facilityImage2=post.optString("FacilityPhoto2");
                String facilityImage3=post.optString("FacilityPhoto3");
                String facilityVideo1=post.optString("FacilityVideo1");
                String facilityVideo2=post.optString("FacilityVideo2");
                String facilityVideo3=post.optString("FacilityVideo3");
                String otherValue=post.optString("OtherValue");
                facilityName.add(i, facilityName1);

                // Fixed positional layout: 0 Id, 1 KvkID, 2 description, 3 to 5 photos, 6 to 8
                // videos, 9 OtherValue, 10 name.
                ArrayList<String> ar=new ArrayList<String>();
                ar.add(0,facilityIdDB);
                ar.add(1,kvkId);
                ar.add(2,facilityDescription);
                ar.add(3,facilityImage1);
                ar.add(4,facilityImage2);
                ar.add(5,facilityImage3);
                ar.add(6,facilityVideo1);
                ar.add(7,facilityVideo2);
                ar.add(8,facilityVideo3);
                ar.add(9,otherValue);
                ar.add(10,facilityName1);
                facilities.facilities.add(i,ar);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Emptiness is judged from the collected names, which count only the elements parsed
        // without a JSONException.
        if (facilityName.size()==0)
        {
            facilities.contentLayout.removeAllViews();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);


            TextView textView = new TextView(facilities);
            textView.setText("NO FACILITY FOUND");
            textView.setTextSize(20);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

            facilities.contentLayout.addView(textView);
        }

        else
        {
            // The adapter receives only the names; row positions line up with the records in
            // facilities.facilities.
            facilities.facilityList.setAdapter(new AdminHeadFacilityAdapter(facilities,facilityName));
        }

    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(facilities,"Error",Toast.LENGTH_LONG).show();
    }
}
