package com.example.kvk_app_transfer;

import android.view.View;

/**
 * Clears the chosen PDF and hides its preview and remove button. 8 is View.GONE.
 */
class ClearSelectionClickListener implements View.OnClickListener {
    final DDG_broadcast_message screen;

    ClearSelectionClickListener(DDG_broadcast_message ddg_broadcast_message) {
        this.screen = ddg_broadcast_message;
    }

    @Override
    public void onClick(View view) {
        this.screen.pdfUri = "";
        this.screen.pdfBase64 = "";
        this.screen.pdfPreview.setVisibility(View.GONE);
        this.screen.removePdfButton.setVisibility(View.GONE);
    }
}
