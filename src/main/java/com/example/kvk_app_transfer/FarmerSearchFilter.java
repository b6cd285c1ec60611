/*
 * Search filter for KvkSmsAdapter. performFiltering scans adapter.filteredItems for items whose
 * fields contain the query. publishResults then points adapter.items at the matches and refreshes
 * the list. This filter never modifies filteredItems, so each new query searches the whole set
 * again.
 */
package com.example.kvk_app_transfer;

import android.widget.Filter;

import java.util.ArrayList;

class FarmerSearchFilter extends Filter {
    final KvkSmsAdapter adapter;

    FarmerSearchFilter(KvkSmsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String search = charSequence.toString();
        ArrayList<CategoryItem> filterList;
        if (search.isEmpty()) {
            // An empty query shows the full list by publishing the same list object.
            filterList = adapter.filteredItems;

        } else {
            filterList = new ArrayList<>();
            CategoryItem item;

            for (int i = 0; i < adapter.filteredItems.size(); i++) {
                item = adapter.filteredItems.get(i);

                // Only getPlace is compared case-insensitively; the other fields use a
                // case-sensitive contains. For example, the query "ram" matches the place "Rampur"
                // but not the name "Ramesh".
                if (item.getPlace().toLowerCase().contains(search.toLowerCase())
                        || item.getType().contains(charSequence)
                        || item.getLink().contains(charSequence)
                        || item.getDate().contains(charSequence)
                        || item.getCode().contains(charSequence)
                        || item.getName().contains(charSequence)
                        ) {
                    filterList.add(item);
                }
            }
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = filterList;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Replacing items and then notifying makes the list redraw with only the matching entries.
        adapter.items = (ArrayList<CategoryItem>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
