/*
 * Opens the image screen for a query: a click collects the activity's three image views, in order,
 * into a list and starts head_image_selected_query with that list as its "image" extra.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class QueryImageClickListener implements View.OnClickListener{
    head_query_details_and_reply activity;
    QueryImageClickListener(head_query_details_and_reply activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        ArrayList imageViews = new ArrayList<>();
        imageViews.add(0, activity.imageView1);
        imageViews.add(1, activity.imageView2);
        imageViews.add(2, activity.imageView3);
        Intent intent = new Intent(activity, head_image_selected_query.class);
        intent.putExtra("image", imageViews);
        activity.startActivity(intent);
    }
}
