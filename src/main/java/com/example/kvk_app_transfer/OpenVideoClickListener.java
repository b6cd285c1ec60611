package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class OpenVideoClickListener implements View.OnClickListener {
    final head_video_selected_query activity;

    OpenVideoClickListener(head_video_selected_query activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // url1 is read at click time and passed under the "address" extra.
        Intent intent = new Intent(activity, Head_video_screen.class);
        intent.putExtra("address", activity.url1);
        activity.startActivity(intent);
    }
}
