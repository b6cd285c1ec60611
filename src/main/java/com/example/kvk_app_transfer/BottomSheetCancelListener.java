/*
 * Holds the list_of_facility activity and, on click, sets its bottomSheet field's state, so that
 * field must already be set before the button is tapped.
 */
package com.example.kvk_app_transfer;

import android.view.View;

/**
 * The language sheet's cancel button collapses the sheet (state 4).
 */
class BottomSheetCancelListener implements View.OnClickListener {
    final list_of_facility activity;

    BottomSheetCancelListener(list_of_facility activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomSheet.setState(4);
    }
}
