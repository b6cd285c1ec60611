/*
 * Shows a cancellable dialog with the address for one list row when that row is clicked. The row
 * is read from adapter.items at the position fixed when the listener was built. The row's place
 * text goes into the title, and its link text goes into the message.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class AddressClickListener implements View.OnClickListener {
    final KvkSmsAdapter adapter;

    /**
     * Index into adapter.items captured at construction; it must still be in range when the click
     * arrives, or get throws.
     */
    final int position;

    AddressClickListener(KvkSmsAdapter kvkSmsAdapter, int position) {
        adapter = kvkSmsAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(adapter.context);
        dialogBuilder.setTitle("Address of Farmer Name:  " + adapter.items.get( position).getPlace());

        String address = adapter.items.get( position).getLink();
        // An empty link is replaced by a fixed text, so the dialog body is not blank.
        if (address.equals("")) {
            address = "No address found";
        }
        dialogBuilder.setMessage(address);
        dialogBuilder.setCancelable(true)
                .setNegativeButton("Close", new DialogCancelClickListener(this));
// Showing Alert Message
        androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
        // The title is set again on the built dialog, with the same text the builder was given.
        dialog.setTitle("Address of Farmer Name:  " + adapter.items.get( position).getPlace());
        dialog.show();



    }
}
