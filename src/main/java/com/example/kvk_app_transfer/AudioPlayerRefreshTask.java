/*
 * Runnable wrapper that calls the audio player screen's updateSeekBar() each time it runs, so the
 * refresh can be posted or scheduled.
 */
package com.example.kvk_app_transfer;

class AudioPlayerRefreshTask implements Runnable {
        final audio_player_query_details playerScreen;

        AudioPlayerRefreshTask(audio_player_query_details audioPlayerQueryDetails) {
            this.playerScreen = audioPlayerQueryDetails;
        }

        @Override
        public void run() {
            this.playerScreen.updateSeekBar();
        }
    }
