/*
 * Success callback holding the selected_past_event screen whose view it updates. A failed task
 * does not reach this listener, so the view keeps its previous text.
 */
package com.example.kvk_app_transfer;

/**
 * Copies the delivered text into valueAfterDescription without changing it.
 */
class SelectedPastEventTextListener implements com.google.android.gms.tasks.OnSuccessListener<String> {
	final selected_past_event selectedPastEvent;

	SelectedPastEventTextListener(selected_past_event selected_past_event) {
		this.selectedPastEvent = selected_past_event;
	}

	@Override
	public void onSuccess(String text) {
		selectedPastEvent.valueAfterDescription.setText(text);
	}
}
