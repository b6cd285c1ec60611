/*
 * Click listener that drops the pending attachment on the query reply screen by hiding its view
 * and emptying the activity's attachment path.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class ClearQueryClickListener2 implements View.OnClickListener {
    private final head_query_details_and_reply activity;

    ClearQueryClickListener2(head_query_details_and_reply activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.attachmentView.setVisibility(View.GONE);
        activity.attachmentPath = "";
    }
}
