/*
 * Shows a long "doc" toast when the bound view is tapped, using the head_past_event_upload
 * activity itself as the toast context.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class DocOnClickListener implements View.OnClickListener {
    final head_past_event_upload activity;

    DocOnClickListener(head_past_event_upload head_past_event_upload) {
        this.activity = head_past_event_upload;

    }

    @Override
    public void onClick(View v) {
        Toast.makeText(DocOnClickListener.this.activity, "doc", Toast.LENGTH_LONG).show();
    }
}
