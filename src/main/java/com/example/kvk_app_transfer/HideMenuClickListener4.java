/*
 * Click handler for the upcoming-event list screen. It hides the home and logout menu items and
 * removes the header text and empty-state image from the layout.
 */
package com.example.kvk_app_transfer;

import android.view.Menu;
import android.view.View;

import com.icar.iasri.kvkapp.R;

class HideMenuClickListener4 implements View.OnClickListener {
    final head_upcoming_event_list activity;
    final Menu menu;

    HideMenuClickListener4(head_upcoming_event_list activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        // findItem returns null for an id that is not in this menu, so the menu passed in must
        // contain both items.
        menu.findItem(R.id.action_home).setVisible(false);
        menu.findItem(R.id.action_logout).setVisible(false);
        activity.headerText.setVisibility(View.GONE);
        activity.emptyImage.setVisibility(View.GONE);
    }
}
