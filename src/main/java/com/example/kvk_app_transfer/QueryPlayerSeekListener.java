/*
 * Seeks head_audio_player_query's media player while the user drags the seek bar. Touch start and
 * stop do nothing.
 */
package com.example.kvk_app_transfer;

import android.widget.SeekBar;

class QueryPlayerSeekListener implements SeekBar.OnSeekBarChangeListener {

    final head_audio_player_query activity;

    QueryPlayerSeekListener(head_audio_player_query activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes made from code arrive with fromUser false, so they cause no seek.
        if (fromUser) {
            activity.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
