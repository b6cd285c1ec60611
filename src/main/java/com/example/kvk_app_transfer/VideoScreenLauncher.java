package com.example.kvk_app_transfer;

import android.content.Intent;

/**
 * Opens video_screen for the stored address when onThumbnailClick() is called. The body is the same as
 * VideoAddressLauncher.
 */
class VideoScreenLauncher implements nz.co.delacour.exposurevideoplayer.OnThumbnailClickListener {
    final video_selected_query_details owner;
    final String address;

    VideoScreenLauncher(final video_selected_query_details owner, final String address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    public void onThumbnailClick() {
        final Intent intent = new Intent(this.owner, video_screen.class);
        intent.putExtra("address", this.address);
        this.owner.startActivity(intent);
    }
}
