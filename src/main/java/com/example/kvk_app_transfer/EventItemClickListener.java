/*
 * Implements RecyclerTapListener's item-tap callback for head_upcoming_event_list with an empty
 * body; the stored activity reference is never read.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class EventItemClickListener implements RecyclerTapListener.OnItemTapListener {
    final head_upcoming_event_list activity;

    EventItemClickListener(head_upcoming_event_list activity) {
        this.activity = activity;
    }

    @Override
    public void onItemTapped(View childView, int childPosition) {
        // taps on upcoming events are ignored
    }
}
