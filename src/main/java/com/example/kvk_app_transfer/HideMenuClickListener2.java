/*
 * On click, hides the home, logout and language items in the given menu and sets the activity's
 * header view and image view to GONE; nothing here makes them visible again.
 */
package com.example.kvk_app_transfer;

import android.view.Menu;
import android.view.View;

import com.icar.iasri.kvkapp.R;

class HideMenuClickListener2 implements View.OnClickListener {
    final list_of_facility activity;
    final Menu menu;

    HideMenuClickListener2(list_of_facility activity, Menu menu) {
        this.activity = activity;
        this.menu=menu;
    }


    @Override
    public void onClick(View view) {
        menu.findItem(R.id.action_home).setVisible(false);
        menu.findItem(R.id.action_logout).setVisible(false);
        menu.findItem(R.id.choose_lang).setVisible(false);
        activity.headerView.setVisibility(View.GONE);
        activity.imageView.setVisibility(View.GONE);

    }
}
