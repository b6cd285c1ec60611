/*
 * Feeds search box text from head_upcoming_event_list into its event adapter's filter, on each
 * keystroke and on submit.
 */
package com.example.kvk_app_transfer;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener4 implements SearchView.OnQueryTextListener {
    final head_upcoming_event_list activity;

    SearchQueryListener4(final head_upcoming_event_list head_upcoming_event_list) {
        this.activity = head_upcoming_event_list;
    }
    @Override
    public boolean onQueryTextChange(final String s) {
        if (this.activity.adapter != null) {
            this.activity.adapter.getFilter().filter(s);
        }
        // Returning false leaves the SearchView to do its default handling; the null check skips
        // filtering until the events have loaded.
        return false;
    }
    @Override
    public boolean onQueryTextSubmit(final String s) {
        if (this.activity.adapter != null) {
            this.activity.adapter.getFilter().filter(s);
        }
        return false;
    }
}
