/*
 * Dialog button handler for the map location update screen that closes the dialog with cancel, so
 * any cancel listener registered on it also runs.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

class MapUpdateCancelListener implements DialogInterface.OnClickListener {
    final head_map_update_location activity;

    MapUpdateCancelListener(head_map_update_location activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
