/*
 * Click handler for the past events search box. It hides the home, logout and language menu items
 * and hides the screen's headerView and imageView.
 */
package com.example.kvk_app_transfer;

import android.view.Menu;
import android.view.View;

import com.icar.iasri.kvkapp.R;

/**
 * Opening the search box on the past events screen hides the home, logout and language items and
 * the header text and logo. SearchCloseListener brings them back.
 */
class HideMenuClickListener implements View.OnClickListener {
    final past_events activity;
    final Menu menu;

    HideMenuClickListener(past_events activity, Menu menu) {
        this.activity = activity;
        // The Menu is captured at creation, so the hidden items are those of that menu instance.
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.findItem(R.id.action_home).setVisible(false);
        menu.findItem(R.id.action_logout).setVisible(false);
        menu.findItem(R.id.choose_lang).setVisible(false);
        // GONE rather than INVISIBLE, so the header and logo also give up their layout space.
        activity.headerView.setVisibility(View.GONE);
        activity.imageView.setVisibility(View.GONE);
    }
}
