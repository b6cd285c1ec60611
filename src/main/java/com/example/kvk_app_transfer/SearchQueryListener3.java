package com.example.kvk_app_transfer;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener3  implements SearchView.OnQueryTextListener {
    final upcoming_events activity;
    SearchQueryListener3(upcoming_events activity) {
        this.activity=activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter is null until events load, and queries typed before then are dropped.
        if (activity.upcomingAdapter != null) {
            activity.upcomingAdapter.getFilter().filter(newText);
        }
        // Returning false leaves default handling to the SearchView.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        //Called when the user submits the query. This could be due to a key press on the keyboard or due to pressing a submit button
        if (activity.upcomingAdapter != null) {
            activity.upcomingAdapter.getFilter().filter(s);
        }
        return false;
    }
}
