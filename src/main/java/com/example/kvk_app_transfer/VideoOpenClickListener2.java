/*
 * Opens Head_video_screen, passing the activity's url2 as the "address" extra.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class VideoOpenClickListener2 implements View.OnClickListener {
    final head_video_selected_query activity;
    VideoOpenClickListener2(head_video_selected_query head_video_selected_query) {
            activity = head_video_selected_query;
        }

    public void onClick(View v) {
            Intent intent = new Intent(activity, Head_video_screen.class);
            // url2 is read at click time, so a value changed after the listener was set is the one
            // sent.
            intent.putExtra("address", activity.url2);
            activity.startActivity(intent);
        }
    }
