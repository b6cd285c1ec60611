/*
 * Opens head_query_details_and_reply for the tapped row of head_query_list, passing that row's
 * string list from queries as the "details" extra. The row position indexes queries directly, so
 * the list view rows and queries must be in the same order.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class QueryItemClickListener2 implements AdapterView.OnItemClickListener {
    final head_query_list activity;

    QueryItemClickListener2(head_query_list head_query_list) {
        this.activity = head_query_list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ArrayList<String> query = this.activity.queries.get(i);
        Intent intent = new Intent(this.activity, head_query_details_and_reply.class);
        intent.putExtra("details", query);
        this.activity.startActivity(intent);
    }
}
