/*
 * List click handler for DDG_atari_list that flips whether an ATARI code is in the activity's
 * selection.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

/**
 * Toggles the tapped ATARI's code in selectedAtaris: added if absent, removed if present.
 */
class ItemToggleListener implements AdapterView.OnItemClickListener {
    final DDG_atari_list activity;

    ItemToggleListener(DDG_atari_list activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes atariCodes, so that list must stay in the same order as the rows shown.
        String atariCode = activity.atariCodes.get(position);
        // The contains check keeps this path from adding a code twice, and remove drops one
        // matching entry.
        if (activity.selectedAtaris.contains(atariCode)) {
            activity.selectedAtaris.remove(atariCode);
        } else {
            activity.selectedAtaris.add(atariCode);
        }
    }
}
