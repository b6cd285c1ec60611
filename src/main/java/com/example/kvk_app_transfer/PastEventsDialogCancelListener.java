/*
 * Dialog button handler that sets the static loadMode shared by all past_events screens back to 0,
 * then closes the dialog.
 */
package com.example.kvk_app_transfer;

import android.content.DialogInterface;

class PastEventsDialogCancelListener implements DialogInterface.OnClickListener {
	final past_events pastEvents;

	PastEventsDialogCancelListener(past_events past_events) {
		this.pastEvents = past_events;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		past_events.loadMode = 0;
		dialog.dismiss();
	}
}
