package com.example.kvk_app_transfer;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Image counterpart of RemoveAttachmentListener. It removes both views, decrements images_count
 * instead of videos_count, and drops the image keyed by the URI string.
 */
class RemoveImageListener implements View.OnClickListener {
    final head_facility_addition activity;
    final View view;
    final LinearLayout layout;
    final Uri uri;

    RemoveImageListener(head_facility_addition activity, View view, LinearLayout linearLayout, Uri uri) {
        this.activity = activity;
        this.view = view;
        this.layout = linearLayout;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        this.activity.image_video_container.removeView(this.view);
        this.activity.image_video_container.removeView(this.layout);
        this.activity.images_count--;
        this.activity.removeImageBase64(this.uri.toString());
    }
}
