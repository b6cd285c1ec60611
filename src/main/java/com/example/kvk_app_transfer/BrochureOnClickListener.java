/*
 * Shows a long toast confirming the brochure button was tapped. It uses the context field of the
 * head_add_upcoming_event activity given to the constructor.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class BrochureOnClickListener implements View.OnClickListener {
    final head_add_upcoming_event activity;

    BrochureOnClickListener(head_add_upcoming_event head_add_upcoming_event) {
        this.activity = head_add_upcoming_event;

    }

    @Override
    public void onClick(View v) {
        Toast.makeText(BrochureOnClickListener.this.activity.context, "brochure button clicked", Toast.LENGTH_LONG).show();
    }
}
