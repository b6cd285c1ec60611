/*
 * A click opens the query report screen from the dashboard, passing no extras, with the dashboard
 * as the starting context.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class DashboardQueryClickListener implements android.view.View.OnClickListener
{
    final Dashboard_ddg dashboard;

    DashboardQueryClickListener(Dashboard_ddg dashboard_ddg)
    {
        dashboard = dashboard_ddg;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(dashboard, query_report_ddg.class);
        dashboard.startActivity(intent);
    }
}
