/*
 * Click listener whose handler has an empty body.
 */
package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Row click handler of ListItemAdapter that does nothing; only the title reacts to taps.
 */
class NoOpClickListener implements View.OnClickListener {
    final ListItemAdapter adapter;

    NoOpClickListener(ListItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
