package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

/**
 * catids must line up with the spinner entries by position.
 */
class CommodityTypeSelectListener implements AdapterView.OnItemSelectedListener {
    final send_query2_layout activity;

    CommodityTypeSelectListener(send_query2_layout send_query2_layout) {
        this.activity = send_query2_layout;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        this.activity.ctid = this.activity.catids.get(position);
        // An empty id skips both loads.
        if (!this.activity.ctid.isEmpty()) {
            this.activity.load_problems(this.activity.ctid);
            this.activity.load_names(this.activity.ctid);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
