/*
 * Opens the KVK dashboard for one ATARI row. The listener holds the adapter and the row position
 * given when it was made, and on tap it sends that row's ATARI id to DashboardViewKvkByAtari.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class DashboardClickListener implements View.OnClickListener {
    final AtariListAdapter adapter;

    final int position;

    DashboardClickListener(AtariListAdapter atariListAdapter, int i) {
        this.adapter = atariListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, DashboardViewKvkByAtari.class);
        // The id is read from items at the stored index when the tap happens, not when the
        // listener was made.
        intent.putExtra("atariId", this.adapter.items.get(this.position).getAtariId());
        this.adapter.context.startActivity(intent);
    }
}
