/*
 * When the task on upcoming_events fails, shows the failure label and still replaces the
 * recycler's adapter. The replacement is a TranslationScreen over the same eventItems, built with
 * the lowercase string "english".
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class UpcomingEventsErrorCallback implements com.google.android.gms.tasks.OnFailureListener {
    final upcoming_events activity;

    UpcomingEventsErrorCallback(upcoming_events upcoming_events) {
        this.activity = upcoming_events;
    }

    @Override
    public void onFailure(Exception exception) {
        Toast.makeText(this.activity, this.activity.labels[5], Toast.LENGTH_LONG).show();
        this.activity.upcomingAdapter = new TranslationScreen(this.activity, this.activity.eventItems, "english");
        this.activity.upcomingRecyclerView.setAdapter(this.activity.upcomingAdapter);
    }
}
