package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class UpcomingEventClickListener2 implements RecyclerTapListener.OnItemTapListener {
    final upcoming_events owner;


    UpcomingEventClickListener2(upcoming_events upcomingEvents) {

        owner = upcomingEvents;
    }

    @Override
    public void onItemTapped(View view, int index) {
        // The index must be within eventLists, and that list must follow the displayed order.
        ArrayList<String> detailsEvent = owner.eventLists.get(index);
        Intent intentNext = new Intent(owner, selected_upcoming_event.class);
        // The ArrayList goes through as a Serializable extra; the next activity reads the keys
        // "details" and "selectedLanguage".
        intentNext.putExtra("details", detailsEvent);
        intentNext.putExtra("selectedLanguage", owner.selectedLanguage);
        owner.startActivity(intentNext);
    }
}
