/*
 * Seeks the activity's media player only when the user drags the SeekBar; progress set from code
 * arrives with fromUser false and is ignored, so progress updates never trigger a seek.
 */
package com.example.kvk_app_transfer;

import android.widget.SeekBar;

class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {

    final audio_player_query_details activity;
    SeekBarProgressListener(audio_player_query_details activity3) {
        activity=activity3;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        if (fromUser)
        {
            activity.mediaPlayer.seekTo(progress);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
