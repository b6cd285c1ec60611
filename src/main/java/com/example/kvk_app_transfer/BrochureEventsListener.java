/*
 * Formats the upcoming-events reply into one plain-text brochure on the activity's TextView,
 * replacing any earlier text. An empty list or a failed request shows a fixed message instead.
 */
package com.example.kvk_app_transfer;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes the upcoming events into the brochure text, one block per event.
 */
class BrochureEventsListener implements JSONArrayRequestListener {
    final UpcomingEventsBrochureActivity activity;

    BrochureEventsListener(UpcomingEventsBrochureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray events) {
        if (events.length() == 0) {
            activity.brochureText.setText("NO UPCOMING EVENT FOUND");
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < events.length(); i++) {
            // Entries that are not JSON objects are skipped, but numbering uses the array index,
            // so a skipped entry leaves a gap, e.g. 1 then 3.
            JSONObject event = events.optJSONObject(i);
            if (event == null) {
                continue;
            }
            // optString gives an empty string for a missing key, so an incomplete event still
            // prints its labels and separators with blanks.
            text.append(i + 1).append(". ").append(event.optString("EventName"))
                    .append(" (").append(event.optString("CategoryName")).append(")\n")
                    .append(event.optString("StartDate")).append(" - ").append(event.optString("EndDate")).append('\n')
                    .append("Venue: ").append(event.optString("EventVenue")).append('\n')
                    .append(event.optString("Description")).append('\n')
                    .append("Contact: ").append(event.optString("ContactPerson")).append(", ")
                    .append(event.optString("Designation")).append(", ").append(event.optString("ContactMobile"))
                    .append(", ").append(event.optString("ContactEmail")).append("\n\n");
        }
        activity.brochureText.setText(text.toString());
    }

    @Override
    public void onError(ANError error) {
        // There is no retry, and the message replaces any brochure already shown.
        activity.brochureText.setText("Error in getting data");
    }
}
