package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

/**
 * commodityNameIds must line up with the spinner entries by position.
 */
class CommodityNameSelectListener implements AdapterView.OnItemSelectedListener {
    final send_query2_layout activity;

    CommodityNameSelectListener(send_query2_layout send_query2_layout) {
        this.activity = send_query2_layout;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        // No empty-id check here, and onNothingSelected leaves selectedNameId at its last value.
        this.activity.selectedNameId = this.activity.commodityNameIds.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
