/*
 * Click handler that ends DashboardViewKvkByAtari with finish().
 */
package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Closes DashboardViewKvkByAtari, returning to the ATARI list below it.
 */
class FinishClickListener2 implements View.OnClickListener {

    private final DashboardViewKvkByAtari activity;

    FinishClickListener2(DashboardViewKvkByAtari activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finish() closes only this screen; the back stack decides what shows next.
        activity.finish();
    }
}
