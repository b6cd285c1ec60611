/*
 * When the search view on the upcoming event list closes, hides the home and logout menu items and
 * makes the header text and empty image visible again.
 */
package com.example.kvk_app_transfer;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.icar.iasri.kvkapp.R;

class SearchCloseListener6 implements SearchView.OnCloseListener {
    final head_upcoming_event_list headUpcomingEventList;
    final Menu menu;

    SearchCloseListener6(head_upcoming_event_list headUpcomingEventList, Menu menu)
    {
        this.headUpcomingEventList = headUpcomingEventList;
        this.menu = menu;
    }

    @Override
    public boolean onClose() {
        menu.findItem(R.id.action_home).setVisible(false);
        menu.findItem(R.id.action_logout).setVisible(false);
        headUpcomingEventList.headerText.setVisibility(View.VISIBLE);//MAKE HEADER TEXT VISIBLE AGAIN
        headUpcomingEventList.emptyImage.setVisibility(View.VISIBLE);//MAKE EMPTY IMAGE VISIBLE
        // Returning false lets the SearchView also carry out its default close handling.
        return false;
    }
}
