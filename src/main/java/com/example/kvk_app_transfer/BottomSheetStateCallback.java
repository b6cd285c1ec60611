/*
 * Bottom-sheet callback tied to a list_of_facility activity; both hooks are empty, so state
 * changes and slides cause no action.
 */
package com.example.kvk_app_transfer;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    final list_of_facility activity;

    BottomSheetStateCallback(list_of_facility activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View view, int i) {
    }

    @Override
    public void onSlide(@NonNull View view, float v) {
    }
}
