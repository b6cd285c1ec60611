/*
 * Closes the DashboardFindAtari screen when the view it is attached to is clicked.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class FinishClickListener3 implements View.OnClickListener {

    private final DashboardFindAtari activity;

    FinishClickListener3(DashboardFindAtari activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
