package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Opens event details for a row. rows is read at click time, so the list must still hold this
 * position when the row is tapped.
 */
class OpenEventClickListener implements View.OnClickListener {
    final UpcomingEventsCallback3 owner;
    final int position;

    OpenEventClickListener(UpcomingEventsCallback3 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, event_activity.class);
        intent.putExtra("event_id", owner.activity.rows.get(position));
        owner.activity.startActivity(intent);
    }
}
