/*
 * Click handler that opens the video screen for a selected query and passes it the activity's
 * detailsList under the "details" extra key.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class OpenVideoClickListener3 implements View.OnClickListener {
    final Selected_query_details1 activity;

    OpenVideoClickListener3(Selected_query_details1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent video_intent = new Intent(activity, video_selected_query_details.class);
        // detailsList is read at tap time, so the video screen receives whatever the field holds
        // when the button is pressed.
        video_intent.putExtra("details", activity.detailsList);
        activity.startActivity(video_intent);
    }
}
