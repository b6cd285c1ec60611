/*
 * Click handler on head_video_selected_query that starts Head_video_screen with url3 under the
 * "address" extra. url3 is read at click time, not when the listener is made, so later assignments
 * are honoured.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Third video button: plays the third video full screen.
 */
class VideoOpenListener implements View.OnClickListener {
    final head_video_selected_query activity;

    VideoOpenListener(head_video_selected_query activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Head_video_screen.class);
        intent.putExtra("address", activity.url3);
        activity.startActivity(intent);
    }
}
