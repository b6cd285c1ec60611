/*
 * Opens the event details screen for one row, copying that row's entries from the adapter's
 * parallel arrays into intent extras.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class EventDetailsClickListener implements View.OnClickListener {
    final PastEventAdapter2 holder;
    final int position;

    /**
     * The position is fixed when the listener is created, so it must still point to the same event
     * when the tap happens.
     */
    EventDetailsClickListener(PastEventAdapter2 adapter, int position) {
        holder = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Each of the nine arrays must hold at least position + 1 entries, or the lookup throws.
        Intent intent = new Intent(holder.context, Admin_head_past_event_details_new.class);
        intent.putExtra("event_name", holder.eventNames[position]);
        intent.putExtra("description", holder.descriptions[position]);
        intent.putExtra("contact_person", holder.contactPersons[position]);
        intent.putExtra("contact_email", holder.contactEmails[position]);
        intent.putExtra("contact_landline", holder.contactLandlines[position]);
        intent.putExtra("venue_list", holder.venueLists[position]);
        intent.putExtra("start_date", holder.startDates[position]);
        intent.putExtra("end_date", holder.endDates[position]);
        intent.putExtra("event_id", holder.eventIds[position]);
        holder.context.startActivity(intent);
    }
}
