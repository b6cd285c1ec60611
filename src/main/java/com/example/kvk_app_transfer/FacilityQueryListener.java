/*
 * Search box listener of list_of_facility: every text change and every submit passes the query
 * text to the adapter's filter.
 */
package com.example.kvk_app_transfer;

import androidx.appcompat.widget.SearchView;

/**
 * Filters the facility list by name on every keystroke and on submit.
 */
class FacilityQueryListener implements SearchView.OnQueryTextListener {
    final list_of_facility activity;

    FacilityQueryListener(list_of_facility activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // adapter stays null until the facilities have loaded.
        if (activity.adapter != null)
            activity.adapter.getFilter().filter(s);
        // Returning false lets the SearchView keep its own default handling for the event.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // A submit before the facilities load is ignored, just like a keystroke.
        if (activity.adapter != null)
            activity.adapter.getFilter().filter(s);
        return false;
    }
}
