/*
 * Click handler on the dashboard that opens the find-KVK screen as a new activity on top of the
 * dashboard, with no extras.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class OpenFindKvkClickListener implements View.OnClickListener {
    final DashboardActivity activity;

    OpenFindKvkClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, DashboardFindKVK.class));
    }
}
