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
        // The index is the row's place in the shown (perhaps searched) list; its name finds the
        // event in eventLists, which follows the full list.
        ArrayList<String> detailsEvent = owner.eventLists.get(owner.eventItems.indexOf(owner.upcomingAdapter.items.get(index)));
        Intent intentNext = new Intent(owner, selected_upcoming_event.class);
        // The ArrayList goes through as a Serializable extra; the next activity reads the keys
        // "details" and "selectedLanguage".
        intentNext.putExtra("details", detailsEvent);
        intentNext.putExtra("selectedLanguage", owner.selectedLanguage);
        owner.startActivity(intentNext);
    }
}
