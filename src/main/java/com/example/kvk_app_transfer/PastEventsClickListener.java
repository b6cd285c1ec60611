package com.example.kvk_app_transfer;

import android.view.View;

//changes the state of the bottom sheet on click
class PastEventsClickListener implements View.OnClickListener {
    final past_events pastEvents;

    PastEventsClickListener(past_events pastEvents1) {
        pastEvents = pastEvents1;
    }


    @Override
    public void onClick(View v) {
        // Every click passes the same fixed value 4 to the screen's bottom sheet.
        pastEvents.bottomSheet.setState(4);
    }
}
