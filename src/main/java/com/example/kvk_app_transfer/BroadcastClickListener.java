/*
 * Click handler that opens Head_kvk_broadcast with one "details" string joined from an event's
 * title, description and venue, all captured when the listener is created.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class BroadcastClickListener implements View.OnClickListener {
    final String description;
    final Admin_head_upcoming_event_details details;
    final String title;
    final String venue;

    BroadcastClickListener(Admin_head_upcoming_event_details details, String title, String description, String venue) {
        this.details = details;
        this.title = title;
        this.description = description;
        this.venue = venue;
    }

    @Override
    public void onClick(View v) {
        Intent i2 = new Intent(this.details, Head_kvk_broadcast.class);
        // Example: title "Seed fair", description "Free seeds" and venue "Hall A" give "Seed fair
        // \n Description:Free seeds \n Venue:Hall A", with a space on each side of every line
        // break.
        i2.putExtra("details", this.title + " \n Description:" + this.description + " \n Venue:" + this.venue);
        this.details.startActivity(i2);
    }
}
