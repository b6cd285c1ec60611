/*
 * Filters the rows of a PastEventAdapter by a case-insensitive substring match on each row's
 * getId2 value. performFiltering builds the result list, and publishResults stores it as the
 * adapter's filteredItems and asks the adapter to refresh.
 */
package com.example.kvk_app_transfer;

import android.widget.Filter;

import java.util.ArrayList;

class AdapterFilter extends Filter {
    final PastEventAdapter adapter;

    AdapterFilter(PastEventAdapter past_Event_Adapter) {

        adapter = past_Event_Adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        ArrayList<ListEntry> filteredList;
        // An empty query returns the adapter's own items list rather than a copy, so filteredItems
        // then refers to that same list.
        if (charString.isEmpty()) {
            filteredList = adapter.items;
        } else {
            filteredList = new ArrayList<>();
            for (ListEntry row : adapter.items) {
                // Both sides are lowercased, so the query "Ab" matches an id such as "xaBy".
                if (row.getId2().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredList;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredItems = (ArrayList<ListEntry>) filterResults.values;
        adapter.refreshItems();
    }
}
