/*
 * Search close handler for the upcoming-events screen. It makes the header and info views visible
 * again, while the home, logout and language menu items stay hidden.
 */
package com.example.kvk_app_transfer;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.icar.iasri.kvkapp.R;

class SearchCloseListener2 implements SearchView.OnCloseListener {
    final upcoming_events activity;
    final Menu menu;

    SearchCloseListener2(upcoming_events activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public boolean onClose() {
        this.menu.findItem(R.id.action_home).setVisible(false);
        this.menu.findItem(R.id.action_logout).setVisible(false);
        this.menu.findItem(R.id.choose_lang).setVisible(false);
        this.activity.headerView.setVisibility(View.VISIBLE);
        this.activity.infoView.setVisibility(View.VISIBLE);
        // Returning false lets SearchView run its default close behaviour after these changes.
        return false;
    }
}
