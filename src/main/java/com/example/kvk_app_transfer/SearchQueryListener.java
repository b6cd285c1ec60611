/*
 * Passes the search text to the past events adapter's filter on each change and on submit. Nothing
 * happens while no adapter exists.
 */
package com.example.kvk_app_transfer;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener
{
    final head_past_event_new headPastEvent;

    SearchQueryListener(head_past_event_new head_past_event)
    {
        headPastEvent = head_past_event;
    }

    @Override
    public boolean onQueryTextChange(String s)
    {
        if(headPastEvent.adapter != null)
            headPastEvent.adapter.getFilter().filter(s);
        // Returning false leaves the SearchView's own default handling in effect after filtering.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s)
    {
        if(headPastEvent.adapter != null)
            headPastEvent.adapter.getFilter().filter(s);
        return false;
    }
}
