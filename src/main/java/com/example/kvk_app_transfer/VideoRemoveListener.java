/*
 * Remove handler for one attached video in send_query2_layout: it takes the video's view out of
 * the media container, lowers videoCount and drops the video's path.
 */
package com.example.kvk_app_transfer;

import android.net.Uri;
import android.view.View;

class VideoRemoveListener implements View.OnClickListener {
    final send_query2_layout layout;
    final View mediaView;
    final Uri uri;

    VideoRemoveListener(final send_query2_layout layout, final View mediaView, final Uri uri) {
        this.layout = layout;
        this.mediaView = mediaView;
        this.uri = uri;
    }
    @Override
    public void onClick(final View view) {
        this.layout.mediaContainer.removeView(this.mediaView);
        --this.layout.videoCount;
        // The path is matched by the uri's string form.
        this.layout.removeVideoPath(this.uri.toString());
    }
}
