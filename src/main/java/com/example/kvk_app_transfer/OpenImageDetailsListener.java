/*
 * Click handler that opens image_selected_query_details for the current query, handing it one
 * image entry from the activity's details list.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class OpenImageDetailsListener implements View.OnClickListener {
    final Selected_query_details1 activity;

    OpenImageDetailsListener(final Selected_query_details1 selected_query_details1) {
        this.activity = selected_query_details1;
    }

    @Override
    public void onClick(final View view) {
        final ArrayList<String> list = new ArrayList<String>();
        list.add(0, "");
        list.add(1, "");
        list.add(2, "");
        list.add(3, "");
        // Only slot 4 of the seven-slot list is filled, from detailsList index 16, so detailsList
        // needs at least 17 entries.
        list.add(4, this.activity.detailsList.get(16));
        list.add(5, "");
        list.add(6, "");
        final Intent intent = new Intent(this.activity, image_selected_query_details.class);
        intent.putExtra("details", list);
        this.activity.startActivity(intent);
    }
}
