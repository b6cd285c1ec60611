/*
 * Click handler that starts Dashboard_ddg from the DDG_profile activity it was built with, using
 * an explicit intent with no extras.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class DashboardClickListener2 implements View.OnClickListener {
    final DDG_profile activity;

    DashboardClickListener2(DDG_profile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, Dashboard_ddg.class);

        activity.startActivity(intent);
    }
}
