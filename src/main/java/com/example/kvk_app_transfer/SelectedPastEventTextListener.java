package com.example.kvk_app_transfer;

/**
 * Copies the delivered text into resultText without changing it.
 */
class SelectedPastEventTextListener implements c.d.a.a.g.g_2<String> {
	final selected_past_event selectedPastEvent;

	SelectedPastEventTextListener(selected_past_event selected_past_event) {
		this.selectedPastEvent = selected_past_event;
	}

	@Override
	public void a(String text) {
		selectedPastEvent.resultText.setText(text);
	}
}
