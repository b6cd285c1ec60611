/*
 * When a task fails, shows entry 11 of the selected_past_event screen's labels array as a long
 * toast, so labels must hold at least 12 entries.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

class PastEventErrorListener implements com.google.android.gms.tasks.OnFailureListener {
	final selected_past_event pastEvent;

	PastEventErrorListener(selected_past_event selected_past_event) {
		this.pastEvent = selected_past_event;
	}

	@Override
	public void onFailure(Exception e) {
		Toast.makeText(pastEvent.getApplicationContext(), pastEvent.labels[11], Toast.LENGTH_LONG).show();
	}
}
