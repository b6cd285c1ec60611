/*
 * Sends search text to pastEventAdapter's filter both while typing and on submit. Until
 * PastEventsResponseListener creates the adapter, it is null and queries are ignored. Returning
 * false leaves the SearchView's default handling in place.
 */
package com.example.kvk_app_transfer;

import androidx.appcompat.widget.SearchView;

final class PastEventSearchListener implements SearchView.OnQueryTextListener{
    final past_events activity;
    PastEventSearchListener(past_events activity){
        this.activity=activity;
    }
    public boolean onQueryTextChange(String newText) {
        if (activity.pastEventAdapter != null)activity.pastEventAdapter.getFilter().filter(newText);
        return false;
    }
    public boolean onQueryTextSubmit(String query) {
        if (activity.pastEventAdapter != null)activity.pastEventAdapter.getFilter().filter(query);
        return false;
    }
}
