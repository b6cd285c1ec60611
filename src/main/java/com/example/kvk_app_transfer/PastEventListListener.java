/*
 * Builds the past-event list for Admin_KVKHead_PastEvent from a JSON array. An empty array
 * replaces everything in mainLayout with a centred "no past event" message. Otherwise nine arrays
 * sized to the response are created, and a PastEventAdapter2 over them is installed on the
 * RecyclerView. The arrays are then filled from the JSON and the adapter is told to refresh.
 * Request errors only show a toast.
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PastEventListListener implements JSONArrayRequestListener {
    /**
     * Activity that supplies mainLayout, recyclerView and the adapter field set here; it is also
     * the Context for the views and toasts.
     */
    final Admin_KVKHead_PastEvent event;

    PastEventListListener(Admin_KVKHead_PastEvent event) {
        this.event = event;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(event,"Error in getting data",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        try{
            // mainLayout is emptied before the message is added, so this branch replaces the
            // screen content rather than adding to it.
            if(response.length() ==0)
            {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                TextView textView = new TextView(event);
                textView.setText("NO PAST EVENT FOUND");
                textView.setTextSize(17);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                event.mainLayout.removeAllViews();
                event.mainLayout.addView(textView);
            }

            else {
                // All nine arrays have length response.length(), and index i in every array
                // describes the same event; with three events, each array has slots 0 to 2.
                String[] nameArray = new String[response.length()];
                String[] descriptionArray = new String[response.length()];
                String[] contactPersonArray = new String[response.length()];
                String[] contactPersonEmailArray = new String[response.length()];
                String[] contactPersonLandlineArray = new String[response.length()];
                String[] venueArray = new String[response.length()];
                String[] startDateArray = new String[response.length()];
                String[] endDateArray = new String[response.length()];
                String[] eventIdArray = new String[response.length()];

                // The adapter is built while every slot is still null, and notifyDataSetChanged is
                // called only after the loop has filled them.
                event.adapter = new PastEventAdapter2(nameArray, descriptionArray,
                        contactPersonArray, contactPersonEmailArray,contactPersonLandlineArray, venueArray,
                        startDateArray,endDateArray,eventIdArray, event);

                // The layout manager is built on the application context rather than on the
                // activity.
                LinearLayoutManager layoutManager = new LinearLayoutManager(event.getApplicationContext());

                event.recyclerView.setLayoutManager(layoutManager);


                event.recyclerView.setItemAnimator(new DefaultItemAnimator());

                event.recyclerView.setAdapter(event.adapter);

                // If a JSONException stops the loop early, the remaining slots stay null and
                // adapter.notifyDataSetChanged() is not called.
                for(int i= 0; i<response.length(); i++)
                {

                    // The cast expects each element to be an object; optString then gives "" for
                    // any missing field.
                    JSONObject post = (JSONObject) response.get(i);

                    String eventName = post.optString("EventName");

                    String eventId = post.optString("EventId");
                    String eventDescription = post.optString("Description");
                    String eventVenue = post.optString("EventVenue");
                    String contactPerson = post.optString("ContactPerson");
                    String contactPersonEmail = post.optString("ContactEmail");
                    String contactPersonLandline = post.optString("ContactLandline");
                    String startDate = post.optString("StartDate");
                    String endDate = post.optString("EndDate");

                    nameArray[i] = eventName;
                    venueArray[i]=eventVenue;
                    startDateArray[i]=startDate;
                    endDateArray[i]=endDate;
                    eventIdArray[i]=eventId;
                    descriptionArray[i]=eventDescription;
                    contactPersonArray[i]=contactPerson;
                    contactPersonEmailArray[i]=contactPersonEmail;
                    contactPersonLandlineArray[i]=contactPersonLandline;
                }
                // Tells the RecyclerView to rebind its rows now that the arrays hold the parsed
                // values.
                event.adapter.notifyDataSetChanged();
            }
        }

        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
