package com.example.kvk_app_transfer;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

//call back for the bottom sheet of the past events screen
class PastEventsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final past_events pastEvents;

    PastEventsSheetCallback(past_events pastEvents1) {
        pastEvents = pastEvents1;

    }

    /**
     * Both callbacks are empty, so state changes and sliding of the sheet trigger nothing on the
     * screen.
     */
    @Override
    public void onStateChanged(View bottomSheet, int newState) {

    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
