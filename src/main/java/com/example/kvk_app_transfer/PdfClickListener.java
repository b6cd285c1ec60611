/*
 * Click handler for head_past_event_upload whose only effect is a long toast with the text "pdf".
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

class PdfClickListener implements View.OnClickListener {

    final head_past_event_upload activity;

    PdfClickListener(head_past_event_upload activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, "pdf", Toast.LENGTH_LONG).show();
    }
}
