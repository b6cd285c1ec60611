/*
 * On click, hides the home, logout and language menu items and collapses the header and info views
 * of the upcoming-events screen. SearchCloseListener2 makes the two views visible again.
 */
package com.example.kvk_app_transfer;

import android.view.Menu;
import android.view.View;

import com.icar.iasri.kvkapp.R;

class MenuHideClickListener implements View.OnClickListener {
    final Menu menu;
    final upcoming_events activity;

    MenuHideClickListener(upcoming_events activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        // findItem returns null for an id not in this menu, and that would throw here.
        this.menu.findItem(R.id.action_home).setVisible(false);
        this.menu.findItem(R.id.action_logout).setVisible(false);
        this.menu.findItem(R.id.choose_lang).setVisible(false);
        this.activity.headerView.setVisibility(View.GONE);
        this.activity.infoView.setVisibility(View.GONE);
    }
}
