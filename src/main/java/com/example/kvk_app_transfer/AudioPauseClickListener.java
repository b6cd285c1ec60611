/*
 * Pauses the media player of head_audio_player_query, stores the stop point in pausedPosition and
 * swaps the buttons so play shows and stop hides.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class AudioPauseClickListener implements View.OnClickListener {
	final head_audio_player_query player;

	AudioPauseClickListener(head_audio_player_query head_audio_player_query) {
		this.player = head_audio_player_query;
	}

	@Override
	public void onClick(View view)
	{
		player.mediaPlayer.pause();
		player.pausedPosition = player.mediaPlayer.getCurrentPosition();
		player.playButton.setVisibility(View.VISIBLE);
		player.stopButton.setVisibility(View.INVISIBLE);
	}
}
