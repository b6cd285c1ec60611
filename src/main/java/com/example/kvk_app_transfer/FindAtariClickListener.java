/*
 * Button listener on DashboardActivity that opens the DashboardFindAtari screen with a plain
 * intent carrying no extras.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class FindAtariClickListener implements View.OnClickListener {

    final DashboardActivity activity;

    FindAtariClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent findAtari = new Intent(activity, DashboardFindAtari.class);
        activity.startActivity(findAtari);
    }

}
