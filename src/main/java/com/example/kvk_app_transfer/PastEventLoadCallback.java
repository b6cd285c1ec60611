/*
 * Fills the past events screen from a JSON array request, and an error shows a toast. An empty
 * array replaces everything in rootLayout with a centred message. Otherwise each object becomes a
 * ListEntry appended to the screen's pastEvents list, and a new PastEventAdapter over that list is
 * set on the recycler view. SearchQueryListener filters through this adapter, so searching does
 * nothing until a non-empty response has arrived.
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PastEventLoadCallback implements JSONArrayRequestListener
{
    final head_past_event_new headPastEvent;

    PastEventLoadCallback(head_past_event_new head_past_event)
    {
        headPastEvent = head_past_event;
    }

    @Override
    public void onError(ANError apierror)
    {
        Toast.makeText(headPastEvent, "Error in getting data", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonarray)
    {
        try
        {
            if(jsonarray.length() == 0)
            {
                // -1 is MATCH_PARENT for both width and height, so the message fills the layout
                // and CENTER gravity places its text in the middle.
                LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(-1, -1);
                TextView textview = new TextView(headPastEvent);
                textview.setText("NO PAST EVENT FOUND");
                textview.setTextSize(17F);
                textview.setLayoutParams(layoutparams);
                textview.setGravity(Gravity.CENTER);
                // Clearing rootLayout first also removes the recycler view and every other child,
                // leaving the message as the only view.
                headPastEvent.rootLayout.removeAllViews();
                headPastEvent.rootLayout.addView(textview);
            } else
            {
                int i = 0;
                while(i < jsonarray.length())
                {
                    JSONObject jsonobject = (JSONObject)jsonarray.get(i);
                    ListEntry listentry = new ListEntry();
                    String eventName = jsonobject.optString("EventName");
                    String eventId = jsonobject.optString("EventId");
                    String description = jsonobject.optString("Description");
                    String eventVenue = jsonobject.optString("EventVenue");
                    String contactPerson = jsonobject.optString("ContactPerson");
                    String contactEmail = jsonobject.optString("ContactEmail");
                    String contactLandline = jsonobject.optString("ContactLandline");
                    String startDate = jsonobject.optString("StartDate");
                    String endDate = jsonobject.optString("EndDate");
                    // The setter names differ from the JSON fields. EventName goes to id2, EventId
                    // to villageName, Description to id, and so on through EndDate to
                    // numberBeneficiary, so any reader of pastEvents must use the same mapping.
                    listentry.setId2(eventName);
                    listentry.setVillageName(eventId);
                    listentry.setId(description);
                    listentry.setVillageId(eventVenue);
                    listentry.setActivityId(contactPerson);
                    listentry.setDate(contactEmail);
                    listentry.setTarget(contactLandline);
                    listentry.setNews(startDate);
                    listentry.setNumberBeneficiary(endDate);
                    // Entries are appended without clearing, so a second response adds to the rows
                    // already in pastEvents.
                    headPastEvent.pastEvents.add(listentry);
                    i++;
                }
                headPastEvent.adapter = new PastEventAdapter(headPastEvent, headPastEvent.pastEvents, headPastEvent);
                headPastEvent.recyclerView.setAdapter(headPastEvent.adapter);
            }
        }
        catch(JSONException jsonexception)
        {
            // A JSONException partway through keeps the rows already appended but installs no new
            // adapter.
            jsonexception.printStackTrace();
        }
    }
}
