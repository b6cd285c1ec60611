/*
 * Opens head_video_selected_query with the activity's video path, title and description.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class ViewVideoClickListener implements View.OnClickListener {

    final head_query_details_and_reply activity;

    ViewVideoClickListener(head_query_details_and_reply activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The three values travel as one ArrayList extra under "video", in the order path, title,
        // description at indexes 0 to 2. The receiver reads them by those positions.
        ArrayList videoDetails = new ArrayList<>();
        videoDetails.add(0, activity.videoPath);
        videoDetails.add(1, activity.videoTitle);
        videoDetails.add(2, activity.videoDescription);
        Intent intent = new Intent(
                activity,
                head_video_selected_query.class
        );
        intent.putExtra("video", videoDetails);
        activity.startActivity(intent);
    }
}
