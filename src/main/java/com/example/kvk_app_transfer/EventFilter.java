/*
 * Search filter for EventAdapter: it matches the query against each record's first detail field,
 * ignoring case, and hands the matches back to the adapter, which redraws from its
 * filteredFacilities list.
 */
package com.example.kvk_app_transfer;

import android.widget.Filter;

import java.util.ArrayList;

class EventFilter extends Filter {
    final EventAdapter adapter;

    EventFilter(final EventAdapter facilityAdapter2) {
        super();
        this.adapter = facilityAdapter2;
    }
    @Override
    protected FilterResults performFiltering(final CharSequence charSequence) {
        final String string = charSequence.toString();
        ArrayList<DetailRecord> filteredFacilities;
        if (string.isEmpty()) {
            // An empty query returns the adapter's full facilities list itself, not a copy, so the
            // filtered view shares that list.
            filteredFacilities = this.adapter.facilities;
        } else {
            filteredFacilities = new ArrayList<DetailRecord>();
            for (final DetailRecord detailRecord : this.adapter.facilities) {
                // Case-insensitive substring match, e.g. the query "fair" keeps a record whose
                // detail1 is "Farmers Fair".
                if (detailRecord.getDetail1().toLowerCase().contains(string.toLowerCase())) {
                    filteredFacilities.add(detailRecord);
                }
            }
        }
        final FilterResults filterResults = new FilterResults();
        filterResults.values = filteredFacilities;
        return filterResults;
    }
    @Override
    protected void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
        // Filter calls this on the UI thread after performFiltering has run on a worker thread;
        // the adapter then redraws from the new list.
        this.adapter.filteredFacilities = (ArrayList<DetailRecord>)filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
