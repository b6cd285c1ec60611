/*
 * Thumbnail click handler for the video player that opens video_screen. It passes the video
 * address fixed when the listener was built under the address extra.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;

class VideoCompletionListener implements nz.co.delacour.exposurevideoplayer.OnThumbnailClickListener {

    final video_selected_query_details detailsActivity;

    final String address;

    VideoCompletionListener(video_selected_query_details detailsActivity, String address) {
        this.detailsActivity = detailsActivity;
        this.address = address;
    }

    @Override
    public void onThumbnailClick() {
        Intent intent = new Intent(detailsActivity, video_screen.class);
        intent.putExtra("address", address);
        detailsActivity.startActivity(intent);

    }

}
