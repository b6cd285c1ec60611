/*
 * Opens the chart screen on click, passing the dashboard's pendingMessage as the past-event total
 * and lastMessage as the future-event total.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class ChartClickListener implements View.OnClickListener
{
    final DashboardActivity dashboard;

    ChartClickListener(DashboardActivity activity)
    {
        this.dashboard=activity;
    }

    @Override
    public void onClick(View v) {
        // The new intent is stored in the dashboard's shared intent field, so it replaces whatever
        // intent that field held before.
        dashboard.intent=new Intent(dashboard,ChartActivity.class);
        dashboard.intent.putExtra("total_past_events",dashboard.pendingMessage);
        dashboard.intent.putExtra("total_future_events",dashboard.lastMessage);
        dashboard.startActivity(dashboard.intent);


    }
}
