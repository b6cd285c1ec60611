/*
 * Opens send_query2_layout from the list_of_query activity, passing its uid and organizationId as
 * the "user_id" and "organization_id" extras. Both are read at tap time, so later changes to those
 * fields are picked up.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

class QueryOnClickListener implements View.OnClickListener {
    final list_of_query activity;

    QueryOnClickListener(list_of_query list_of_query) {
        this.activity = list_of_query;

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(QueryOnClickListener.this.activity, send_query2_layout.class);
        intent.putExtra("user_id", QueryOnClickListener.this.activity.uid);
        intent.putExtra("organization_id", QueryOnClickListener.this.activity.organizationId);
        QueryOnClickListener.this.activity.startActivity(intent);
    }
}
