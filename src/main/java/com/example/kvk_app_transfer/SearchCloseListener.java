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
    final list_of_facility activity;
    final Menu menu;

    SearchCloseListener(list_of_facility activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public boolean onClose() {
        menu.findItem(R.id.action_home).setVisible(false);
        menu.findItem(R.id.action_logout).setVisible(false);
        menu.findItem(R.id.choose_lang).setVisible(false);
        activity.headerView.setVisibility(View.VISIBLE);
        activity.imageView.setVisibility(View.VISIBLE);
        return false;
    }
}
