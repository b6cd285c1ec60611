/*
 * Click handler tied to one attachment view; a click undoes that attachment on the owning screen
 * by removing its view, decrementing the image count and dropping its stored path.
 */
package com.example.kvk_app_transfer;

import android.net.Uri;
import android.view.View;

class ImageRemoveListener implements View.OnClickListener {
    final send_query2_layout owner;
    final View attachmentView;
    final Uri attachmentUri;

    ImageRemoveListener(send_query2_layout activity, View view, Uri uri) {
        owner = activity;
        attachmentView = view;
        attachmentUri = uri;
    }

    @Override
    public void onClick(View v) {
        owner.mediaContainer.removeView(attachmentView);
        send_query2_layout owner = this.owner;
        owner.imageCount--;
        // The stored path is matched by the string form of the URI.
        owner.removeImagePath(attachmentUri.toString());
    }
}
