/*
 * Marks every row of DDG_atari_list checked and rebuilds selectedAtaris as the full code list.
 */
package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Select-all handler for the DDG ATARI list: checks every row and selects every ATARI code.
 */
class SelectAllClickListener implements View.OnClickListener {
    final DDG_atari_list activity;

    SelectAllClickListener(DDG_atari_list activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cleared first so repeated taps don't add the same codes twice.
        activity.selectedAtaris.clear();
        // The adapter's count drives the loop, so atariCodes must have at least that many entries.
        for (int i = 0; i < activity.atariListView.getAdapter().getCount(); i++) {
            activity.atariListView.setItemChecked(i, true);
            activity.selectedAtaris.add(activity.atariCodes.get(i));
        }
    }
}
