/*
 * Reacts to a choice in the commodity-type spinner on send_query2_layout. It stores the matching
 * type id and, when that id is non-empty, loads both the problem list and the commodity-name list
 * for that type.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

/**
 * commodityTypeIds must line up with the spinner entries by position.
 */
class CommodityTypeSelectListener implements AdapterView.OnItemSelectedListener {
    final send_query2_layout activity;

    CommodityTypeSelectListener(send_query2_layout send_query2_layout) {
        this.activity = send_query2_layout;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        this.activity.selectedTypeId = this.activity.commodityTypeIds.get(position);
        // An empty id starts neither load, so the problem and name lists keep whatever they last
        // held.
        if (!this.activity.selectedTypeId.isEmpty()) {
            this.activity.loadProblems(this.activity.selectedTypeId);
            this.activity.loadCommodityNames(this.activity.selectedTypeId);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
