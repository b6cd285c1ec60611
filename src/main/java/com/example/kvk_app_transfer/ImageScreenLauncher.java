/*
 * Click handler that starts Image_screen from image_selected_query_details, passing the image
 * address fixed when the listener was built.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

/**
 * Opens Image_screen for one image of image_selected_query_details, under the key "address".
 */
class ImageScreenLauncher implements View.OnClickListener {
    final image_selected_query_details owner;
    final String address;

    ImageScreenLauncher(image_selected_query_details owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        // owner serves both as the Intent's Context and as the caller of startActivity.
        Intent intent = new Intent(owner, Image_screen.class);
        intent.putExtra("address", address);
        owner.startActivity(intent);
    }
}
