package com.example.kvk_app_transfer;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Callback for state changes of the bottom sheet
 */
class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    final upcoming_events owner;

    SheetStateListener(upcoming_events owner) {
        this.owner = owner;
    }

    /**
     * Both callbacks are abstract in BottomSheetCallback, so both must be overridden even when
     * empty.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // nothing to do while the sheet slides

    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

}
