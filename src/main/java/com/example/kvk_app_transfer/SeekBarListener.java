package com.example.kvk_app_transfer;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Notification_activity activity;

    SeekBarListener(Notification_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
        // Only seeks on user drags. Progress set from code also fires this callback, and seeking
        // then would jump playback. progressValue is passed to seekTo as is, in the player's time
        // units.
        if(fromUser)
        {
            //move the player to the position the user dragged to
            activity.mediaPlayer.seekTo(progressValue);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //not needed

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //not needed
    }
}
