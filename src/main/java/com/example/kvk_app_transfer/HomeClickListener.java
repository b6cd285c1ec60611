/*
 * Closes the ChartActivity when clicked by calling finish, which returns to the screen beneath it.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final ChartActivity chartActivity;

    HomeClickListener(ChartActivity chart_activity) {
        chartActivity = chart_activity;
    }

    @Override
    public void onClick(View view) {
        chartActivity.finish();
    }
}
