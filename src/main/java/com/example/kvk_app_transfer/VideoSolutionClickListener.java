/*
 * Click handler that builds a fresh ten-entry list for each click and starts
 * video_selected_query_details with it. Collections.nCopies gives every slot an empty string, so
 * every index the viewer reads exists and none is null.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Opens the scientist's answer video. video_selected_query_details reads positions 7 to 9 of
 * "details", so slot 7 carries detailsList entry 17 and the other slots stay empty.
 */
class VideoSolutionClickListener implements View.OnClickListener {
    final Selected_query_details1 activity;

    VideoSolutionClickListener(Selected_query_details1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> list = new ArrayList<String>(Collections.nCopies(10, ""));
        // detailsList needs at least 18 entries, or get(17) throws IndexOutOfBoundsException
        // before any screen opens.
        list.set(7, activity.detailsList.get(17));
        Intent intent = new Intent(activity, video_selected_query_details.class);
        intent.putExtra("details", list);
        activity.startActivity(intent);
    }
}
