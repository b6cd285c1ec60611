/*
 * Click handler that hides the owning activity's attachment view and sets its stored attachment
 * path to the empty string.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ClearQueryClickListener implements View.OnClickListener {
    final head_query_details_and_reply activity;

    ClearQueryClickListener(head_query_details_and_reply paramhead_query_details_and_reply) {
        activity = paramhead_query_details_and_reply;
    }

    public void onClick(View v) {
        activity.attachmentView.setVisibility(View.GONE);
        activity.attachmentPath = "";
    }
}
