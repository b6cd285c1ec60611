/*
 * Opens head_map_update_location from head_update_location when the attached view is clicked,
 * leaving the current screen on the back stack.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class LocationClickListener implements View.OnClickListener {

    private final head_update_location activity;

    LocationClickListener(head_update_location activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, head_map_update_location.class);
        activity.startActivity(intent);
    }
}
