/*
 * Close handler for the search view on head_facility_list. It hides the home and logout menu items
 * and makes the activity's statusText and placeholderImage visible again.
 */
package com.example.kvk_app_transfer;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.icar.iasri.kvkapp.R;

class SearchCloseListener3 implements SearchView.OnCloseListener {
    final head_facility_list activity;
    final Menu menu;

    SearchCloseListener3(head_facility_list activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public boolean onClose() {

        menu.findItem(R.id.action_home).setVisible(false);
        menu.findItem(R.id.action_logout).setVisible(false);
        activity.statusText.setVisibility(View.VISIBLE);
        activity.placeholderImage.setVisibility(View.VISIBLE);
        // Returning false lets SearchView run its default close behavior of clearing the query and
        // dismissing itself.
        return false;
    }
}
