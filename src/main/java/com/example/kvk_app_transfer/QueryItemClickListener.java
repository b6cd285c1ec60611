/*
 * Opens Selected_query_details1 for a tapped row, passing that row's string list from
 * activity.queries as the "details" extra.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class QueryItemClickListener implements AdapterView.OnItemClickListener {
    final list_of_query activity;
    QueryItemClickListener(list_of_query activity2) {
        activity=activity2;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes queries directly, so queries must hold its rows in the same order the
        // list shows them.
        ArrayList<String> arrayList = activity.queries.get(position);


        Intent intent = new Intent(activity,Selected_query_details1.class);
        intent.putExtra("details", arrayList);
        activity.startActivity(intent);
    }
}
