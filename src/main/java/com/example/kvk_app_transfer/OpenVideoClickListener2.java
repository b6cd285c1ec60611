/*
 * Opens the video screen for the current query's single video. It passes a three-slot URL list
 * whose first slot is the activity's videoUrl.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class OpenVideoClickListener2 implements View.OnClickListener {
    final head_query_details_and_reply activity;
    OpenVideoClickListener2(head_query_details_and_reply activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> list=new ArrayList<>();
        // The receiving screen reads exactly three slots and shows a button only for non-empty
        // ones, so the two empty strings keep buttons two and three hidden.
        list.add(0,activity.videoUrl);
        list.add(1,"");
        list.add(2,"");

        Intent callVideoAttachment = new Intent(activity, head_video_selected_query.class);
        callVideoAttachment.putExtra("video", list);
        activity.startActivity(callVideoAttachment);
    }
}
