/*
 * Search filter for LanguageAdapter that narrows the adapter's filteredItems list, publishes the
 * result into its items list and then redraws.
 */
package com.example.kvk_app_transfer;

import android.widget.Filter;

import java.util.ArrayList;

class ItemFilter2 extends Filter {
    final LanguageAdapter adapter;

    ItemFilter2(final LanguageAdapter languageAdapter) {
        super();
        this.adapter = languageAdapter;
    }
    @Override
    protected FilterResults performFiltering(final CharSequence charSequence) {
        final String string = charSequence.toString();
        final FilterResults filterResults = new FilterResults();
        if (string.isEmpty()) {
            // An empty query yields filteredItems itself, restoring the full list.
            filterResults.values = this.adapter.filteredItems;
        } else {
            final ArrayList<ValueBean> list = new ArrayList<ValueBean>();
            for (final ValueBean bean : this.adapter.filteredItems) {
                // A bean is kept when its second field contains the query ignoring case, or its
                // third field contains the query exactly as typed. For example, a second field of
                // "Wheat" matches the query "wheat" through the second field only.
                if (!bean.getSecond().toLowerCase().contains(string.toLowerCase()) && !bean.getThird().contains(charSequence)) {
                    continue;
                }
                list.add(bean);
            }
            filterResults.values = list;
        }
        return filterResults;
    }
    @Override
    protected void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
        this.adapter.items = (ArrayList<ValueBean>) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
