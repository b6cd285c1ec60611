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

/**
 * Turns the event array into DetailRecord rows and installs the adapter, or swaps in a placeholder
 * layout when there are none.
 */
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
        // Cleared first so a reload replaces the list rather than appending to it.
        this.activity.events.clear();
        final ArrayList<JSONObject> list = new ArrayList<JSONObject>();
        try {
            for (int i = 0; i < jsonArray.length(); ++i) {
                // Each element must be a JSON object or the cast throws; optString yields "" for
                // any missing key.
                final JSONObject jsonObject = (JSONObject)jsonArray.get(i);
                final DetailRecord record = new DetailRecord();
                final String optString = jsonObject.optString("EventName");
                final String optString2 = jsonObject.optString("EventId");
                final String optString3 = jsonObject.optString("Description");
                final String optString4 = jsonObject.optString("EventVenue");
                final String optString5 = jsonObject.optString("ContactPerson");
                final String optString6 = jsonObject.optString("ContactEmail");
                final String optString7 = jsonObject.optString("ContactLandline");
                final String optString8 = jsonObject.optString("StartDate");
                final String optString9 = jsonObject.optString("EndDate");
                final String optString10 = jsonObject.optString("ContactMobile");
                final String optString11 = jsonObject.optString("CategoryId");
                final String optString12 = jsonObject.optString("CategoryName");
                final String optString13 = jsonObject.optString("Designation");
                // Slot order is what FacilityAdapter2 and EventFilter read: detail1 is the event
                // name, detail2 the id, detail8 and detail9 the start and end dates.
                record.setDetail1(optString);
                record.setDetail2(optString2);
                record.setDetail3(optString3);
                record.setDetail4(optString4);
                record.setDetail5(optString5);
                record.setDetail6(optString6);
                record.setDetail7(optString7);
                record.setDetail8(optString8);
                record.setDetail9(optString9);
                record.setDetail10(optString10);
                record.setDetail11(optString11);
                record.setDetail12(optString12);
                record.setDetail13(optString13);
                this.activity.events.add(record);
            }
            // With no events the whole layout is replaced, so recyclerView is gone and no adapter
            // is set in this call.
            if (this.activity.events.size() == 0) {
                this.activity.setContentView(R.layout.textview_center);
                final Toolbar toolbar = (Toolbar)this.activity.findViewById(R.id.toolbar);
                this.activity.setSupportActionBar(toolbar);
                this.activity.setTitle("");
                final TextView textView = (TextView)this.activity.findViewById(R.id.text_view);
                // 17 is Gravity.CENTER.
                textView.setGravity(Gravity.CENTER);
                textView.setText("NO UPCOMING EVENT FOUND");
                return;
            }
            this.activity.adapter = new EventAdapter(this.activity, this.activity.events, this.activity);
            this.activity.recyclerView.setAdapter(this.activity.adapter);
        } catch (JSONException e) {
            // A parse error stops the loop; records already added stay in events, but no adapter
            // is set.
            e.printStackTrace();
        }
    }
}
