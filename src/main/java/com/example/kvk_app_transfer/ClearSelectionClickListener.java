package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Clears the chosen code and name and hides both selection views. 8 is View.GONE.
 */
class ClearSelectionClickListener implements View.OnClickListener {
    final DDG_broadcast_message screen;

    ClearSelectionClickListener(DDG_broadcast_message ddg_broadcast_message) {
        this.screen = ddg_broadcast_message;
    }

    @Override
    public void onClick(View view) {
        this.screen.selectedCode = "";
        this.screen.selectedName = "";
        this.screen.selectionView.setVisibility(8);
        this.screen.selectionPanel.setVisibility(8);
    }
}
