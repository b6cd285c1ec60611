/*
 * Opens Head_kvk_broadcast with one upcoming event's title, description and venue joined into a
 * single details extra. All three values are captured when the listener is built.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class BroadcastClickListener2 implements View.OnClickListener {

    final head_upcoming_event_details eventDetails;

    final String title;

    final String description;

    final String venue;

    BroadcastClickListener2(
            head_upcoming_event_details eventDetails,
            String title,
            String description,
            String venue) {
        this.eventDetails = eventDetails;
        this.title = title;
        this.description = description;
        this.venue = venue;
    }

    @Override
    public void onClick(View v) {
        Intent detailIntent = new Intent(eventDetails, Head_kvk_broadcast.class);
        // For example, title Seminar, description Soil and venue Hall give "Seminar \n
        // Description:Soil \n Venue:Hall", with a line break before each label. A null part
        // appears as the text null.
        String selectedEventDetails = title + " " + "\n Description:"
                + description + " " + "\n Venue:" + venue;
        detailIntent.putExtra("details", selectedEventDetails);

        eventDetails.startActivity(detailIntent);
    }

}
