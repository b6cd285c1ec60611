/*
 * Item handler for so_profile's menu list.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the state officer's screens from so_profile's list: position 0 ("Enter Data") opens
 * Activity_entry, position 1 ("View Entered Data") opens Activty_list_modification, position 2
 * ("Reports") opens the KKA reports hub kka_activity1.
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final so_profile activity;

    MenuItemClickListener(so_profile activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The branches depend only on position, so the menu's item order must stay as listed
        // above. Any position past 2 does nothing.
        if (position == 0) {
            // Each tap starts a new screen instance, and no extras are passed.
            activity.startActivity(new Intent(activity, Activity_entry.class));
        } else if (position == 1) {
            activity.startActivity(new Intent(activity, Activty_list_modification.class));
        } else if (position == 2) {
            activity.startActivity(new Intent(activity, kka_activity1.class));
        }
    }
}
