/*
 * On click, sets the upcoming-events screen's bottomSheet to state 4; nothing else changes.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class UpcomingEventsClickListener implements View.OnClickListener {
    final upcoming_events upcomingScreen;

    UpcomingEventsClickListener(upcoming_events upcomingEvents) {
        this.upcomingScreen = upcomingEvents;
    }

    @Override
    public void onClick(View view) {
        this.upcomingScreen.bottomSheet.setState(4);
    }
}
