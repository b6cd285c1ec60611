/*
 * Pause-button handler for the audio player screen: pauses playback, stores the current position
 * on the screen, then shows the second button and hides the first.
 */
package com.example.kvk_app_transfer;

import android.view.View;

class AudioPauseClickListener3 implements View.OnClickListener {
        final audio_player_query_details playerScreen;

        AudioPauseClickListener3(audio_player_query_details audioPlayerQueryDetails) {
            this.playerScreen = audioPlayerQueryDetails;
        }

        @Override
        public void onClick(View view) {
            this.playerScreen.mediaPlayer.pause();
            // Read after pause() so the stored value is the point where playback actually stopped.
            this.playerScreen.position = this.playerScreen.mediaPlayer.getCurrentPosition();
            this.playerScreen.secondButton.setVisibility(View.VISIBLE);
            this.playerScreen.firstButton.setVisibility(View.INVISIBLE);
        }
    }
