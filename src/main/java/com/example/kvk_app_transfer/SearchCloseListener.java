/*
 * Close listener shared by list_of_facility and past_events: each public constructor takes that
 * screen's header and image views and delegates to the private one, so onClose needs no screen
 * type.
 */
package com.example.kvk_app_transfer;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.icar.iasri.kvkapp.R;

/**
 * Closing the facility search shows the header and image that HideMenuClickListener2 hid; the three
 * menu items stay hidden, as on the other list screens.
 */
class SearchCloseListener implements SearchView.OnCloseListener {
    final Menu menu;
    final View headerView;
    final View imageView;

    SearchCloseListener(list_of_facility activity, Menu menu) {
        this(menu, activity.headerView, activity.imageView);
    }

    // The past events screen has the same header and image views.
    SearchCloseListener(past_events activity, Menu menu) {
        this(menu, activity.headerView, activity.imageView);
    }

    /**
     * The views are captured at construction, so they must exist before the listener is made.
     */
    private SearchCloseListener(Menu menu, View headerView, View imageView) {
        this.menu = menu;
        this.headerView = headerView;
        this.imageView = imageView;
    }

    @Override
    public boolean onClose() {
        menu.findItem(R.id.action_home).setVisible(false);
        menu.findItem(R.id.action_logout).setVisible(false);
        menu.findItem(R.id.choose_lang).setVisible(false);
        headerView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // Returning false lets the SearchView carry out its default close, clearing and collapsing
        // the field.
        return false;
    }
}
