/*
 * Click handler that closes the dashboard: any click on its view finishes the DashboardActivity
 * passed in at construction.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {
    final DashboardActivity activity;

    CloseActivityListener(final DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }
    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
