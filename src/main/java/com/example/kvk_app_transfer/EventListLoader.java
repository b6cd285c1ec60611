/*
 * Receives the JSON array of upcoming events for head_upcoming_event_list and turns each element
 * into a DetailRecord in the activity's events list. It then either binds a new EventAdapter to
 * the activity's RecyclerView or, when the array is empty, swaps the screen to a centred no-event
 * message. A failed request only shows a toast. A JSON error while reading elements is printed and
 * ends the loop.
 */
package com.example.kvk_app_transfer;

import android.util.Log;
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

class EventListLoader implements JSONArrayRequestListener {
    final head_upcoming_event_list activity;

    EventListLoader(final head_upcoming_event_list activity) {
        this.activity = activity;
    }
    @Override
    public void onError(final ANError apiError) {
        Toast.makeText(this.activity, "Error", Toast.LENGTH_LONG).show();
    }
    @Override
    public void onResponse(final JSONArray jsonArray) {
        Log.d("resonseGet", jsonArray.toString());
        // Clearing first means a repeated response replaces the old events instead of appending to
        // them.
        this.activity.events.clear();
        final ArrayList<JSONObject> list = new ArrayList<JSONObject>();
        try {
            for (int i = 0; i < jsonArray.length(); ++i) {
                // Each element must be a JSON object or the cast throws; eventName yields "" for
                // any missing key.
                final JSONObject jsonObject = (JSONObject)jsonArray.get(i);
                final DetailRecord record = new DetailRecord();
                final String eventName = jsonObject.optString("EventName");
                final String eventId = jsonObject.optString("EventId");
                final String description = jsonObject.optString("Description");
                final String eventVenue = jsonObject.optString("EventVenue");
                final String contactPerson = jsonObject.optString("ContactPerson");
                final String contactEmail = jsonObject.optString("ContactEmail");
                final String contactLandline = jsonObject.optString("ContactLandline");
                final String startDate = jsonObject.optString("StartDate");
                final String endDate = jsonObject.optString("EndDate");
                final String contactMobile = jsonObject.optString("ContactMobile");
                final String categoryId = jsonObject.optString("CategoryId");
                final String categoryName = jsonObject.optString("CategoryName");
                final String designation = jsonObject.optString("Designation");
                // Slot order: detail1 is the name (the field EventFilter searches) and detail2 the
                // id. detail3 and detail4 are the description and venue. detail5 to detail7 are
                // the contact person, email and landline. detail8 and detail9 are the start and
                // end dates, detail10 the mobile, detail11 and detail12 the category id and name,
                // and detail13 the designation.
                record.setDetail1(eventName);
                record.setDetail2(eventId);
                record.setDetail3(description);
                record.setDetail4(eventVenue);
                record.setDetail5(contactPerson);
                record.setDetail6(contactEmail);
                record.setDetail7(contactLandline);
                record.setDetail8(startDate);
                record.setDetail9(endDate);
                record.setDetail10(contactMobile);
                record.setDetail11(categoryId);
                record.setDetail12(categoryName);
                record.setDetail13(designation);
                this.activity.events.add(record);
            }
            // With no events the whole layout is replaced by textview_center, so the toolbar must
            // be found and set as the action bar again. No adapter is created, and the activity's
            // adapter field stays as it was.
            if (this.activity.events.size() == 0) {
                this.activity.setContentView(R.layout.textview_center);
                final Toolbar toolbar = (Toolbar)this.activity.findViewById(R.id.toolbar);
                this.activity.setSupportActionBar(toolbar);
                this.activity.setTitle("");
                final TextView textView = (TextView)this.activity.findViewById(R.id.text_view);
                textView.setGravity(Gravity.CENTER);
                textView.setText("NO UPCOMING EVENT FOUND");
                return;
            }
            // A fresh adapter is built for each non-empty response; SearchQueryListener4 filters
            // through this field, so searching does nothing until it is set.
            this.activity.adapter = new EventAdapter(this.activity, this.activity.events, this.activity);
            this.activity.recyclerView.setAdapter(this.activity.adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
