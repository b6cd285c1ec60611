package com.example.kvk_app_transfer;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Click handler for one video attachment row: detaches its two views from image_video_container,
 * decrements videos_count and drops the video entry keyed by the URI string.
 */
class RemoveAttachmentListener implements View.OnClickListener {
    final head_facility_addition screen;
    final View view;
    final LinearLayout layout;
    final Uri uri;

    RemoveAttachmentListener(head_facility_addition screen, View view, LinearLayout layout, Uri uri) {
        this.screen = screen;
        this.view = view;
        this.layout = layout;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        screen.image_video_container.removeView(this.view);
        screen.image_video_container.removeView(this.layout);
        screen.videos_count--;
        screen.removeVideoBase64(this.uri.toString());
    }
}
