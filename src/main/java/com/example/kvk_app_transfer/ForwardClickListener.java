/*
 * Opens the Forward_to screen for the current query, passing the activity's queryId as the
 * "query_id" extra. The id is read when the tap happens, not when the listener is made.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class ForwardClickListener implements View.OnClickListener {
    final head_query_details_and_reply activity;

    ForwardClickListener(head_query_details_and_reply head_query_details_and_reply) {
        this.activity = head_query_details_and_reply;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Forward_to.class);
        intent.putExtra("query_id", this.activity.queryId);
        this.activity.startActivity(intent);
    }
}
