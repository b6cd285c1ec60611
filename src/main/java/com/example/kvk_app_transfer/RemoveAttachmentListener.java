package com.example.kvk_app_transfer;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Click handler for one attachment row: detaches its two views from attachmentLayout, decrements
 * attachmentCount and drops the entry keyed by the URI string.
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
        screen.attachmentLayout.removeView(this.view);
        screen.attachmentLayout.removeView(this.layout);
        screen.attachmentCount--;
        screen.removeAttachment(this.uri.toString());
    }
}
