/*
 * Flips the checked state of one row in KvkSmsAdapter. The row position is fixed when the listener
 * is created, so each row needs its own instance.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ToggleItemClickListener implements View.OnClickListener {
    private final KvkSmsAdapter adapter;
    private final int position;

    ToggleItemClickListener(KvkSmsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.setChecked(position, !adapter.checkedItems.get(position));
    }
}
