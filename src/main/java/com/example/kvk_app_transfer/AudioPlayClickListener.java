/*
 * Click handler for the play button of the audio_player_query_details screen, sharing that
 * screen's player, position, seek bar and two buttons. The first press builds the player from the
 * screen's address; later presses resume from the stored position. Each successful press then
 * starts seek bar updates and shows firstButton in place of secondButton, which
 * AudioCompletionListener reverses when playback ends.
 */
package com.example.kvk_app_transfer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

class AudioPlayClickListener implements View.OnClickListener {

    final audio_player_query_details audioDetails;

    AudioPlayClickListener(audio_player_query_details audioDetails) {
        this.audioDetails = audioDetails;
    }

    @Override
    public void onClick(View view) {
        // Later presses reuse the player and seek to audioDetails.position before starting, so
        // playback resumes wherever that field points.
        if (audioDetails.mediaPlayer != null) {
            audioDetails.mediaPlayer.seekTo(audioDetails.position);
            audioDetails.mediaPlayer.start();
        } else {
            // The first press creates the player from address. The completion listener resets the
            // position to 0.
            audioDetails.mediaPlayer = MediaPlayer.create(audioDetails, Uri.parse(audioDetails.address));
            // MediaPlayer.create returns null when the source can't be prepared; returning here
            // leaves the buttons and seek bar unchanged, and mediaPlayer stays null so the next
            // press tries again.
            if (audioDetails.mediaPlayer == null) {
                return;
            }
            audioDetails.mediaPlayer.start();
            // The seek bar's maximum is the track length in milliseconds, the same unit as
            // playback positions.
            audioDetails.seekBar.setMax(audioDetails.mediaPlayer.getDuration());
            audioDetails.mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
        }
        audioDetails.updateSeekBar();
        audioDetails.secondButton.setVisibility(View.INVISIBLE);
        audioDetails.firstButton.setVisibility(View.VISIBLE);
    }
}
