/*
 * On click, hides the home and logout items of the given menu, along with head_facility_list's
 * status text and placeholder image. The menu must already contain both item ids, because each
 * findItem result is used directly.
 */
package com.example.kvk_app_transfer;

import android.view.Menu;
import android.view.View;

import com.icar.iasri.kvkapp.R;

class HideMenuClickListener3 implements View.OnClickListener {
    final Menu menu;
    final head_facility_list activity;

    HideMenuClickListener3(head_facility_list head_facility_list, Menu menu) {
        this.activity = head_facility_list;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.findItem(R.id.action_home).setVisible(false);
        this.menu.findItem(R.id.action_logout).setVisible(false);
        this.activity.statusText.setVisibility(View.GONE);
        this.activity.placeholderImage.setVisibility(View.GONE);
    }
}
