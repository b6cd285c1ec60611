/*
 * Closes the DashboardFindKVK activity by calling its finish method when the attached view is
 * clicked.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final DashboardFindKVK activity;

    FinishClickListener(DashboardFindKVK activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
