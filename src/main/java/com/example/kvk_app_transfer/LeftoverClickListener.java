package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Captures the row position when created. On click, the adapter sets status "leftout" for that
 * row's id.
 */
class LeftoverClickListener implements View.OnClickListener {
    final ApprovalAdapter adapter;
    final int position;

    LeftoverClickListener(ApprovalAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.updateStatus("leftout", adapter.ids.get(position));
    }
}
