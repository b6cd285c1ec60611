/*
 * When the search view in head_past_event_new closes, hides the home and logout menu items and
 * shows the header text and image again.
 */
package com.example.kvk_app_transfer;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.icar.iasri.kvkapp.R;

class SearchCloseMenuListener implements SearchView.OnCloseListener {
    private final Menu menu;
    private final head_past_event_new activity;

    SearchCloseMenuListener(head_past_event_new activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public boolean onClose() {
        menu.findItem(R.id.action_home).setVisible(false);
        menu.findItem(R.id.action_logout).setVisible(false);
        activity.headerText.setVisibility(View.VISIBLE);
        activity.headerImage.setVisibility(View.VISIBLE);
        // Returning false lets SearchView carry out its default close handling after this code
        // runs.
        return false;
    }
}
