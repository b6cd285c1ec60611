/*
 * Filters a FilterableListAdapter's QueryDetails by whether the email contains the search text,
 * ignoring case. The result is published into the adapter's filteredItems.
 */
package com.example.kvk_app_transfer;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Case-insensitive substring match on facility names.
 */
class ListFilter extends Filter {

    final FilterableListAdapter adapter;

    ListFilter(FilterableListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence search) {
        String text = search.toString();
        ArrayList<QueryDetails> filteredList;
        if (text.isEmpty()) {
            // An empty query reuses adapter.allItems itself, not a copy, so publishResults makes
            // filteredItems the same list.
            filteredList = adapter.allItems;
        } else {
            filteredList = new ArrayList<>();
            for (QueryDetails entry : adapter.allItems) {
                // Both sides are lowercased, so the search "Kv" matches an email containing "kv"
                // or "KV".
                if (entry.getEmail().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(entry);
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredList;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // publishResults runs on the UI thread after performFiltering finishes. It replaces
        // filteredItems and then notifies the adapter.
        adapter.filteredItems = (ArrayList<QueryDetails>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
