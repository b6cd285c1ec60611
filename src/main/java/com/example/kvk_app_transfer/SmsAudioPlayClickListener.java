/*
 * Play button handler for the audio screen. On later taps it resumes the existing MediaPlayer from
 * the saved position. On first use it creates one from the screen's address, then starts progress
 * updates and swaps play for pause.
 */
package com.example.kvk_app_transfer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

class SmsAudioPlayClickListener implements View.OnClickListener {
     final Sms_audio_player player;
    SmsAudioPlayClickListener(Sms_audio_player sms_audio_player) { player = sms_audio_player;
    }

    public void onClick(View v) {
            if(player.mediaPlayer != null)
            {
                // Seeks to the position saved by the screen before starting, so playback continues
                // where it stopped rather than from the start.
                player.mediaPlayer.seekTo(player.stoppedPosition);
                player.mediaPlayer.start();
            }
            else
            {
                player.mediaPlayer = MediaPlayer.create(player, Uri.parse(player.address));
                // MediaPlayer.create returns null when the source cannot be prepared. Returning
                // here leaves the buttons unchanged, so play can be tried again.
                if(player.mediaPlayer == null) return;
                player.mediaPlayer.start();
                // The seek bar range is set in milliseconds of the track, so progress values map
                // directly onto it.
                player.seekBar.setMax(player.mediaPlayer.getDuration());
                player.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener3(this));
            }

            player.updateProgress();

            player.playButton.setVisibility(View.INVISIBLE);
            player.pauseButton.setVisibility(View.VISIBLE);
        }
    }
