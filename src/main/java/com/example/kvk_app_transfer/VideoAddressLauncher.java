package com.example.kvk_app_transfer;

import android.content.Intent;

/**
 * Opens video_screen for the stored address when onThumbnailClick() is called. The body is the same as
 * VideoScreenLauncher.
 */
class VideoAddressLauncher implements nz.co.delacour.exposurevideoplayer.OnThumbnailClickListener {
    final video_selected_query_details owner;
    final String address;

    VideoAddressLauncher(final video_selected_query_details owner, final String address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    public void onThumbnailClick() {
        final Intent intent = new Intent(this.owner, video_screen.class);
        // The receiving screen must read the extra under the key "address".
        intent.putExtra("address", this.address);
        this.owner.startActivity(intent);
    }
}
