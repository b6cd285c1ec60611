/*
 * Click handler for head_past_event_new that hides the home and logout items of the menu it was
 * built with, plus the activity's header text and image.
 */
package com.example.kvk_app_transfer;

import android.view.Menu;
import android.view.View;

import com.icar.iasri.kvkapp.R;

/**
 * Runs when the search view opens: hides home and logout and the header text and image.
 */
class ResetClickListener implements View.OnClickListener {
    final head_past_event_new activity;
    final Menu menu;

    ResetClickListener(head_past_event_new activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        // findItem returns null when the menu lacks the item, so both ids must be in that menu.
        menu.findItem(R.id.action_home).setVisible(false);
        menu.findItem(R.id.action_logout).setVisible(false);
        activity.headerText.setVisibility(View.GONE);
        activity.headerImage.setVisibility(View.GONE);
    }
}
