/*
 * Opens image_selected_query_details and passes the activity's detailsList under the details
 * extra. The list is read at click time.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class ImageDetailsClickListener implements View.OnClickListener {

    final Selected_query_details1 activity;

    ImageDetailsClickListener(Selected_query_details1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, image_selected_query_details.class);
        // send selected query details to next activity
        intent.putExtra("details", activity.detailsList);
        activity.startActivity(intent);
    }

}
