/*
 * Opens query_report_atari from the Dashboard_atari activity with an explicit intent that carries
 * no extras.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class QueryReportClickListener implements View.OnClickListener {
    private final Dashboard_atari activity;

    QueryReportClickListener(Dashboard_atari activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, query_report_atari.class);
        activity.startActivity(i);
    }
}
