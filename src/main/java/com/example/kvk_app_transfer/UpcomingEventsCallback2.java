/*
 * Handles the upcoming-events fetch: each JSON event becomes a display name in eventItems and an
 * eight-field detail list in eventLists. The activity then either shows a centred message layout
 * or binds the names to its recycler view through a TranslationScreen adapter. Network errors show
 * the second entry of labels as a toast.
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpcomingEventsCallback2 implements JSONArrayRequestListener {
    final upcoming_events activity;
    UpcomingEventsCallback2(upcoming_events activity1) {
        this.activity = activity1;
    }

    @Override
    public void onError(ANError apiError) {
        Toast.makeText(activity, activity.labels[1], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.eventLists.clear();
        try {
            for(int i=0;i<response.length();i++){
                // optString yields an empty string for a missing key, so an event lacking fields
                // still produces a full eight-entry list.
                JSONObject object = (JSONObject) response.get(i);
                String eventname = object.optString("EventName");
                String eventid = object.optString("EventId");
                String Description=object.optString("Description");
                String venue=object.optString("EventVenue");
                String contactPerson=object.optString("ContactPerson");
                String email_id=object.optString("ContactEmail");
                String landline_no=object.optString("ContactLandline");
                String startdate=object.optString("StartDate");
                String enddate=object.optString("EndDate");

                // Detail fields sit at fixed positions: 0 name, 1 description, 2 venue, 3 contact
                // person, 4 email, 5 landline, 6 start date, 7 end date; index i of eventLists
                // pairs with index i of eventItems.
                ArrayList<String> mylist = new ArrayList<>();
                mylist.add(0,eventname);
                mylist.add(1,Description);
                mylist.add(2,venue);
                mylist.add(3,contactPerson);
                mylist.add(4,email_id);
                mylist.add(5,landline_no);
                mylist.add(6,startdate);
                mylist.add(7,enddate);
                activity.eventItems.add(i,eventname);
                activity.eventLists.add(i,mylist);
            }

            // With no events the whole content view is swapped for a layout with one centred text
            // showing the third entry of labels, and the toolbar is looked up and reattached
            // because the new layout replaces the old one.
            if(activity.eventItems.size()==0){

                activity.setContentView(R.layout.textview_center);
                Toolbar tb=(Toolbar)activity.findViewById(R.id.toolbar);
                activity.setSupportActionBar(tb);
                TextView tv11=(TextView)activity.findViewById(R.id.text_view);
                tv11.setGravity(Gravity.CENTER);
                tv11.setText(activity.labels[2]);
            }

            else{
                activity.upcomingAdapter = new TranslationScreen(activity, activity.eventItems, "english");

                activity.upcomingRecyclerView.setAdapter(activity.upcomingAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
