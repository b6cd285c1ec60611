/*
 * Keeps selectedProblemId on send_query2_layout in step with the spinner. It maps the selected
 * position to the same index in problemIds.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final send_query2_layout activity;

    SpinnerSelectionListener(send_query2_layout activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View v, int i, long l) {
        // problemIds must line up with the spinner's entries; for example, position 2 selects
        // problemIds.get(2).
        activity.selectedProblemId = activity.problemIds.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
