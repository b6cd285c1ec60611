/*
 * Forwards a row click from EventAdapter to its OnItemClickCallback with the row's current adapter
 * position and the adapter's filtered list.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ItemClickListener6 implements View.OnClickListener {

    private final EventAdapter.FacilityViewHolder holder;
    private final EventAdapter adapter;

    ItemClickListener6(EventAdapter.FacilityViewHolder holder, EventAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

        // getAdapterPosition gives RecyclerView.NO_POSITION (-1) for an unbound holder, and that
        // value is passed on unchanged.
        adapter.itemClickCallback.onItemClick(holder.getAdapterPosition(), adapter.filteredFacilities);
    }
}
