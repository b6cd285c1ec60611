/*
 * Click handler that inflates the help_main layout and shows it in a new bottom sheet dialog.
 */
package com.example.kvk_app_transfer;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.icar.iasri.kvkapp.R;

/**
 * The Help button on the login form opens the same help sheet as Help in the menu.
 */
class HelpClickListener implements View.OnClickListener {
    final Login_Home_Mobile_Activity activity;

    HelpClickListener(Login_Home_Mobile_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null root is passed because the bottom sheet supplies its own container when the
        // content view is set.
        View sheetView = activity.getLayoutInflater().inflate(R.layout.help_main, null);
        // A new dialog is built on every tap, so nothing is shared between taps.
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }
}
