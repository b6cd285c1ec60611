package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Reports a click on a list item to the adapter's listener
 */
class ItemClickListener implements View.OnClickListener {
	final FilterableListAdapter.ItemViewHolder holder;
	final FilterableListAdapter adapter;

	ItemClickListener(FilterableListAdapter.ItemViewHolder holder, FilterableListAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	/**
	 * Passes the clicked position and the current items to the listener
	 *
	 * @param view
	 */
	@Override
	public void onClick(View view) {
		// The listener receives filteredItems rather than the full list, so it sees the items as
		// currently shown.
		this.adapter.listener.onFilterResult(this.holder.getAdapterPosition(), this.adapter.filteredItems);
	}
}
