/*
 * Filters the TranslationScreen adapter's rows by a search string, replaces its displayed items
 * with the matches and refreshes the view. Matching always runs against filteredItems, so each new
 * query starts from that list rather than from the previous result.
 */
package com.example.kvk_app_transfer;

import android.widget.Filter;

import java.util.ArrayList;

class ItemFilter3 extends Filter {
    final TranslationScreen adapter;

    ItemFilter3(TranslationScreen adapter1) {
        adapter = adapter1;
    }
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String filterString = constraint.toString();

        Object resultValues;
        // An empty query hands back filteredItems itself, so items and filteredItems then share
        // one list.
        if (filterString.isEmpty()) {
            resultValues = adapter.filteredItems;
        }
        else {
            ArrayList<String> templist = new ArrayList<>();
            for (int i1 = 0; i1 < adapter.filteredItems.size(); i1++) {
                // Matching is a case-insensitive substring test, so "rice" keeps "Brown Rice".
                if (adapter.filteredItems.get(i1).toLowerCase().contains(filterString.toLowerCase())||adapter.filteredItems.get(i1).contains(constraint)) {
                    templist.add(adapter.filteredItems.get(i1));
                }
            }
            resultValues = templist;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = resultValues;
        return filterResults;
    }
    @Override
    protected void publishResults(CharSequence charSequence,
                                  FilterResults filterResults) {
        adapter.items = (ArrayList<String>) filterResults.values;
        // refresh the list with filtered data
        adapter.notifyDataSetChanged();

    }
}
