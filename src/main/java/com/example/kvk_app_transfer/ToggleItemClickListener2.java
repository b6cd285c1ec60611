/*
 * Toggles one row's checked state in the SMS recipient adapter when the row is tapped.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ToggleItemClickListener2 implements View.OnClickListener {
    final KvkSmsAdapter adapter;
    final int position;

    ToggleItemClickListener2(KvkSmsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reads the row's current checked flag and passes its inverse to setChecked, so each tap
        // flips it.
        adapter.setChecked(position, !adapter.checkedItems.get(position));
    }
}
