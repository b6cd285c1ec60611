/*
 * Turns a JSON array of upcoming events into data for Admin_head_upcoming_event_list. Each event
 * becomes a twelve-field list in eventDetails, and the event names are shown in eventList through
 * a TranslatingAdapter in English. An empty array instead replaces eventLayout's children with a
 * centred message.
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpcomingEventsCallback implements JSONArrayRequestListener {

    final Admin_head_upcoming_event_list activity;

    UpcomingEventsCallback(Admin_head_upcoming_event_list activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        // Task completed successfully
        activity.eventDetails.clear();
        ArrayList<String> ar = new ArrayList<>();
        ArrayList<String> ar1;
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj;
                obj = (JSONObject) response.get(i);
                String EventName = obj.optString("EventName");
                // EventId is read but not kept.
                obj.optString("EventId");
                String Description = obj.optString("Description");
                String EventVenue = obj.optString("EventVenue");
                String ContactPerson = obj.optString("ContactPerson");
                String ContactEmail = obj.optString("ContactEmail");
                String ContactLandline = obj.optString("ContactLandline");
                String StartDate = obj.optString("StartDate");
                String EndDate = obj.optString("EndDate");
                String ContactMobile = obj.optString("ContactMobile");
                String CategoryId = obj.optString("CategoryId");
                String CategoryName = obj.optString("CategoryName");
                String Designation = obj.optString("Designation");
                // Each event gets a fresh list with a fixed field order: 0 name, 1 description, 2
                // venue, 3 contact person, 4 email, 5 landline, 6 start date, 7 end date, 8
                // mobile, 9 category id, 10 category name, 11 designation. Readers must use these
                // indexes.
                ar1 = new ArrayList<>();
                ar1.add(0, EventName);
                ar1.add(1, Description);
                ar1.add(2, EventVenue);
                ar1.add(3, ContactPerson);
                ar1.add(4, ContactEmail);
                ar1.add(5, ContactLandline);
                ar1.add(6, StartDate);
                ar1.add(7, EndDate);
                ar1.add(8, ContactMobile);
                ar1.add(9, CategoryId);
                ar1.add(10, CategoryName);
                ar1.add(11, Designation);
                ar.add(i,EventName);
                activity.eventDetails.add(i,ar1);
            }
            // An empty response removes every child of eventLayout and adds only the message view.
            if(ar.size() == 0){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView tv = new TextView(activity);
                tv.setText("NO UPCOMING EVENT FOUND");
                tv.setTextSize(20);
                tv.setLayoutParams(params);
                tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                activity.eventLayout.removeAllViews();
                activity.eventLayout.addView(tv);
            }else {
                // The adapter gets only the names, with the language fixed to "english".
                activity.eventList.setAdapter(new TranslatingAdapter(activity, ar, "english"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
