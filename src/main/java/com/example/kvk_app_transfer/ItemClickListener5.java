/*
 * Row click handler for PastEventAdapter that reports the tapped row to the adapter's listener.
 */
package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Forwards a row click to the adapter's listener together with filteredItems, the list currently
 * shown.
 */
class ItemClickListener5 implements View.OnClickListener {

    private final PastEventAdapter.EventViewHolder holder;
    private final PastEventAdapter adapter;

    ItemClickListener5(PastEventAdapter.EventViewHolder holder, PastEventAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows the row after list changes. It indexes
        // filteredItems, not the full list, and is -1 (NO_POSITION) if the holder is no longer
        // bound.
        adapter.listener.onItemChosen(holder.getAdapterPosition(), adapter.filteredItems);
    }
}
