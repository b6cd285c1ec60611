/*
 * Filter behind a FacilityAdapter's search: it matches the typed text against each record's
 * description and swaps the adapter's shown list for the matches. Matching always runs over
 * adapter.filteredItems while results go into adapter.items, so each search starts again from the
 * same source list instead of narrowing the previous result.
 */
package com.example.kvk_app_transfer;

import android.widget.Filter;

import java.util.ArrayList;

class ItemFilter extends Filter {
    final FacilityAdapter adapter;

    ItemFilter(FacilityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String filterString = constraint.toString();
        FilterResults results = new FilterResults();
        ArrayList arrayList;
        // Empty text publishes filteredItems itself, not a copy, so adapter.items then refers to
        // that same list object.
        if (filterString.isEmpty()) {
            results.values = this.adapter.filteredItems;
        } else {
            arrayList = new ArrayList();
            for (FacilityRecord item2 : this.adapter.filteredItems) {
                // Case-insensitive substring match: "soil" matches the description "Soil Testing
                // Lab", and so does "TEST".
                if (item2.getDescription().toLowerCase().contains(filterString.toLowerCase())) {
                    arrayList.add(item2);
                }
            }
            results.values = arrayList;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Filter runs performFiltering on a worker thread and publishResults on the UI thread, so
        // the list swap and notifyDataSetChanged happen where views may be touched.
        this.adapter.items = (ArrayList) results.values;
        this.adapter.notifyDataSetChanged();
    }
}
